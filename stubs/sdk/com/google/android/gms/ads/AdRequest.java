/*
 * Stand-in for the Google Mobile Ads SDK: an ad service that cannot be reached here. Only the
 * members the app calls; loads answer on the main looper, never inside the call, and fill unless
 * a test sets MobileAds.noFill.
 */
package com.google.android.gms.ads;

/** An ad request, made by its Builder. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
