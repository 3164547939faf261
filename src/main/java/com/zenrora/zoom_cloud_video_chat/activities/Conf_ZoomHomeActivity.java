/*
 * Shows a home screen that lists nine fixed question titles in a vertical RecyclerView, and loads
 * a Facebook native banner and a Facebook native ad as soon as the screen is created. Tapping a
 * row goes through the interstitial kept in a static field of Conf_ZoomSplashActivity. If that ad
 * has loaded, it is shown, and the details screen opens only when the ad is dismissed. If it has
 * not loaded, a reload is requested, a Unity video plays if one is ready, and the details screen
 * opens at once. In both cases the details screen receives the row's title and index as the extras
 * "title" and "pos".
 */
package com.zenrora.zoom_cloud_video_chat.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ZoomHomeNativeAdListener;

import app.common.ads.AdUnitIds;

import com.google.android.gms.ads.MobileAds;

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

public class Conf_ZoomHomeActivity extends AppCompatActivity {

    public LinearLayout bannerContainer;
    public NativeBannerAd bannerAd;
    /**
     * Holds the row texts. The item count, each row's label and the extras sent to the details
     * screen all index into this array, so its length (nine here) sets the list size.
     */
    public String[] questions;
    public RecyclerView recyclerView;

    /**
     * Unity placement shown when a row is tapped and the interstitial is not ready yet.
     */
    public String placementId = "video";
    public BannerView unityBanner;

    public NativeAd nativeAd;
    public NativeAdLayout nativeAdContainer;
    public LinearLayout nativeAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Starts the Google Mobile Ads SDK with the app id before any ad work on this screen.
        MobileAds.initialize(this, AdUnitIds.admobId);

        bannerContainer = findViewById(R.id.llBannerAd);

        // The banner's listener receives this activity, and loading starts at once, so results
        // arrive through that listener while the rest of onCreate runs.
        bannerAd = new NativeBannerAd(this, AdUnitIds.nativeBanner2);
        NativeAdListener listener = new ZoomHomeNativeAdListener(this);
        bannerAd.setAdListener(listener);
        bannerAd.loadAd();

        // Native ad whose listener below inflates and fills the ad layout once the ad has loaded.
        nativeAd = new NativeAd(this, AdUnitIds.native2);
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("NativeBanner", "Failed to load");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("NativeBanner", "Load Ads");
                // Ignores callbacks for any ad other than the one currently held in nativeAd, so a
                // result for a replaced or cleared ad changes nothing.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Drops any views registered by an earlier load before new ones are registered at
                // the end of this callback.
                nativeAd.unregisterView();

                nativeAdContainer = findViewById(R.id.native_ad_container);

                LayoutInflater inflater = LayoutInflater.from(Conf_ZoomHomeActivity.this);

                // The layout is inflated with attachToRoot false so it takes the container's
                // layout params, and it is then added to the container on the next line.
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_2, nativeAdContainer, false);
                nativeAdContainer.addView(nativeAdView);

                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(Conf_ZoomHomeActivity.this, nativeAd, nativeAdContainer);
                // Clearing first keeps exactly one AdOptionsView at index 0 even if the ad loads
                // more than once.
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
                // With no call to action the button is made INVISIBLE, not GONE, so it keeps its
                // space in the layout. Its text is still set either way.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Only the title and the button respond to clicks. The media and icon views are
                // registered separately below.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Hands the root, media and icon views plus the clickable list to the SDK, which
                // then fills the media and icon views and handles clicks on the listed views.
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

        questions = new String[]{"What is zooom?","How do i begin?","Where do i find the Desktop or Mobile App?", "What do i do after launch the App?",
                "How do i Login?" , "How do i start Meeting?" , "What can do in meeting?" , "Before you meeting","During you meeting"};
        recyclerView = findViewById(R.id.recyclerView);
        // Vertical and not reversed, so the rows appear in array order from the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new TitleAdapter());

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow behaves exactly like the system back button.
                onBackPressed();
            }
        });

    }

    /**
     * The shared interstitial outlives this screen, so the rows' dismiss listener is dropped with
     * it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static field may still be null here, since it is set only when the splash screen
        // created the ad. Clearing the listener stops a later dismiss from starting an activity
        // from this destroyed screen.
        if (Conf_ZoomSplashActivity.homeInterstitialAd != null) {
            Conf_ZoomSplashActivity.homeInterstitialAd.setAdListener(null);
        }
    }

    public class TitleAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            // The row count follows the questions array, so adding a string adds a row.
            return questions.length;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with attachToRoot false because the RecyclerView attaches each row
            // view itself.
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View listItem = layoutInflater.inflate(R.layout.item_title, parent, false);
            TitleViewHolder holder = new TitleViewHolder(listItem);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final int pos = position;
            TitleViewHolder viewHolder = (TitleViewHolder) holder;

            viewHolder.titleView.setText(questions[pos]);

            // Each bind gives the row a new listener that captures the position at bind time. A
            // recycled row therefore always opens the question it currently shows.
            viewHolder.itemView.setOnClickListener(new ItemClickListener(TitleAdapter.this ,pos));
        }


        public
        class TitleViewHolder extends RecyclerView.ViewHolder {

            public TextView titleView;

            public TitleViewHolder(View itemView) {
                super(itemView);

                // The title view is looked up once per holder, so binding only sets text.
                titleView = (TextView) itemView.findViewById(R.id.txtTitle);
            }
        }

        public class ItemClickListener implements View.OnClickListener {

            public final TitleAdapter adapter;
            /**
             * The adapter position captured at bind time. It selects the title and the "pos" extra
             * both here and in DismissListener.
             */
            public final int position;

            public ItemClickListener(TitleAdapter adapter, int position) {
                this.adapter = adapter;
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                // For example, if the ad has loaded, the tap shows it and the details screen opens
                // later from DismissListener. If it has not loaded, the details screen opens right
                // away below.
                if (Conf_ZoomSplashActivity.homeInterstitialAd.isAdLoaded()) {
                    //true for ready to show
                    Conf_ZoomSplashActivity.homeInterstitialAd.show();
                } else {
                    // Starts a reload so that a later tap may find the ad ready.
                    Conf_ZoomSplashActivity.homeInterstitialAd.loadAd();
                    if (UnityAds.isReady(placementId)) {
                        UnityAds.show(Conf_ZoomHomeActivity.this, placementId);
                    }
                    // The details screen is started right after any Unity video is shown, so both
                    // are launched on the same tap.
                    Intent intent = new Intent(Conf_ZoomHomeActivity.this, Conf_ZoomDetailsActivity.class);
                    intent.putExtra("title" , questions[position]);
                    intent.putExtra("pos" , position);
                    startActivity(intent);
                }

                // Runs on every tap in both branches and replaces any earlier listener. A dismiss
                // therefore opens the row tapped most recently.
                Conf_ZoomSplashActivity.homeInterstitialAd.setAdListener(new DismissListener(ItemClickListener.this));
            }

            public class DismissListener implements InterstitialAdListener {

                public final ItemClickListener itemClickListener;

                public DismissListener(ItemClickListener itemClickListener) {
                    this.itemClickListener = itemClickListener;
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // The ad is reloaded before leaving, so the next row tap can show it again.
                    Conf_ZoomSplashActivity.homeInterstitialAd.loadAd();

                    Intent intent = new Intent(Conf_ZoomHomeActivity.this, Conf_ZoomDetailsActivity.class);
                    // Reads the tapped row's position through the enclosing click listener.
                    intent.putExtra("title" , questions[itemClickListener.position]);
                    intent.putExtra("pos" , itemClickListener.position);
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
            }
        }
    }
}
