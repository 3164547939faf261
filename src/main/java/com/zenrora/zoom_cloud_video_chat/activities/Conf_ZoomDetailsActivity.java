/*
 * Shows one guide article chosen by the "pos" extra, with its title taken from the "title" extra,
 * under an Audience Network native banner and native ad. The native ad is built into
 * native_ad_layout_2 only once it loads. If it fails, loadNativeAd requests a Mobile Ads native ad
 * instead and attaches ZoomDetailsUnifiedAdListener and ZoomDetailsAdListener to that request. The
 * article text is one of nine string resources picked by position, and the back image returns to
 * the previous screen.
 */
package com.zenrora.zoom_cloud_video_chat.activities;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.ads.AdUnitIds;
import app.ads.ZoomDetailsAdListener;
import app.ads.ZoomDetailsNativeAdListener;
import app.common.ads.listeners.ZoomDetailsUnifiedAdListener;

import androidx.appcompat.app.AppCompatActivity;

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

import com.zenrora.zoom_cloud_video_chat.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;

public class Conf_ZoomDetailsActivity extends AppCompatActivity
{
    public NativeBannerAd bannerAd;
    public UnifiedNativeAd googleNativeAd;
    /**
     * Index of the article; it is 0 also when the intent has no "pos" extra, which selects the
     * first text.
     */
    public int position = 0;
    public TextView titleView, contentView;

    public NativeAdLayout adContainer;
    public LinearLayout adLayout;
    public NativeAd nativeAd;
    public BannerView bannerView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        // Mobile Ads is initialized here so the fallback in loadNativeAd can request one of its
        // ads from this screen.
        MobileAds.initialize(this, AdUnitIds.admobId);

        // Native Ads
        bannerAd = new NativeBannerAd(this, AdUnitIds.nativeBanner3);
        // The banner's load result is handled by ZoomDetailsNativeAdListener, which is given this
        // activity.
        bannerAd.setAdListener(new ZoomDetailsNativeAdListener(this));
        bannerAd.loadAd();

        nativeAd = new NativeAd(this, AdUnitIds.native3);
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
                // Each failure of this ad starts the fallback loader with this activity.
                loadNativeAd(Conf_ZoomDetailsActivity.this);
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
                // Releases earlier registrations for this ad before the views are registered again
                // below.
                nativeAd.unregisterView();

                adContainer = findViewById(R.id.native_ad_container);

                LayoutInflater inflater = LayoutInflater.from(Conf_ZoomDetailsActivity.this);
                adLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_2, adContainer, false);
                adContainer.addView(adLayout);// Add the ad view to your activity layout

                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(Conf_ZoomDetailsActivity.this, nativeAd, /* nativeAdLayout= */ adContainer);
                adChoicesContainer.removeAllViews();
                // The choices container is cleared just before, so it holds exactly one
                // AdOptionsView, at index 0.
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
                // INVISIBLE keeps the button's space when the ad has no call to action.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Create a list of clickable views
                ArrayList<View> clickableViews = new ArrayList<>();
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
        nativeAd.loadAd();

        // A missing "pos" reads as 0; values outside 0 to 8 match no branch below and leave the
        // content text as the layout set it.
        position = getIntent().getIntExtra("pos", 0);
        titleView = findViewById(R.id.txtTitle);
        contentView = findViewById(R.id.txtContent);

        // A missing "title" extra yields null, which setText shows as empty text.
        titleView.setText(getIntent().getStringExtra("title"));

        // Each position maps to the resource numbered one higher: pos 0 shows text1, pos 4 shows
        // text5 and pos 8 shows text9.
        if (position == 0)
        {
            contentView.setText(getResources().getText(R.string.text1));
        } else if (position == 1)
        {
            contentView.setText(getResources().getText(R.string.text2));
        } else if (position == 2)
        {
            contentView.setText(getResources().getText(R.string.text3));
        } else if (position == 3)
        {
            contentView.setText(getResources().getText(R.string.text4));
        } else if (position == 4)
        {
            contentView.setText(getResources().getText(R.string.text5));
        } else if (position == 5)
        {
            contentView.setText(getResources().getText(R.string.text6));
        } else if (position == 6)
        {
            contentView.setText(getResources().getText(R.string.text7));
        } else if (position == 7)
        {
            contentView.setText(getResources().getText(R.string.text8));
        } else if (position == 8)
        {
            contentView.setText(getResources().getText(R.string.text9));
        }
        // The back arrow behaves like the system back key.
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });
    }

    // Fallback to a Google native ad when the Facebook native ad fails to load.
    public static void loadNativeAd(Conf_ZoomDetailsActivity activity)
    {
        AdLoader adLoader = null;
        String AD_UNIT_ID = AdUnitIds.admobNative2;
        // Fails fast with "context cannot be null" before any loader setup when no activity is
        // given.
        Preconditions.checkNotNull(activity, "context cannot be null");
        al2 adManager = ll2.j.b;
        db adapterCreator = new db();
        // The loader is built for the AD_UNIT_ID given in admobNative2.
        wl2 builder = new gl2(adManager, activity, AD_UNIT_ID, adapterCreator).b(activity, false);
        ZoomDetailsUnifiedAdListener unifiedAdListener = new ZoomDetailsUnifiedAdListener(activity);
        // Each setup call on the builder sits in its own try, so a RemoteException in one step is
        // caught and the following steps still run.
        try
        {
            builder.q1(new g5(unifiedAdListener));
        } catch (RemoteException e)
        {
            c.d.b.a.b.j.j.b3("Failed to add google native ad listener", e);
        }

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video in the fallback ad starts without sound.
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions videoOptions = videoOptionsBuilder.build();
        // The video options are wrapped into native ad options before being handed to the builder.
        NativeAdOptions.Builder mediaAdOptions = new NativeAdOptions.Builder();
        mediaAdOptions.setVideoOptions(videoOptions);
        NativeAdOptions nativeAdOptions = mediaAdOptions.build();
        try
        {
            builder.N2(new l2(nativeAdOptions));
        } catch (RemoteException e)
        {
            c.d.b.a.b.j.j.b3("Failed to specify native ad options", e);
        }

        // A second listener, also given the activity, is attached in its own guarded step.
        ZoomDetailsAdListener adListener = new ZoomDetailsAdListener(activity);
        try
        {
            builder.V1(new hk2(adListener));
        } catch (RemoteException e)
        {
            c.d.b.a.b.j.j.b3("Failed to set AdListener.", e);
        }

        try
        {
            // If the build fails, adLoader stays null and no request is sent.
            adLoader = new AdLoader(activity, builder.A3());
        } catch (RemoteException e)
        {
            c.d.b.a.b.j.j.X2("Failed to build AdLoader.", e);
        }
        // A plain request with no added targeting; it is built and sent only when the loader was
        // created.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        if (adLoader != null)
        {
            adLoader.loadAd(adRequestBuilder.build());
        }
    }
}
