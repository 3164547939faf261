/*
 * AdMob listener for Conf_ZoomDetailsActivity that only logs when an ad request fails.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomDetailsActivity;

public class ZoomDetailsAdListener extends AdListener {

    public final Conf_ZoomDetailsActivity activity;


    public ZoomDetailsAdListener(Conf_ZoomDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the int error-code form of onAdFailedToLoad is overridden; the other AdListener events
     * keep their default behaviour.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
        Log.e("Native Google", "Fail to load");
    }
}
