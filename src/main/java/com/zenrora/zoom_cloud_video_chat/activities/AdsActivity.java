/*
 * Shows a screen of ads: a native banner, a three-column grid of app icons and a two-column grid
 * of product cards, with two handlers that either go back or finish the activity stack. onCreate
 * wires both grids to empty adapters and queues one string request whose answer goes to
 * AdsResponseCallback. The adapters keep no list of their own. They read the activity's appAds and
 * amazonAds fields at every count and bind. Each bind fetches that item's image through the shared
 * request queue and makes the cell open the item's link when tapped.
 */
package com.zenrora.zoom_cloud_video_chat.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ads.AdUnitIds;
import app.ads.AdsNativeAdListener;
import app.ads.AdsResponseCallback;
import app.common.ads.models.AmazonAd;
import app.common.ads.models.AppAd;

import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.common.ResponseType;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.BitmapRequestListener;
import com.androidnetworking.internal.ANRequestQueue;

import com.zenrora.zoom_cloud_video_chat.R;
import com.facebook.ads.NativeBannerAd;
import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;

public class AdsActivity extends AppCompatActivity
{
    public NativeBannerAd nativeBannerAd;
    public LinearLayout bannerContainer;
    public TextView emptyText;
    public BannerView bannerView;
    public ProgressBar progressBar;
    public RecyclerView amazonRecyclerView, appRecyclerView;

    /**
     * Backing lists read by the two adapters at each count and bind; they start empty, so both
     * grids show nothing until entries are added and the adapters are notified.
     */
    public ArrayList<AppAd> appAds = new ArrayList<>();
    public ArrayList<AmazonAd> amazonAds = new ArrayList<>();

