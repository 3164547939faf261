package app.common.ads.models;

/**
 * One item of the guide API's "advertise" list.
 */
public class AppAd {
    public String imageUrl;
    /**
     * Per AdsTest, a click on the app tile starts a view intent with this as its data.
     */
    public String linkUrl;
}
