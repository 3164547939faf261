/*
 * Reacts to the load events of a native banner ad shown in AdsActivity, rendering it into the
 * native_banner_ad_container layout when it loads. If it fails, a fallback chain runs: first an
 * AdMob banner using AdUnitIds.admobBanner2 is added to the activity's bannerContainer, and if
 * that banner also fails, a Unity banner is stored in activity.bannerView and added to the native
 * container. The click, impression and media callbacks only log. The activity must already hold
 * nativeBannerAd when onAdLoaded fires, and its layout must contain both containers.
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
import com.zenrora.zoom_cloud_video_chat.activities.AdsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAdView;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class AdsNativeAdListener implements NativeAdListener {

    /**
     * Activity whose views and ad fields this listener reads and assigns; it is set once in the
     * constructor.
     */
    public final AdsActivity activity;


    public AdsNativeAdListener(AdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e("Whats", "Native ad finished downloading all assets.");
    }


    @Override
    public void onError(Ad ad, AdError adError) {
        // The error is logged, and then the AdMob fallback starts at once.
        Log.e("Whats", "Native ad failed to load: " + adError.getErrorMessage());

        // fall back to a banner ad view
        final AdView googleBanner = new AdView(activity);
        googleBanner.setAdSize(AdSize.BANNER);
        // AdUnitIds.admobBanner2 is a static field read at error time, so it holds whatever the
        // splash response stored there, or its earlier value if that response failed.
        googleBanner.setAdUnitId(AdUnitIds.admobBanner2);
        AdRequest adRequest = new AdRequest.Builder().build();
        googleBanner.loadAd(adRequest);

        // The view is added before its load result is known, and the failure listener below does
        // not remove it; the Unity banner goes into a different container.
        activity.bannerContainer.addView(googleBanner);
        // Only onAdFailedToLoad is overridden, so a successful AdMob load needs no further step
        // here.
        googleBanner.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {

                // Create a new Banner Ad view with a banner size
                activity.bannerView = new BannerView(activity, "banner",
                        new UnityBannerSize(320, 50));

                // Load the ad
                RelativeLayout startLayout = activity.findViewById(R.id.native_banner_ad_container);
                // The new BannerView replaces any earlier activity.bannerView reference, and it is
                // attached to the layout before load() is called.
                startLayout.addView(activity.bannerView);
                activity.bannerView.load();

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
        // This renders activity.nativeBannerAd, not the ad argument, using the HEIGHT_100 template
        // and the colour attributes built above.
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
