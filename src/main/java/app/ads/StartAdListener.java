/*
 * AdMob listener for Conf_ZoomStartActivity that only logs when an ad request fails.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomStartActivity;

public class StartAdListener extends AdListener {

    public final Conf_ZoomStartActivity activity;


    public StartAdListener(Conf_ZoomStartActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the int error-code form of onAdFailedToLoad is overridden; all other events keep
     * AdListener's default behaviour.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
        Log.e("Native Google", "Fail to load");
    }
}
