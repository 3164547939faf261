package app.common.ads;

/**
 * Ad unit ids and image URLs shared by every screen. The splash screen overwrites them with the
 * values from the guide API; without a response the screens use these defaults.
 */
public class AdUnitIds {

    // AUDIENCE NETWORK ADS
    public static String native1 = "YOUR_NATIVE_AD_ID_1";
    /**
     * Every field must stay public, static and non-final: AppFlow snapshots them through
     * getFields() and writes these defaults back after each test.
     */
    public static String native2 = "YOUR_NATIVE_AD_ID_2";
    public static String native3 = "YOUR_NATIVE_AD_ID_3";
    public static String nativeBanner1 = "YOUR_NATIVE_BANNER_ID_1";
    public static String nativeBanner2 = "YOUR_NATIVE_BANNER_ID_2";
    public static String nativeBanner3 = "YOUR_NATIVE_BANNER_ID_3";
    public static String interstitial1 = "YOUR_INTERSTITIAL_ID_1";
    public static String interstitial2 = "YOUR_INTERSTITIAL_ID_2";
    public static String interstitial3 = "YOUR_INTERSTITIAL_ID_3";
    public static String buttonBannerAdId = "YOUR_BUTTON_BANNER_ID";
    public static String buttonNativeAdId = "YOUR_BUTTON_NATIVE_AD_ID";
    public static String adsBannerAdId = "YOUR_ADS_BANNER_ID";

    // ADMOB ADS
    public static String admobId = "YOUR_ADMOB_APP_ID";
    /**
     * Per the tests, the home screen's AdMob banner uses admobBanner1 and the ads screen uses
     * admobBanner2.
     */
    public static String admobBanner1 = "YOUR_ADMOB_BANNER_ID_1";
    public static String admobBanner2 = "YOUR_ADMOB_BANNER_ID_2";
    public static String admobNative1 = "YOUR_ADMOB_NATIVE_ID_1";
    public static String admobNative2 = "YOUR_ADMOB_NATIVE_ID_2";

    // Application ICON
    public static String appIcon1 = "";
    public static String appIcon2 = "";
}
