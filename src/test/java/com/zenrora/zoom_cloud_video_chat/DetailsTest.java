/*
 * Checks the details screen: the answer that a home row opens, a position outside the question
 * list, and the native ad and banner when Audience Network gives no fill.
 */
package com.zenrora.zoom_cloud_video_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ads.AdUnitIds;

import com.facebook.ads.AudienceNetworkAds;
import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomDetailsActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * A 2000dp-tall screen lays out every row of the home list, so getChildAt reaches rows that a
 * default-height screen would leave without a view.
 */
@Config(qualifiers = "h2000dp")
public class DetailsTest extends AppFlow {
    private Conf_ZoomDetailsActivity detailsOfRow(int row) {
        RecyclerView list = homeScreen().findViewById(R.id.recyclerView);
        return follow(list.getChildAt(row));
    }

    @Test
    public void rowShowsItsAnswer() {
        // Row 4, the fifth question, shows string text5 as its content, and the back arrow
        // finishes the screen.
        Conf_ZoomDetailsActivity details = detailsOfRow(4);
        assertEquals("How do i Login?", details.titleView.getText().toString());
        assertEquals(app.getString(R.string.text5), details.contentView.getText().toString());
        details.findViewById(R.id.imgBack).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void positionOutsideTheListKeepsTheLayoutText() {
        // Position 9 lies past the nine questions, 0 to 8. The title still comes from the extra,
        // but the content stays empty.
        Intent intent = new Intent(app, Conf_ZoomDetailsActivity.class).putExtra("title", "Other").putExtra("pos", 9);
        Conf_ZoomDetailsActivity details = open(intent);
        assertEquals("Other", details.titleView.getText().toString());
        assertEquals("", details.contentView.getText().toString());
    }

    @Test
    public void withoutFacebookAdsUnityAndAdMobStepIn() {
        // Only Audience Network is set to no fill, so the native ad comes from AdMob with the
        // second native id, and the banner view sits in the native banner container.
        AudienceNetworkAds.noFill = true;
        Conf_ZoomDetailsActivity details = detailsOfRow(0);
        waitFor(() -> details.googleNativeAd != null && details.bannerView != null);
        assertEquals(AdUnitIds.admobNative2, details.googleNativeAd.adUnitId);
        ViewGroup banner = details.findViewById(R.id.native_banner_ad_container);
        assertSame(details.bannerView, banner.getChildAt(0));
    }
}
