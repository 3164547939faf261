/*
 * Start screen with rate, share and start buttons, plus several ads. On create it loads a Facebook
 * native banner and a Facebook native ad. If the native ad fails, requestNativeAd builds a Google
 * native ad loader with muted video as the fallback. It also downloads two images, whose URLs come
 * from AdUnitIds, into the top and bottom image views. The start button uses the static
 * startInterstitialAd from Conf_ZoomSplashActivity to decide between showing the ad and opening
 * Conf_ZoomButtonActivity, and pressing back opens AdsActivity.
 */
package com.zenrora.zoom_cloud_video_chat.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.common.ResponseType;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.BitmapRequestListener;
import com.androidnetworking.internal.ANRequestQueue;
import app.ads.StartAdListener;
import app.ads.StartNativeAdListener;
import app.ads.StartUnifiedAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.common.internal.Preconditions;
import c.d.b.a.e.a.al2;
import c.d.b.a.e.a.db;
import c.d.b.a.e.a.g5;
import c.d.b.a.e.a.gl2;
import c.d.b.a.e.a.hk2;
import c.d.b.a.e.a.l2;
import c.d.b.a.e.a.ll2;
import c.d.b.a.e.a.wl2;

import app.common.ads.AdUnitIds;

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
import java.util.List;

public class Conf_ZoomStartActivity extends AppCompatActivity {

