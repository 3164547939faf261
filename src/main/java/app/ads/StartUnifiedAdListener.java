package app.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomStartActivity;

/**
 * AdMob native ad listener for the start screen; keeps the loaded ad in the activity.
 */
public class StartUnifiedAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    /**
     * A strong reference, so the activity stays reachable for as long as this listener is.
     */
    public final Conf_ZoomStartActivity activity;


    public StartUnifiedAdListener(Conf_ZoomStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Overwrites any earlier ad, so the activity's field holds only the most recent load.
        activity.googleNativeAd = ad;
    }
}
