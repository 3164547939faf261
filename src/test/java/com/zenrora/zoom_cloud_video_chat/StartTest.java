/*
 * Checks the start screen: images and ads taken from the guide API, the rate and share buttons,
 * and the wait for the start interstitial. It also checks the AdMob and Unity fallback when
 * Audience Network gives no fill. Every test reaches the start screen through the splash, so ids
 * and interstitials are the ones the splash set.
 */
package com.zenrora.zoom_cloud_video_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.ads.AdUnitIds;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.facebook.ads.NativeAdLayout;
import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomButtonActivity;
import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomSplashActivity;
import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomStartActivity;

import org.junit.Test;

public class StartTest extends AppFlow {
    /**
     * The app's web store page; rate opens it when no market handler resolves, and the share text
     * ends with it.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.zenrora.zoom_cloud_video_chat";

    /**
     * Width of the shown bitmap; the cast throws if the image view holds any other kind of
     * drawable.
     */
    private static int imageWidth(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void adsAndImagesComeFromTheGuide() throws Exception {
        serve();
        Conf_ZoomStartActivity start = startScreen();
        // Both guide images are fetched asynchronously; the served images decode to bitmaps 100
        // pixels wide.
        waitFor(() -> start.topImage.getDrawable() != null && start.bottomImage.getDrawable() != null);
        assertEquals(100, imageWidth(start.topImage));
        assertEquals(100, imageWidth(start.bottomImage));

        NativeAdLayout nativeAd = start.findViewById(R.id.native_ad_container);
        assertSame(start.nativeAdView, nativeAd.getChildAt(0));
        TextView body = start.nativeAdView.findViewById(R.id.native_ad_body);
        // The native ad's body text ends with GUIDE_NATIVE_1, the guide's id for native1, and the
        // native banner's text likewise ends with GUIDE_NATIVE_BANNER_1.
        assertTrue(body.getText().toString().endsWith("GUIDE_NATIVE_1"));
        RelativeLayout banner = start.findViewById(R.id.native_banner_ad_container);
        TextView rendered = (TextView) banner.getChildAt(0);
        assertTrue(rendered.getText().toString().endsWith("GUIDE_NATIVE_BANNER_1"));
        // The native banner is 100dp tall, so at a density of 1.5 it would be 150 px. The check
        // allows one pixel of rounding.
        assertEquals(100 * app.getResources().getDisplayMetrics().density, rendered.getLayoutParams().height, 1);
        // AdMob is initialised with the guide's app id rather than the default one.
        assertEquals("GUIDE_ADMOB_APP", MobileAds.appId);
    }

    @Test
    public void rateAndShare() {
        Conf_ZoomStartActivity start = startScreen();
        start.findViewById(R.id.rate).performClick();
        // With activity checks off, the market intent is recorded as started even though nothing
        // handles it.
        assertEquals("market://details?id=com.zenrora.zoom_cloud_video_chat", shadowOf(app).getNextStartedActivity().getDataString());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checks on, only the web intent resolves, so the market launch fails and rate falls
        // back to the store page.
        shadowOf(app).checkActivities(true);
        start.findViewById(R.id.rate).performClick();
        assertEquals(STORE_PAGE, shadowOf(app).getNextStartedActivity().getDataString());

        shadowOf(app).checkActivities(false);
        // Share wraps a text/plain send intent in a chooser, and its text ends with the store
        // page.
        start.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_PAGE));
    }

    @Test
    public void startButtonWaitsForTheInterstitial() {
        Conf_ZoomStartActivity start = startScreen();
        // With the start interstitial loaded, clicking the card starts nothing at once; the button
        // screen starts after the looper runs on.
        waitFor(() -> Conf_ZoomSplashActivity.startInterstitialAd.isAdLoaded());
        start.findViewById(R.id.cvStart).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(Conf_ZoomButtonActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withoutFacebookAdsUnityAndAdMobStepIn() {
        // With no Audience Network fill, the native ad comes from AdMob with admobNative1, and the
        // Unity banner takes the native banner slot.
        AudienceNetworkAds.noFill = true;
        Conf_ZoomStartActivity start = startScreen();
        waitFor(() -> start.googleNativeAd != null);
        assertEquals(AdUnitIds.admobNative1, start.googleNativeAd.adUnitId);
        RelativeLayout banner = start.findViewById(R.id.native_banner_ad_container);
        assertSame(start.unityBanner, banner.getChildAt(0));

        // In this state the card starts the button screen immediately, with no looper run in
        // between.
        start.findViewById(R.id.cvStart).performClick();
        assertEquals(Conf_ZoomButtonActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
