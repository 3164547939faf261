package app.ads;

import android.util.Log;

import c.d.b.a.a.c_2;

import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomStartActivity;

/**
 * AdMob listener for the start screen that only logs failed requests.
 */
public class StartAdListener extends c_2 {

    public final Conf_ZoomStartActivity activity;


    public StartAdListener(Conf_ZoomStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(int i) {
        // Code to be executed when an ad request fails.
        Log.e("Native Google", "Fail to load");
    }
}
