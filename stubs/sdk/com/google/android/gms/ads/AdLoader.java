/*
 * Stand-in for the Google Mobile Ads SDK: an ad service that cannot be reached here. Only the
 * members the app calls; loads answer on the main looper, never inside the call, and fill unless
 * a test sets MobileAds.noFill.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import c.d.b.a.e.a.wl2;

/** A native ad loader built by wl2: a filled load hands a new ad to its g5 listener. */
public class AdLoader {
    public final wl2 loader;

    public AdLoader(Context context, wl2 loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        MobileAds.answer(() -> loader.loadedListener.a.onUnifiedNativeAdLoaded(new UnifiedNativeAd(loader.adUnitId)), () -> loader.adListener.a);
    }
}
