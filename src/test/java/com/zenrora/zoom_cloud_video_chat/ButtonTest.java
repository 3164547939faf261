/*
 * Checks that the button screen, reached from the start screen's card, fills its banner and its
 * native ad, and that both start buttons open home.
 */
package com.zenrora.zoom_cloud_video_chat;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomButtonActivity;
import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomHomeActivity;
import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomSplashActivity;

import org.junit.Test;

public class ButtonTest extends AppFlow {
    @Test
    public void bothStartButtonsOpenHome() {
        Conf_ZoomButtonActivity button = follow(startScreen().findViewById(R.id.cvStart));
        ViewGroup banner = button.findViewById(R.id.native_banner_ad_container);
        // The banner must hold exactly one child and the ad container must be set before the ad
        // layout can be checked inside it.
        waitFor(() -> banner.getChildCount() == 1 && button.adContainer != null);
        assertEquals(button.adLayout, button.adContainer.getChildAt(0));

        for (int id : new int[]{R.id.start, R.id.start1}) {
            // The details interstitial has to be loaded before each click; that is the state in
            // which both buttons lead on to home.
            waitFor(() -> Conf_ZoomSplashActivity.detailsInterstitialAd.isAdLoaded());
            button.findViewById(id).performClick();
            assertEquals(Conf_ZoomHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
    }
}
