/*
 * Stand-in for the Unity Ads SDK (an ad service that cannot be reached here): only the members
 * the app calls. Loads answer on the main looper, never inside the call, and fill unless a test
 * sets UnityAds.noFill.
 */
package com.unity3d.services.banners;

public class UnityBannerSize {
    public final int width;
    public final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
