/*
 * Stand-in for the Facebook Audience Network SDK (an ad service that cannot reach its network
 * here): only the members the app calls. Loads answer on the main looper, never inside the call;
 * ads fill unless a test sets AudienceNetworkAds.noFill.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends LoadableAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** Shows the loaded ad; the listener set by then hears it displayed, then dismissed. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        post(() -> {
            if (listener != null) {
                // Dismissed follows displayed at once here; the SDK waits until the user closes
                // the ad.
                listener.onInterstitialDisplayed(this);
                listener.onInterstitialDismissed(this);
            }
        });
    }
}
