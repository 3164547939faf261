/*
 * Checks that the application object is ZoomApp and that creating it initialises the Audience
 * Network SDK.
 */
package com.zenrora.zoom_cloud_video_chat;

import static org.junit.Assert.assertTrue;

import com.facebook.ads.AudienceNetworkAds;

import org.junit.Test;

public class ZoomAppTest extends AppFlow {
    @Test
    public void applicationInitialisesTheAdsSdk() {
        assertTrue(app instanceof ZoomApp);
        assertTrue(AudienceNetworkAds.initialized);
    }
}
