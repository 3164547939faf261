/*
 * Stand-in for the Google Mobile Ads SDK, under the names the app calls: an ad service that
 * cannot be reached here. Only the members the app calls; loads answer on the main looper, never
 * inside the call, and fill unless a test sets MobileAds.noFill.
 */
package c.d.b.a.b.j;

import android.util.Log;

/** Logging. */
public class j {
    public static void b3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void X2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
