package app.common.ads.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomDetailsActivity;

/**
 * AdMob native ad listener for the details screen; keeps the loaded ad in the activity.
 */
public class ZoomDetailsUnifiedAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    /**
     * A strong reference, so the details activity stays reachable for as long as this listener is.
     */
    public final Conf_ZoomDetailsActivity activity;


    public ZoomDetailsUnifiedAdListener(Conf_ZoomDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Overwrites any earlier ad; DetailsTest expects this field to carry the admobNative2
        // unit.
        activity.googleNativeAd = ad;
    }
}
