package app.common.ads.models;

/**
 * One item of the guide API's "amazon_affiliate" list.
 */
public class AmazonAd {
    public String imageUrl;
    public String title;
    public String price;
    /**
     * Per AdsTest, a click on the product tile starts a view intent with this as its data.
     */
    public String linkUrl;
}
