/*
 * Initializes the Audience Network ads SDK once, when the app process starts and before any
 * activity runs.
 */
package com.zenrora.zoom_cloud_video_chat;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class ZoomApp extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
    }
}
