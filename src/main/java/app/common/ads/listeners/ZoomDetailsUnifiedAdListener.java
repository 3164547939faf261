package app.common.ads.listeners;

import c.d.b.a.a.u.j;

import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomDetailsActivity;

/**
 * AdMob native ad listener for the details screen; keeps the loaded ad in the activity.
 */
public class ZoomDetailsUnifiedAdListener implements j.a_2 {

    public final Conf_ZoomDetailsActivity activity;


    public ZoomDetailsUnifiedAdListener(Conf_ZoomDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j ad) {
        activity.interstitialAd = ad;
    }
}
