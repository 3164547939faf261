/*
 * Stand-in for the Facebook Audience Network SDK (an ad service that cannot reach its network
 * here): only the members the app calls. Loads answer on the main looper, never inside the call;
 * ads fill unless a test sets AudienceNetworkAds.noFill.
 */
package com.facebook.ads;

public class NativeAdViewAttributes {
    public int titleTextColor, descriptionTextColor, buttonColor, buttonTextColor;

    public NativeAdViewAttributes setTitleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public NativeAdViewAttributes setDescriptionTextColor(int color) {
        descriptionTextColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonColor(int color) {
        buttonColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonTextColor(int color) {
        buttonTextColor = color;
        return this;
    }
}
