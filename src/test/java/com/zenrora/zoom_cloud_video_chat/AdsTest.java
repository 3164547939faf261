/*
 * Drives the ads screen the way a user reaches it and pumps the main looper until its views fill
 * in. The first test serves the guide API, goes back from the start screen, and checks both grids,
 * their images, texts and links. The second leaves the server down and sets both ad SDKs to no
 * fill, then checks the empty state, the banner fallback and how an unsuccessful body is handled.
 * The third presses each of the two bottom buttons.
 */
package com.zenrora.zoom_cloud_video_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.AdsResponseCallback;
import app.common.ads.AdUnitIds;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import com.facebook.ads.AudienceNetworkAds;
import com.zenrora.zoom_cloud_video_chat.activities.AdsActivity;
import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomStartActivity;

import org.junit.Test;

public class AdsTest extends AppFlow {
    /**
     * Opens AdsActivity directly, so no guide server answers unless the test has called serve().
     */
    private AdsActivity adsScreen() {
        return open(new Intent(app, AdsActivity.class));
    }

    @Test
    public void backOnTheStartScreenOpensTheGuideGrids() throws Exception {
        // The server must be up before the splash runs, so that both the splash's request and the
        // ads screen's request get answers.
        serve();
        Conf_ZoomStartActivity start = startScreen();
        // Back on the start screen starts AdsActivity instead of simply closing. Robolectric only
        // records that intent, so the next lines open it by hand.
        start.onBackPressed();
        Intent exit = nextStarted();
        assertEquals(AdsActivity.class.getName(), exit.getComponent().getClassName());
        AdsActivity ads = open(exit);
        // The counts of three app tiles and two products come from the served lists; the adapters
        // fill in only after the request answers on the looper.
        waitFor(() -> ads.appRecyclerView.getChildCount() == 3 && ads.amazonRecyclerView.getChildCount() == 2);
        assertEquals(View.GONE, ads.progressBar.getVisibility());
        assertEquals(View.GONE, ads.emptyText.getVisibility());
        assertEquals(3, ((GridLayoutManager) ads.appRecyclerView.getLayoutManager()).getSpanCount());
        assertEquals(2, ((GridLayoutManager) ads.amazonRecyclerView.getLayoutManager()).getSpanCount());

        View product = ads.amazonRecyclerView.getChildAt(1);
        ImageView productImage = product.findViewById(R.id.imgAmazon);
        ImageView appImage = (ImageView) ads.appRecyclerView.getChildAt(2);
        // Images load asynchronously, so the test waits for both drawables before it reads texts
        // or clicks.
        waitFor(() -> productImage.getDrawable() != null && appImage.getDrawable() != null);
        assertEquals("Headset", ((TextView) product.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("$19.99", ((TextView) product.findViewById(R.id.txtPrice)).getText().toString());

        // Each click starts a view intent that carries the item's link, and getNextStartedActivity
        // also removes that intent from the queue.
        product.performClick();
        assertEquals("https://shop.example/headset", shadowOf(app).getNextStartedActivity().getDataString());
        appImage.performClick();
        assertEquals("https://store.example/apps/three", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void failuresShowNoAdsAndTheBannerFallsBack() {
        // With no server the request fails, so the empty text shows. With AdMob set to no fill as
        // well, the banner container still holds the AdMob banner with the second banner id, and
        // another banner view takes the native banner slot.
        AudienceNetworkAds.noFill = true;
        MobileAds.noFill = true;
        AdsActivity ads = adsScreen();
        waitFor(() -> ads.emptyText.getVisibility() == View.VISIBLE && ads.bannerView != null);
        assertEquals(View.GONE, ads.progressBar.getVisibility());
        assertEquals(AdUnitIds.admobBanner2, ((AdView) ads.bannerContainer.getChildAt(0)).adUnitId);
        ViewGroup banner = ads.findViewById(R.id.native_banner_ad_container);
        assertSame(ads.bannerView, banner.getChildAt(0));

        // Visibility is reset first, so that the next step shows an unsuccessful body hiding both
        // views again.
        ads.emptyText.setVisibility(View.GONE);
        ads.progressBar.setVisibility(View.VISIBLE);
        // Unlike a failed request, success false hides the progress bar, leaves the empty text
        // hidden and adds no app ads.
        new AdsResponseCallback(ads).onResponse("{\"success\":false}");
        assertEquals(View.GONE, ads.progressBar.getVisibility());
        assertEquals(View.GONE, ads.emptyText.getVisibility());
        assertEquals(0, ads.appAds.size());
    }

    @Test
    public void backAndExitButtons() {
        // Children 0 and 1 of the root's last child are the two buttons. Each pass opens a fresh
        // screen, because every click finishes the one it is on.
        for (int button = 0; button < 2; button++) {
            AdsActivity ads = adsScreen();
            ViewGroup root = (ViewGroup) ((ViewGroup) ads.findViewById(android.R.id.content)).getChildAt(0);
            ViewGroup buttons = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
            buttons.getChildAt(button).performClick();
            assertTrue(ads.isFinishing());
        }
    }
}
