/*
 * Handles the native banner ad of Conf_ZoomButtonActivity. On success it renders
 * activity.nativeBannerAd with the HEIGHT_100 template into native_banner_ad_container. On error
 * it falls back directly to a Unity banner, stored in activity.bannerView and loaded in that same
 * container. The other callbacks only log, and the activity must have set nativeBannerAd before
 * the ad loads.
 */
package app.ads;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenrora.zoom_cloud_video_chat.R;
import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomButtonActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAdView;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class ZoomButtonNativeAdListener implements NativeAdListener {

    public final Conf_ZoomButtonActivity activity;


    public ZoomButtonNativeAdListener(Conf_ZoomButtonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e("Whats", "Native ad finished downloading all assets.");
    }


    @Override
    public void onError(Ad ad, AdError adError) {
        // The failure is logged, and then the Unity banner takes the native ad's place without an
        // AdMob attempt.
        Log.e("Whats", "Native ad failed to load: " + adError.getErrorMessage());

        // Create a new Banner Ad view with a banner size
        activity.bannerView = new BannerView(activity, "banner",
                new UnityBannerSize(320, 50));

        // Load the ad
        RelativeLayout startLayout = activity.findViewById(R.id.native_banner_ad_container);
        // The banner is attached before load() so that it has a parent. Each error creates and
        // adds another view and overwrites activity.bannerView.
        startLayout.addView(activity.bannerView);
        activity.bannerView.load();

    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Render the native banner ad into its container
        NativeAdViewAttributes attributes = new NativeAdViewAttributes()
                .setTitleTextColor(Color.parseColor("#252525"))
                .setDescriptionTextColor(Color.parseColor("#323232"))
                .setButtonColor(Color.parseColor("#252525")).setButtonTextColor(Color.WHITE);

        RelativeLayout layout = activity.findViewById(R.id.native_banner_ad_container);
        // This renders activity.nativeBannerAd, not the ad argument, so that field must be the ad
        // this listener was registered on.
        View nativeBannerAdView = NativeBannerAdView.render(activity, activity.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100, attributes);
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
