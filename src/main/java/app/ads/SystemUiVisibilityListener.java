/*
 * Keeps a splash screen view in immersive full screen. Whenever the system reports that the full
 * screen flag was cleared, for example after the bars are swiped in, it sets the full set of
 * immersive sticky flags on the view again.
 */
package app.ads;

import android.view.View;

import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomSplashActivity;

public class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final Conf_ZoomSplashActivity activity;
    public final View view;


    public SystemUiVisibilityListener(Conf_ZoomSplashActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // When the view leaves full screen, switch back to immersive full screen.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            // For example, a visibility of 0 has the SYSTEM_UI_FLAG_FULLSCREEN bit clear, so the
            // flags are set again. When the bit is set, nothing happens, so the change this call
            // triggers does not repeat it.
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

}
