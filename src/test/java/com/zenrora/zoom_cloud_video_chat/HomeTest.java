/*
 * Checks the home screen, reached through the start and button screens. It covers the nine
 * question rows, the details launch that waits behind the home interstitial, and the back button.
 * It also checks the banner chain when Audience Network and AdMob both give no fill.
 */
package com.zenrora.zoom_cloud_video_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ads.AdUnitIds;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import com.facebook.ads.AudienceNetworkAds;
import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomHomeActivity;
import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomSplashActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h2000dp")
public class HomeTest extends AppFlow {
    @Test
    public void questionsOpenTheirDetails() {
        Conf_ZoomHomeActivity home = homeScreen();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // All nine rows are laid out thanks to the tall qualifier; rows 0 and 8 pin the first and
        // last question texts.
        assertEquals(9, list.getChildCount());
        assertEquals("What is zooom?", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("During you meeting", ((TextView) list.getChildAt(8)).getText().toString());

        // With the home interstitial loaded, a row click starts nothing at once; details starts
        // only after the main looper has run further.
        waitFor(() -> Conf_ZoomSplashActivity.homeInterstitialAd.isAdLoaded());
        list.getChildAt(3).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        Intent details = nextStarted();
        // Details receives the row's text as title and its index as pos. The default of -1 makes a
        // missing extra fail the check.
        assertEquals("What do i do after launch the App?", details.getStringExtra("title"));
        assertEquals(3, details.getIntExtra("pos", -1));

        home.findViewById(R.id.imgBack).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void bannerFallsBackToAdMobThenUnity() {
        // With both SDKs at no fill, an AdMob banner with the first banner id still goes into the
        // container, and the Unity banner takes the native banner slot.
        AudienceNetworkAds.noFill = true;
        MobileAds.noFill = true;
        Conf_ZoomHomeActivity home = homeScreen();
        waitFor(() -> home.unityBanner != null);
        AdView admob = (AdView) home.bannerContainer.getChildAt(0);
        assertEquals(AdUnitIds.admobBanner1, admob.adUnitId);
        ViewGroup banner = home.findViewById(R.id.native_banner_ad_container);
        assertSame(home.unityBanner, banner.getChildAt(0));
    }
}
