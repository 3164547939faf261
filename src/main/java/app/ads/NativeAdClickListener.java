package app.ads;

import c.d.b.a.a.u.j;

import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomStartActivity;

/**
 * AdMob native ad listener for the start screen; keeps the loaded ad in the activity.
 */
public class NativeAdClickListener implements j.a_2 {

    public final Conf_ZoomStartActivity activity;


    public NativeAdClickListener(Conf_ZoomStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j ad) {
        activity.googleNativeAd = ad;
    }
}
