package com.zenrora.zoom_cloud_video_chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.common.ads.AdUnitIds;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.UnityAds;
import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomButtonActivity;
import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomHomeActivity;
import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomSplashActivity;
import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomStartActivity;

import guideserver.GuideServer;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs the app as the phone would: activities built from the intents that the app sends. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppFlow {
    /**
     * Read once, when this class initialises. reset() writes the values back, because the splash
     * overwrites the static ids.
     */
    private static final Map<Field, Object> DEFAULT_IDS = new HashMap<>();

    static {
        // getFields() returns only public fields, so only those are captured and restored.
        for (Field field : AdUnitIds.class.getFields()) {
            DEFAULT_IDS.put(field, get(field));
        }
    }

    protected final Application app = RuntimeEnvironment.getApplication();
    private GuideServer server;

    /** Starts the guide API server replacement for this test. */
    protected void serve() throws Exception {
        // Tests that never call this leave the guide API unreachable, so the app keeps its default
        // ids.
        server = GuideServer.start();
    }

    @After
    public void reset() throws Exception {
        // Null when the test never called serve().
        if (server != null) {
            server.stop();
        }
        // The no-fill switches are static and would otherwise carry into the next test.
        AudienceNetworkAds.noFill = false;
        MobileAds.noFill = false;
        UnityAds.noFill = false;
        for (Map.Entry<Field, Object> id : DEFAULT_IDS.entrySet()) {
            // A null target makes Field.set write the static field.
            id.getKey().set(null, id.getValue());
        }
    }

    private static Object get(Field field) {
        try {
            return field.get(null);
        } catch (IllegalAccessException e) {
            // Turns the checked exception into a test failure.
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, where ads and requests answer, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // A wall-clock deadline of 15 s, because work on other threads is not driven by idle().
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            // Runs every task due on the main looper, so results posted from other threads are
            // delivered before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked once more before the deadline can fail the test.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                // Leaves 20 ms for other threads to post results before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity that the app starts. */
    protected Intent nextStarted() {
        // A one-element array, because the lambda can only capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent, so each started intent is returned once.
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            // The class comes from the intent's component; an intent without one throws
            // NullPointerException here.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() drives create, start, post-create, resume and visible, as a launch on the
            // phone would.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view and opens the activity that the click leads to. */
    protected <T extends Activity> T follow(View view) {
        view.performClick();
        return open(nextStarted());
    }

    /** The launcher's splash, as the manifest gives it. */
    protected Conf_ZoomSplashActivity splash() {
        // Uses the manifest's launcher entry rather than naming the splash class.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Start, reached from the splash (the guide server down unless the test started it). */
    protected Conf_ZoomStartActivity startScreen() {
        // The splash starts the start screen itself, and that intent is opened next.
        splash();
        return open(nextStarted());
    }

    /** Home, reached through the start and button screens. */
    protected Conf_ZoomHomeActivity homeScreen() {
        // Each step clicks a real view, so cvStart and start must keep starting the next screen.
        Conf_ZoomButtonActivity button = follow(startScreen().findViewById(R.id.cvStart));
        return follow(button.findViewById(R.id.start));
    }
}