    public NativeBannerAd bannerAd;
    public UnifiedNativeAd googleNativeAd;
    public ImageView topImage, bottomImage;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdContainer;
    public LinearLayout nativeAdView;
    public String placementId = "video";
    public BannerView unityBanner;
    /**
     * Builds the loader one step at a time. A step that throws RemoteException is only logged, so
     * the build still goes ahead with the steps that succeeded.
     */
    public static void requestNativeAd(Conf_ZoomStartActivity startActivity) {
        AdLoader adLoader = null;
        String ADMOB_AD_UNIT_ID = AdUnitIds.admobNative1;
        // Stops at once with the given message if the activity passed in is null.
        Preconditions.checkNotNull(startActivity, "context cannot be null");
        al2 adClient = ll2.j.b;
        db adapterFactory = new db();
        wl2 loaderBuilder = new gl2(adClient, startActivity, ADMOB_AD_UNIT_ID, adapterFactory).b(startActivity, false);
        // Receives the loaded unified native ad, and is handed this activity.
        StartUnifiedAdListener loadedListener = new StartUnifiedAdListener(startActivity);
        try {
            loaderBuilder.q1(new g5(loadedListener));
        } catch (RemoteException e) {
            c.d.b.a.b.j.j.b3("Failed to add google native ad listener", e);
        }
        // Video in the native ad starts muted. These options are wrapped into the native ad
        // options set on the builder below.
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        nativeAdOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
        try {
            loaderBuilder.N2(new l2(nativeAdOptions));
        } catch (RemoteException e) {
            c.d.b.a.b.j.j.b3("Failed to specify native ad options", e);
        }
        // Receives general ad events from the loader, and is handed this activity.
        StartAdListener adListener = new StartAdListener(startActivity);
        try {
            loaderBuilder.V1(new hk2(adListener));
        } catch (RemoteException e) {
            c.d.b.a.b.j.j.b3("Failed to set AdListener.", e);
        }
        try {
            // If building fails, adLoader stays null and no request is sent.
            adLoader = new AdLoader(startActivity, loaderBuilder.A3());
        } catch (RemoteException e) {
            c.d.b.a.b.j.j.X2("Failed to build AdLoader.", e);
        }
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Back does not call super, so this screen is not finished. Each press opens AdsActivity on
     * top of it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(Conf_ZoomStartActivity.this, AdsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // Starts the Google Mobile Ads SDK before the ad requests below, including the fallback in
        // requestNativeAd.
        MobileAds.initialize(this, AdUnitIds.admobId);

        // The banner's listener receives this activity, and the banner starts loading at once.
        bannerAd = new NativeBannerAd(this, AdUnitIds.nativeBanner1);
        NativeAdListener listener = new StartNativeAdListener(this);
        bannerAd.setAdListener(listener);
        bannerAd.loadAd();

        nativeAd = new NativeAd(this, AdUnitIds.native1);
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("NativeBanner", "Failed to load");
                // A failed Facebook load falls back to a Google native ad request. Each error
                // sends one fallback request.
                requestNativeAd(Conf_ZoomStartActivity.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("NativeBanner", "Load Ads");
                // Ignores callbacks for any ad other than the one currently held in nativeAd.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Drops earlier view registrations before registering the new views below.
                nativeAd.unregisterView();

                nativeAdContainer = findViewById(R.id.native_ad_container);

                LayoutInflater inflater = LayoutInflater.from(Conf_ZoomStartActivity.this);

                // Inflated without attaching, so the container's layout params apply, then added
                // to the container explicitly.
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_2, nativeAdContainer, false);
                nativeAdContainer.addView(nativeAdView);

                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(Conf_ZoomStartActivity.this, nativeAd, nativeAdContainer);
                // Clearing first keeps a single AdOptionsView at index 0.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                // Without a call to action the button stays in the layout but is not visible.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Hands the inflated views to the SDK. Only the title and the button are in the
                // clickable list.
                nativeAd.registerViewForInteraction(
                        nativeAdView,
                        nativeAdMedia,
                        nativeAdIcon,
                        clickableViews);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();

        topImage = findViewById(R.id.imgTop);
        bottomImage = findViewById(R.id.imgBottom);

        // Both image downloads share a tag and high priority, and are decoded into ARGB_8888
        // bitmaps of at most 100 by 100 pixels.
        String imageUrl = AdUnitIds.appIcon1;
        ANRequest.GetRequestBuilder imageBuilder = new ANRequest.GetRequestBuilder<>(imageUrl);
        imageBuilder.setTag("imageRequestTag");
        imageBuilder.setPriority(Priority.HIGH);
        imageBuilder.setBitmapMaxHeight(100);
        imageBuilder.setBitmapMaxWidth(100);
        imageBuilder.setBitmapConfig(Bitmap.Config.ARGB_8888);

        ANRequest imageRequest = new ANRequest<>(imageBuilder);
        BitmapRequestListener responseListener = new BitmapRequestListener() {

            @Override
            public void onResponse(Bitmap response) {
                // Only a successful download changes the top image. onError does nothing, so the
                // view keeps what the layout gave it.
                topImage.setImageBitmap(response);
            }

            @Override
            public void onError(ANError error) {

            }

        };
        // The response type and listener are set directly on the request, and the request runs
        // only once it is added to the shared queue.
        imageRequest.responseType = ResponseType.BITMAP;
        imageRequest.bitmapRequestListener = responseListener;
        ANRequestQueue.getInstance().addRequest(imageRequest);

        // Same request setup as above, for the bottom image.
        String imageUrl2 = AdUnitIds.appIcon2;
        ANRequest.GetRequestBuilder imageBuilder2 = new ANRequest.GetRequestBuilder<>(imageUrl2);
        imageBuilder2.setTag("imageRequestTag");
        imageBuilder2.setPriority(Priority.HIGH);
        imageBuilder2.setBitmapMaxHeight(100);
        imageBuilder2.setBitmapMaxWidth(100);
        imageBuilder2.setBitmapConfig(Bitmap.Config.ARGB_8888);

        ANRequest imageRequest2 = new ANRequest<>(imageBuilder2);
        BitmapRequestListener responseListener2 = new BitmapRequestListener() {

            @Override
            public void onResponse(Bitmap response) {
                bottomImage.setImageBitmap(response);
            }

            @Override
            public void onError(ANError error) {

            }

        };
        imageRequest2.responseType = ResponseType.BITMAP;
        imageRequest2.bitmapRequestListener = responseListener2;
        ANRequestQueue.getInstance().addRequest(imageRequest2);

        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market: scheme targets an installed store app. If no activity handles
                    // it, ActivityNotFoundException leads to the web store URL for the same
                    // package.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(i);
                }
            }
        });

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any exception while building or starting the share is caught and ignored, so
                    // a failure leaves the screen unchanged.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    String shareSubText = "ToTok Video Call Guide";
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubText);
                    String shareBodyText = "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName();
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                    // The chooser asks the user which app should handle the share each time.
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e2) {
                }
            }
        });

        findViewById(R.id.cvStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, if the ad has loaded, the tap shows it and Conf_ZoomButtonActivity
                // opens after the dismiss. If it has not, a reload starts, any ready Unity video
                // plays, and the screen opens right away.
                if (Conf_ZoomSplashActivity.startInterstitialAd.isAdLoaded()) {
                    //true for ready to show
                    Conf_ZoomSplashActivity.startInterstitialAd.show();
                } else {
                    Conf_ZoomSplashActivity.startInterstitialAd.loadAd();
                    if (UnityAds.isReady(placementId)) {
                        UnityAds.show(Conf_ZoomStartActivity.this, placementId);
                    }
                    Intent intent = new Intent(Conf_ZoomStartActivity.this, Conf_ZoomButtonActivity.class);
                    startActivity(intent);
                }

                // Set after the branch on every tap, replacing any earlier listener on the shared
                // ad.
                Conf_ZoomSplashActivity.startInterstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Reloads the ad for the next tap before opening the next screen.
                        Conf_ZoomSplashActivity.startInterstitialAd.loadAd();
                        Intent intent = new Intent(Conf_ZoomStartActivity.this, Conf_ZoomButtonActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            }
        });
    }
}
