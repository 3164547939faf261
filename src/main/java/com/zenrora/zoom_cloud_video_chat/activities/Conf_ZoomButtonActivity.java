/*
 * Shows two Audience Network ads, a native banner and a full native ad, plus two start buttons
 * that lead to the home screen, sometimes through an ad. The native ad's view is built only inside
 * its load callback, which fills native_ad_layout_2 and registers the title and call-to-action for
 * clicks. Both buttons run the same steps against the interstitial kept in a static field of
 * Conf_ZoomSplashActivity. If that ad is loaded they show it and let its dismissal open the home
 * screen. Otherwise they request a new one, show the Unity video placement if it is ready and open
 * the home screen at once. onDestroy clears the listener those clicks install.
 */
package com.zenrora.zoom_cloud_video_chat.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.ads.AdUnitIds;
import app.ads.ZoomButtonNativeAdListener;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrora.zoom_cloud_video_chat.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;

/**
 * Button screen: shows a native banner and a native ad, then leads to the home screen.
 */
public class Conf_ZoomButtonActivity extends AppCompatActivity
{
    public TextView startView, startView1;
    /**
     * Unity Ads placement used by both start buttons; the same id is passed to isReady and to
     * show.
     */
    public String placementId = "video";

    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout adContainer;
    public LinearLayout adLayout;
    public NativeAd nativeAd;
    public BannerView bannerView;
    public Context appContext;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button);
        appContext = this;

        // Native Ads
        nativeBannerAd = new NativeBannerAd(this, AdUnitIds.buttonBannerAdId);
        // The banner's load result is handled by ZoomButtonNativeAdListener, which is given this
        // activity.
        nativeBannerAd.setAdListener(new ZoomButtonNativeAdListener(this));
        nativeBannerAd.loadAd();

        nativeAd = new NativeAd(this, AdUnitIds.buttonNativeAdId);
        // An anonymous listener, so the load callback can reach nativeAd and this screen's views
        // directly.
        nativeAd.setAdListener(new NativeAdListener()
        {
            @Override
            public void onMediaDownloaded(Ad ad)
            {
            }

            @Override
            public void onError(Ad ad, AdError adError)
            {
                Log.e("NativeBanner", "Failed to load");
            }

            @Override
            public void onAdLoaded(Ad ad)
            {
                Log.e("NativeBanner", "Load Ads");
                // Ignores callbacks for any ad object other than the one now held in nativeAd.
                if (nativeAd == null || nativeAd != ad)
                {
                    return;
                }
                // Releases any views registered earlier for this ad before they are registered
                // again below.
                nativeAd.unregisterView();

                adContainer = findViewById(R.id.native_ad_container);

                LayoutInflater inflater = LayoutInflater.from(Conf_ZoomButtonActivity.this);
                // Inflated with attachToRoot false so the container supplies the layout params,
                // then added explicitly on the next line.
                adLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_2, adContainer, false);
                adContainer.addView(adLayout);// Add the ad view to your activity layout

                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(Conf_ZoomButtonActivity.this, nativeAd, /* nativeAdLayout= */ adContainer);
                // Cleared first so the container holds exactly one AdOptionsView, at index 0.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                AdIconView nativeAdIcon = adLayout.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adLayout.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adLayout.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);

                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                // INVISIBLE, unlike GONE, keeps the button's space, so the card keeps its shape
                // when the ad has no call to action.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Create a list of clickable views
                ArrayList<View> clickableViews = new ArrayList<>();
                // The media view and icon view are passed to registerViewForInteraction as their
                // own arguments, not through this list.
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Register the Title and CTA button to listen for clicks.
                nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad)
            {
            }

            @Override
            public void onLoggingImpression(Ad ad)
            {
            }
        });
        // Loading starts only after the listener is attached, so the listener is in place when the
        // result arrives.
        nativeAd.loadAd();

        startView = findViewById(R.id.start);
        startView1 = findViewById(R.id.start1);
        startView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // isAdLoaded is checked at each click, so a load requested by an earlier click can
                // make this click show the ad.
                if (Conf_ZoomSplashActivity.detailsInterstitialAd.isAdLoaded())
                {
                    Conf_ZoomSplashActivity.detailsInterstitialAd.show();
                } else
                {
                    // A new load is requested at once so that a later click may find the
                    // interstitial ready.
                    Conf_ZoomSplashActivity.detailsInterstitialAd.loadAd();

                    // isReady guards show, so with no ready video the Unity step is skipped and
                    // only the home screen opens.
                    if (UnityAds.isReady(placementId))
                    {
                        UnityAds.show(Conf_ZoomButtonActivity.this, placementId);
                    }
                    startActivity(new Intent(Conf_ZoomButtonActivity.this, Conf_ZoomHomeActivity.class));
                }
                // Each click installs a new listener on the shared interstitial; only its
                // dismissal callback does any work.
                Conf_ZoomSplashActivity.detailsInterstitialAd.setAdListener(new InterstitialAdListener()
                {
                    @Override
                    public void onInterstitialDisplayed(Ad ad)
                    {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad)
                    {
                        // Reloads first so the next click can show a fresh interstitial, then
                        // opens the home screen.
                        Conf_ZoomSplashActivity.detailsInterstitialAd.loadAd();
                        startActivity(new Intent(Conf_ZoomButtonActivity.this, Conf_ZoomHomeActivity.class));
                    }

                    @Override
                    public void onError(Ad ad, AdError adError)
                    {

                    }

                    @Override
                    public void onAdLoaded(Ad ad)
                    {

                    }

                    @Override
                    public void onAdClicked(Ad ad)
                    {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad)
                    {

                    }
                });
            }
        });
        // The second start button repeats the first one's handler step for step, so changes to the
        // flow have to be made in both.
        startView1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (Conf_ZoomSplashActivity.detailsInterstitialAd.isAdLoaded())
                {
                    Conf_ZoomSplashActivity.detailsInterstitialAd.show();
                } else
                {
                    Conf_ZoomSplashActivity.detailsInterstitialAd.loadAd();

                    if (UnityAds.isReady(placementId))
                    {
                        UnityAds.show(Conf_ZoomButtonActivity.this, placementId);
                    }
                    startActivity(new Intent(Conf_ZoomButtonActivity.this, Conf_ZoomHomeActivity.class));
                }
                Conf_ZoomSplashActivity.detailsInterstitialAd.setAdListener(new InterstitialAdListener()
                {
                    @Override
                    public void onInterstitialDisplayed(Ad ad)
                    {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad)
                    {
                        Conf_ZoomSplashActivity.detailsInterstitialAd.loadAd();
                        startActivity(new Intent(Conf_ZoomButtonActivity.this, Conf_ZoomHomeActivity.class));
                    }

                    @Override
                    public void onError(Ad ad, AdError adError)
                    {

                    }

                    @Override
                    public void onAdLoaded(Ad ad)
                    {

                    }

                    @Override
                    public void onAdClicked(Ad ad)
                    {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad)
                    {

                    }
                });
            }
        });
    }

    /**
     * The shared interstitial outlives this screen, so the start buttons' listener is dropped
     * with it.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (Conf_ZoomSplashActivity.detailsInterstitialAd != null)
        {
            Conf_ZoomSplashActivity.detailsInterstitialAd.setAdListener(null);
        }
    }
}
