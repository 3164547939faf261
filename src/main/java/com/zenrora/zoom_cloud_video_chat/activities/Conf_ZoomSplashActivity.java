/*
 * Splash screen that switches to immersive fullscreen, initialises Unity Ads, and then checks for
 * a network connection. When online, it queues a GET request whose string response goes to
 * SplashResponseCallback. When offline, it creates the three Facebook interstitials that the
 * start, home and details screens share through static fields, starts loading them, and opens the
 * start screen after three seconds on a background thread.
 */
package com.zenrora.zoom_cloud_video_chat.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ResponseType;
import com.androidnetworking.internal.ANRequestQueue;

import app.ads.SplashResponseCallback;
import app.ads.SystemUiVisibilityListener;

import app.common.ads.AdUnitIds;

import com.zenrora.zoom_cloud_video_chat.R;
import com.facebook.ads.InterstitialAd;
import com.unity3d.ads.UnityAds;

public class Conf_ZoomSplashActivity extends AppCompatActivity {

    /**
     * Game id and test-mode flag passed to UnityAds.initialize in onCreate.
     */
    public String unityGameId = "YOUR_UNITY_GAME_ID";
    public Boolean testMode = false;

    /**
     * These fields are static so other activities can reach the same ad objects after this screen
     * finishes. The start screen uses startInterstitialAd, and the home screen uses
     * homeInterstitialAd.
     */
    public static InterstitialAd startInterstitialAd;
    public static InterstitialAd homeInterstitialAd;
    public static InterstitialAd detailsInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The immersive sticky flag exists only from API 19, so these flags are set only on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            final View decorView = getWindow().getDecorView();
            // Registers a listener on the decor view so that later system UI visibility changes go
            // to SystemUiVisibilityListener.
            decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(Conf_ZoomSplashActivity.this, decorView));
        }

        setContentView(R.layout.activity_splash);

        UnityAds.initialize(this, unityGameId, testMode);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when no network is active, and the null check covers
        // that case.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Check for network connections
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        if (isConnected) {
            ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder<>("https://guide-api.example/api/zoom_guide.php");
            ANRequest request = new ANRequest<>(builder);
            SplashResponseCallback callback = new SplashResponseCallback(Conf_ZoomSplashActivity.this);
            // The response is read as a string and delivered to the callback once the request runs
            // from the shared queue.
            request.responseType = ResponseType.STRING;
            request.responseCallback = callback;
            ANRequestQueue.getInstance().addRequest(request);
        } else {
            // Each interstitial uses its own unit id and starts loading now, so it may be ready
            // when a later screen shows it.
            startInterstitialAd = new InterstitialAd(Conf_ZoomSplashActivity.this, AdUnitIds.interstitial1);
            startInterstitialAd.loadAd();
            homeInterstitialAd = new InterstitialAd(Conf_ZoomSplashActivity.this, AdUnitIds.interstitial2);
            homeInterstitialAd.loadAd();
            detailsInterstitialAd = new InterstitialAd(Conf_ZoomSplashActivity.this, AdUnitIds.interstitial3);
            detailsInterstitialAd.loadAd();
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Waits 3000 ms off the main thread, then starts the next screen and
                        // finishes this one. If the thread is interrupted, the stack trace is
                        // printed and no navigation happens.
                        Thread.sleep(3000);
                        Intent intent = new Intent(Conf_ZoomSplashActivity.this, Conf_ZoomStartActivity.class);
                        startActivity(intent);
                        finish();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
            thread.start();
        }

    }
}
