/*
 * Stand-in for the Facebook Audience Network SDK (an ad service that cannot reach its network
 * here): only the members the app calls. Loads answer on the main looper, never inside the call;
 * ads fill unless a test sets AudienceNetworkAds.noFill.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_50(50), HEIGHT_100(100);

        public final int heightDp;

        Type(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    /** A banner of the template's height that names its placement, in the given colours. */
    public static View render(Context context, NativeBannerAd ad, Type type, NativeAdViewAttributes attributes) {
        TextView view = new TextView(context);
        view.setText("Sponsored: " + ad.placementId);
        // Only the title colour is used; the SDK's template applies every colour set.
        view.setTextColor(attributes.titleTextColor);
        int height = Math.round(type.heightDp * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }
}
