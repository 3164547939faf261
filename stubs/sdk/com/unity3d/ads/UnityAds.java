/*
 * Stand-in for the Unity Ads SDK (an ad service that cannot be reached here): only the members
 * the app calls. Loads answer on the main looper, never inside the call, and fill unless a test
 * sets UnityAds.noFill.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
    /** Set only by tests: nothing is ever ready and banners do not fill. */
    public static boolean noFill;
    private static boolean ready;

    /** Once answered, video placements are ready unless there is no fill. */
    public static void initialize(Context context, String gameId, boolean testMode) {
        new Handler(Looper.getMainLooper()).post(() -> ready = !noFill);
    }

    public static boolean isReady(String placementId) {
        // Ignores the placement; the real SDK answers per placement.
        return ready;
    }

    /** A video ad would cover the activity here; the stand-in shows nothing. */
    public static void show(Activity activity, String placementId) {
    }
}
