/*
 * Stand-in for the Google Mobile Ads SDK, under the names the app calls: an ad service that
 * cannot be reached here. Only the members the app calls; loads answer on the main looper, never
 * inside the call, and fill unless a test sets a.a.a.a.a_2.noFill.
 */
package a.a.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

import c.d.b.a.a.c_2;
import c.d.b.a.a.m;

/** The SDK's entry point: its initialisation, and how every load is answered. */
public class a_2 {
    /** Set only by tests: every load then reports no fill. */
    public static boolean noFill;
    public static String appId;

    public static void Z(Context context, String applicationId) {
        appId = applicationId;
    }

    /** Later, on the main looper: fill runs, or the listener of that time hears "no fill" twice. */
    public static void answer(Runnable fill, Supplier<c_2> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            c_2 failed = listener.get();
            if (!noFill) {
                fill.run();
            } else if (failed != null) {
                failed.c(3);
                failed.d(new m(3, "No fill"));
            }
        });
    }
}
