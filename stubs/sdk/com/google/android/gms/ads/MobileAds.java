/*
 * Stand-in for the Google Mobile Ads SDK: an ad service that cannot be reached here. Only the
 * members the app calls; loads answer on the main looper, never inside the call, and fill unless
 * a test sets MobileAds.noFill.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/** The SDK's entry point: its initialisation, and how every load is answered. */
public class MobileAds {
    /** Set only by tests: every load then reports no fill. */
    public static boolean noFill;
    public static String appId;

    public static void initialize(Context context, String applicationId) {
        // Only stores the id; the real SDK starts its services here.
        appId = applicationId;
    }

    /** Later, on the main looper: fill runs, or the listener of that time hears "no fill" twice. */
    public static void answer(Runnable fill, Supplier<AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener failed = listener.get();
            if (!noFill) {
                fill.run();
            } else if (failed != null) {
                failed.onAdFailedToLoad(3);
                failed.onAdFailedToLoad(new LoadAdError(3, "No fill"));
            }
        });
    }
}
