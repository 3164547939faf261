/*
 * The start (mvn -q test-compile exec:exec@start): runs the app in Robolectric, the phone here.
 * It starts the guide API server replacement, launches the manifest's launcher activity and each
 * activity that the app then starts, lets the main looper run until the app settles, and prints
 * the foreground activity and the texts and images that its views show. It is not a test.
 */
package com.zenrora.zoom_cloud_video_chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import guideserver.GuideServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Robolectric runner gives the single test method an Android environment; main runs it through
 * JUnit.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * The loop ends only after this many milliseconds pass with no queued looper work and no newly
     * started activity.
     */
    private static final long SETTLED_AFTER_MS = 4000;

    /**
     * Prints each failure's stack trace, then exits with 0 on success and 1 otherwise.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // The server is stopped in finally, even when launching or printing throws.
        GuideServer server = GuideServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Starts from the launcher intent that the manifest declares, with no previous
            // activity.
            ActivityController<? extends Activity> foreground = launch(null, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
            long quietSince = System.currentTimeMillis();
            while (System.currentTimeMillis() - quietSince < SETTLED_AFTER_MS) {
                // busy is read before idle(), so work already queued restarts the quiet period, as
                // does an activity started in this pass.
                boolean busy = !mainLooper.isIdle();
                mainLooper.idle();
                // Each pass takes at most one started intent. Since busy then stays true, any
                // further queued intents are taken on the following passes.
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null) {
                    foreground = launch(foreground, next);
                    busy = true;
                }
                if (busy) {
                    quietSince = System.currentTimeMillis();
                } else {
                    // When nothing happened, a short sleep lets delayed posts and background loads
                    // arrive before the next check.
                    Thread.sleep(50);
                }
            }
            // Only the last launched activity is printed, even if it has since finished.
            System.out.println("Foreground activity: " + foreground.get().getClass().getSimpleName());
            print(foreground.get().getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    /** Opens an activity of the app as the phone would, the previous one going to the background. */
    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> launch(ActivityController<? extends Activity> previous, Intent intent) throws Exception {
        // An intent without a component, such as a view or share intent, leaves the app. It is
        // logged, and the current activity stays in the foreground.
        if (intent.getComponent() == null) {
            System.out.println("Opens outside the app: " + intent);
            return previous;
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Started: " + type.getSimpleName());
        // An activity that is already finishing is left alone; any other is paused and stopped, as
        // a backgrounded activity would be.
        if (previous != null && !previous.get().isFinishing()) {
            previous.pause().stop();
        }
        // setup() takes the new activity through create, start, resume and becoming visible.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void print(View view) {
        // A hidden view is skipped together with all of its children.
        if (!view.isShown()) {
            return;
        }
        // Non-empty text views and bitmap images are printed as leaves. Other view groups are
        // walked in child order, and any other view prints nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            BitmapDrawable image = (BitmapDrawable) ((ImageView) view).getDrawable();
            System.out.println("  image: " + image.getBitmap().getWidth() + "x" + image.getBitmap().getHeight());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
