/*
 * Stand-in for the Google Mobile Ads SDK: an ad service that cannot be reached here. Only the
 * members the app calls; loads answer on the main looper, never inside the call, and fill unless
 * a test sets MobileAds.noFill.
 */
package com.google.android.gms.ads;

/** Ad listener: both onAdFailedToLoad methods tell of a failed load. */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
