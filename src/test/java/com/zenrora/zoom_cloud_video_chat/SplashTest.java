/*
 * Checks the splash under each state of the guide API: served, down, offline, and answering with
 * unsuccessful or partial bodies. Every case ends with the start screen being started. The three
 * interstitials are built with whatever ids AdUnitIds holds at that moment. The last test checks
 * that the sticky immersive flags come back once the system bars reappear.
 */
package com.zenrora.zoom_cloud_video_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import app.ads.SplashResponseCallback;
import app.common.ads.AdUnitIds;

import com.unity3d.ads.UnityAds;
import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomSplashActivity;
import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomStartActivity;

import org.junit.Test;

public class SplashTest extends AppFlow {
    private static void assertStart(Intent intent) {
        assertEquals(Conf_ZoomStartActivity.class.getName(), intent.getComponent().getClassName());
    }

    /**
     * The three static interstitials on the splash carry the placement ids of interstitial1, 2 and
     * 3 in that order, which shows which ids were in force.
     */
    private static void assertInterstitials(String start, String home, String details) {
        assertEquals(start, Conf_ZoomSplashActivity.startInterstitialAd.placementId);
        assertEquals(home, Conf_ZoomSplashActivity.homeInterstitialAd.placementId);
        assertEquals(details, Conf_ZoomSplashActivity.detailsInterstitialAd.placementId);
    }

    @Test
    public void guideIdsAreAppliedAndStartOpens() throws Exception {
        // With the server answering, the splash overwrites AdUnitIds from the response; AppFlow
        // puts the defaults back after the test.
        serve();
        Conf_ZoomSplashActivity splash = splash();
        assertStart(nextStarted());
        assertTrue(splash.isFinishing());
        // The served run also leaves the Unity "video" placement ready.
        assertTrue(UnityAds.isReady("video"));
        assertEquals("GUIDE_NATIVE_3", AdUnitIds.native3);
        assertEquals("GUIDE_NATIVE_BANNER_2", AdUnitIds.nativeBanner2);
        assertEquals("GUIDE_ADMOB_APP", AdUnitIds.admobId);
        assertEquals("GUIDE_ADMOB_BANNER_1", AdUnitIds.admobBanner1);
        assertEquals("GUIDE_ADMOB_NATIVE_2", AdUnitIds.admobNative2);
        assertEquals("https://guide-api.example/images/icon2.png", AdUnitIds.appIcon2);
        assertInterstitials("GUIDE_INTERSTITIAL_1", "GUIDE_INTERSTITIAL_2", "GUIDE_INTERSTITIAL_3");
    }

    @Test
    public void serverDownKeepsTheDefaults() {
        // Without serve() the request fails, so every id keeps its default, yet the start screen
        // still opens and the splash finishes.
        Conf_ZoomSplashActivity splash = splash();
        assertStart(nextStarted());
        assertTrue(splash.isFinishing());
        assertEquals("YOUR_NATIVE_AD_ID_1", AdUnitIds.native1);
        assertInterstitials("YOUR_INTERSTITIAL_ID_1", "YOUR_INTERSTITIAL_ID_2", "YOUR_INTERSTITIAL_ID_3");
    }

    @Test
    public void offlineOpensStartAfterThreeSeconds() {
        // With no active network, the splash sends no request and opens the start screen after a
        // delay.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        long began = System.currentTimeMillis();
        splash();
        assertInterstitials("YOUR_INTERSTITIAL_ID_1", "YOUR_INTERSTITIAL_ID_2", "YOUR_INTERSTITIAL_ID_3");
        // Nothing has started right after launch. nextStarted pumps the looper until the delayed
        // start fires, at least 3000 ms after the launch.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertStart(nextStarted());
        assertTrue(System.currentTimeMillis() - began >= 3000);
    }

    @Test
    public void unsuccessfulOrPartialResponses() {
        Conf_ZoomSplashActivity splash = splash();
        nextStarted();
        // Bodies are fed straight to the callback, so each parsing case runs without the network.
        SplashResponseCallback callback = new SplashResponseCallback(splash);

        // On success false the data is ignored, so native1 keeps its default, and the start screen
        // opens anyway.
        callback.onResponse("{\"success\":false,\"data\":{\"native1\":\"N1\"}}");
        assertEquals("YOUR_NATIVE_AD_ID_1", AdUnitIds.native1);
        assertStart(nextStarted());

        // On success true with a partial map, the keys present overwrite their ids, so native2
        // becomes N2. Absent keys such as native3 and the interstitial ids keep their defaults.
        callback.onResponse("{\"success\":true,\"data\":{\"native1\":\"N1\",\"native2\":\"N2\"}}");
        assertEquals("N2", AdUnitIds.native2);
        assertEquals("YOUR_NATIVE_AD_ID_3", AdUnitIds.native3);
        assertInterstitials("YOUR_INTERSTITIAL_ID_1", "YOUR_INTERSTITIAL_ID_2", "YOUR_INTERSTITIAL_ID_3");
        assertStart(nextStarted());
    }

    @Test
    public void immersiveModeReturnsWhenTheBarsComeBack() {
        View decor = splash().getWindow().getDecorView();
        int immersive = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        assertEquals(immersive, decor.getSystemUiVisibility());

        // While FULLSCREEN is still reported, the listener leaves the flags as they are; only a
        // visibility of 0 brings back the full immersive set.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        decor.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_FULLSCREEN);
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, decor.getSystemUiVisibility());

        decor.setSystemUiVisibility(0);
        decor.dispatchSystemUiVisibilityChanged(0);
        assertEquals(immersive, decor.getSystemUiVisibility());
    }
}
