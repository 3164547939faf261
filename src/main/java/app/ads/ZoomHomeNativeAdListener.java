/*
 * Handles the native banner ad of Conf_ZoomHomeActivity. On success it renders activity.bannerAd
 * with the smaller HEIGHT_50 template into native_banner_ad_container. On error it tries an AdMob
 * banner using AdUnitIds.admobBanner1, added to the activity's bannerContainer, and if that banner
 * fails to load it creates a Unity banner in activity.unityBanner inside the native container. The
 * other callbacks only log. The activity must hold bannerAd before the ad loads, and its layout
 * must contain both containers.
 */
package app.ads;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import app.common.ads.AdUnitIds;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import com.zenrora.zoom_cloud_video_chat.R;
import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomHomeActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAdView;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class ZoomHomeNativeAdListener implements NativeAdListener {

    public final Conf_ZoomHomeActivity activity;


    public ZoomHomeNativeAdListener(Conf_ZoomHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e("Whats", "Native ad finished downloading all assets.");
    }


    @Override
    public void onError(Ad ad, AdError adError) {
        // The error is logged, and then the two-step fallback starts.
        Log.e("Whats", "Native ad failed to load: " + adError.getErrorMessage());

        // fall back to a banner ad view
        final AdView googleBanner = new AdView(activity);
        googleBanner.setAdSize(AdSize.BANNER);
        // The static admobBanner1 field is read now, so it holds the value from the splash
        // response, or its earlier value if that response failed.
        googleBanner.setAdUnitId(AdUnitIds.admobBanner1);
        AdRequest adRequest = new AdRequest.Builder().build();
        googleBanner.loadAd(adRequest);

        // The AdMob view is added before its result is known, and the failure listener below does
        // not remove it; the Unity banner goes into the native container.
        activity.bannerContainer.addView(googleBanner);
        // Only a failed AdMob load leads to a further step; a successful one is left as it is.
        googleBanner.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {

                // Create a new Banner Ad view with a banner size
                activity.unityBanner = new BannerView(activity, "banner",
                        new UnityBannerSize(320, 50));

                // Load the ad
                RelativeLayout startLayout = activity.findViewById(R.id.native_banner_ad_container);
                // The Unity banner is attached before load() is called and overwrites any earlier
                // activity.unityBanner reference.
                startLayout.addView(activity.unityBanner);
                activity.unityBanner.load();

            }
        });


    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Render the native banner ad into its container
        NativeAdViewAttributes attributes = new NativeAdViewAttributes()
                .setTitleTextColor(Color.parseColor("#252525"))
                .setDescriptionTextColor(Color.parseColor("#323232"))
                .setButtonColor(Color.parseColor("#252525")).setButtonTextColor(Color.WHITE);

        RelativeLayout layout = activity.findViewById(R.id.native_banner_ad_container);
        // HEIGHT_50 is used here, whereas the other screens use HEIGHT_100; the view rendered is
        // activity.bannerAd, not the ad argument.
        View nativeBannerAdView = NativeBannerAdView.render(activity, activity.bannerAd, NativeBannerAdView.Type.HEIGHT_50, attributes);
        layout.addView(nativeBannerAdView);

        Log.d("Whats", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("Whats", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d("Whats", "Native ad impression logged!");
    }

}
