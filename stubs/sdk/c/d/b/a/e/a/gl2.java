/*
 * Stand-in for the Google Mobile Ads SDK, under the names the app calls: an ad service that
 * cannot be reached here. Only the members the app calls; loads answer on the main looper, never
 * inside the call, and fill unless a test sets MobileAds.noFill.
 */
package c.d.b.a.e.a;

import android.content.Context;

/** Starts a native ad loader builder for one ad unit. */
public class gl2 {
    public final String adUnitId;

    public gl2(al2 client, Context context, String adUnitId, db adapters) {
        this.adUnitId = adUnitId;
    }

    public wl2 b(Context context, boolean unused) {
        return new wl2(adUnitId);
    }
}
