/*
 * Stand-in for the Facebook Audience Network SDK (an ad service that cannot reach its network
 * here): only the members the app calls. Loads answer on the main looper, never inside the call;
 * ads fill unless a test sets AudienceNetworkAds.noFill.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** What every ad of this stand-in shares: a placement, a listener and a load that answers later. */
public abstract class LoadableAd<L extends AdListener> implements Ad {
    public final String placementId;
    protected L listener;
    protected boolean loaded;

    protected LoadableAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void loadAd() {
        post(() -> {
            loaded = !AudienceNetworkAds.noFill;
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError("No fill for " + placementId));
            }
        });
    }

    protected static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