    public AmazonAdapter amazonAdapter;
    public AppAdapter appAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);

        MobileAds.initialize(AdsActivity.this, AdUnitIds.admobId);

        bannerContainer = findViewById(R.id.llBannerAd);

        // Native Ads
        nativeBannerAd = new NativeBannerAd(this, AdUnitIds.adsBannerAdId);
        // Loading starts at once; the outcome goes to AdsNativeAdListener, which is handed this
        // activity.
        nativeBannerAd.setAdListener(new AdsNativeAdListener(this));
        nativeBannerAd.loadAd();

        amazonRecyclerView = findViewById(R.id.rvAmazonAd);
        appRecyclerView = findViewById(R.id.rvAppAd);
        progressBar = findViewById(R.id.progressBar);
        emptyText = findViewById(R.id.txtNoAd);

        // Three columns for app icons, so 7 entries lay out as rows of 3, 3 and 1.
        appRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        appAdapter = new AppAdapter();
        appRecyclerView.setAdapter(appAdapter);

        // Two columns for the wider product cards, so 5 entries lay out as rows of 2, 2 and 1.
        amazonRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        amazonAdapter = new AmazonAdapter();
        amazonRecyclerView.setAdapter(amazonAdapter);

        String url = "https://guide-api.example/api/zoom_guide.php";
        ANRequest.GetRequestBuilder requestBuilder = new ANRequest.GetRequestBuilder<>(url);
        ANRequest request = new ANRequest<>(requestBuilder);
        AdsResponseCallback responseCallback = new AdsResponseCallback(this);
        // Both public fields are set before the request is queued so it is complete when the queue
        // runs it; the body then goes as a String to AdsResponseCallback, which holds this
        // activity.
        request.responseType = ResponseType.STRING;
        request.responseCallback = responseCallback;
        ANRequestQueue.getInstance().addRequest(request);
    }
    /**
     * Takes a View so it can act as a click handler; it does the same as the system back key.
     */
    public void no(View view)
    {
        onBackPressed();
    }
    /**
     * finishAffinity finishes this activity and the ones beneath it in the task that share its
     * affinity, so the user leaves this stack instead of going back one screen.
     */
    public void yes(View view)
    {
        finishAffinity();
    }

    /**
     * Binds appAds to icon cells; positions run from 0 to appAds.size() minus one and index that
     * list directly, so the list must not change without notifying the adapter.
     */
    public class AppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_app_ad, parent, false);
            return new AppViewHolder(view);
        }
        /**
         * Loaded once when the adapter is created; this one Animation object is started on each
         * icon as it is bound.
         */
        public Animation shakeAnimation = AnimationUtils.loadAnimation(AdsActivity.this, R.anim.shake_animation);
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
        {
            AppViewHolder viewHolder = (AppViewHolder) holder;

            viewHolder.imageView.startAnimation(shakeAnimation);

            String imgUrl = appAds.get(position).imageUrl;

            // Each bind, including a rebind after scrolling, queues a new image request for the
            // item's imageUrl; all of them carry the same tag.
            ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder<>(imgUrl);
            builder.setTag("imageRequestTag");
            builder.setPriority(Priority.HIGH);
            // The decoded bitmap is limited to 100 pixels in each direction.
            builder.setBitmapMaxHeight(100);
            builder.setBitmapMaxWidth(100);
            // ARGB_8888 keeps alpha at 4 bytes per pixel, so a full 100 by 100 icon takes 40,000
            // bytes.
            builder.setBitmapConfig(Bitmap.Config.ARGB_8888);

            final ANRequest newRequest = new ANRequest<>(builder);
            BitmapRequestListener bitmapListener = new BitmapRequestListener()
            {
                @Override
                public void onResponse(Bitmap response)
                {
                    // A holder recycled before this answer came shows only its current ad's icon.
                    if (viewHolder.getAdapterPosition() == position)
                    {
                        viewHolder.imageView.setImageBitmap(response);
                    }
                }
                @Override
                public void onError(ANError anError)
                {
                }
            };
            // As in onCreate, type and listener go on public fields before the request is queued,
            // so the result comes back as a Bitmap to the listener above.
            newRequest.responseType = ResponseType.BITMAP;
            newRequest.bitmapRequestListener = bitmapListener;
            ANRequestQueue.getInstance().addRequest(newRequest);

            // The click uses the position captured at bind time; ACTION_VIEW lets the system
            // choose an app able to open the item's link.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse(appAds.get(position).linkUrl));
                    // startActivity throws ActivityNotFoundException when no installed app can
                    // handle the link.
                    startActivity(browserIntent);
                }
            });
        }
        /**
         * Finds the icon view once per cell so later binds reuse it.
         */
        public class AppViewHolder extends RecyclerView.ViewHolder
        {
            public ImageView imageView;

            public AppViewHolder(View view)
            {
                super(view);
                imageView = view.findViewById(R.id.imgApp);
            }
        }
        @Override
        public int getItemCount()
        {
            return appAds.size();
        }
    }
    /**
     * Same image and click flow as AppAdapter but over amazonAds, and each card also shows the
     * item's title and price.
     */
    public class AmazonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_amazon_ad, parent, false);
            return new AmazonViewHolder(view);
        }
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
        {
            AmazonViewHolder viewHolder = (AmazonViewHolder) holder;

            String imgUrl = amazonAds.get(position).imageUrl;

            ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder<>(imgUrl);
            builder.setTag("imageRequestTag");
            builder.setPriority(Priority.HIGH);
            builder.setBitmapMaxHeight(100);
            builder.setBitmapMaxWidth(100);
            builder.setBitmapConfig(Bitmap.Config.ARGB_8888);

            final ANRequest newRequest = new ANRequest<>(builder);
            BitmapRequestListener bitmapListener = new BitmapRequestListener()
            {
                @Override
                public void onResponse(Bitmap response)
                {
                    // A holder recycled before this answer came shows only its current ad's icon.
                    if (viewHolder.getAdapterPosition() == position)
                    {
                        viewHolder.imageView.setImageBitmap(response);
                    }
                }
                @Override
                public void onError(ANError anError)
                {
                }
            };
            newRequest.responseType = ResponseType.BITMAP;
            newRequest.bitmapRequestListener = bitmapListener;
            ANRequestQueue.getInstance().addRequest(newRequest);

            // Title and price are shown exactly as stored in the item, with no formatting.
            viewHolder.titleView.setText(amazonAds.get(position).title);
            viewHolder.priceView.setText(amazonAds.get(position).price);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse(amazonAds.get(position).linkUrl));
                    startActivity(browserIntent);
                }
            });
        }
        /**
         * Finds image, title and price views once per card so later binds reuse them.
         */
        public class AmazonViewHolder extends RecyclerView.ViewHolder
        {
            public ImageView imageView;
            public TextView titleView;
            public TextView priceView;

            public AmazonViewHolder(View view)
            {
                super(view);
                imageView = view.findViewById(R.id.imgAmazon);
                titleView = view.findViewById(R.id.txtTitle);
                priceView = view.findViewById(R.id.txtPrice);
            }
        }
        @Override
        public int getItemCount()
        {
            return amazonAds.size();
        }
    }
}
