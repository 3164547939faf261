/*
 * Stand-in for the Unity Ads SDK (an ad service that cannot be reached here): only the members
 * the app calls. Loads answer on the main looper, never inside the call, and fill unless a test
 * sets UnityAds.noFill.
 */
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.unity3d.ads.UnityAds;

/** A banner view: load() fills it, later, to its size's height. */
public class BannerView extends FrameLayout {
    public final String placementId;
    public final UnityBannerSize size;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!UnityAds.noFill) {
                setMinimumHeight(Math.round(size.height * getResources().getDisplayMetrics().density));
            }
        });
    }
}
