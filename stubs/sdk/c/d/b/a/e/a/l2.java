/*
 * Stand-in for the Google Mobile Ads SDK, under the names the app calls: an ad service that
 * cannot be reached here. Only the members the app calls; loads answer on the main looper, never
 * inside the call, and fill unless a test sets MobileAds.noFill.
 */
package c.d.b.a.e.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

/** Wraps native ad options. */
public class l2 {
    public final NativeAdOptions a;

    public l2(NativeAdOptions a) {
        this.a = a;
    }
}
