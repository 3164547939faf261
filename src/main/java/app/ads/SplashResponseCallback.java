/*
 * Handles the splash screen's configuration request. On a success reply it copies ad unit ids and
 * app icon values from the "data" object into the static fields of AdUnitIds. Then, whether
 * parsing worked or not, it creates and loads three interstitial ads held in static fields of
 * Conf_ZoomSplashActivity, starts Conf_ZoomStartActivity and finishes the splash. onFailure runs
 * the same interstitial setup and navigation with the AdUnitIds values already held. Other screens
 * read these static ids, for example the native listeners' AdMob fallbacks, so this must run
 * before they build ads.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import app.network.error.ResponseError;
import app.network.listener.ResponseCallback;
import app.common.ads.AdUnitIds;

import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomSplashActivity;
import com.zenrora.zoom_cloud_video_chat.activities.Conf_ZoomStartActivity;
import com.facebook.ads.InterstitialAd;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashResponseCallback implements ResponseCallback {

    public final Conf_ZoomSplashActivity activity;


    public SplashResponseCallback(Conf_ZoomSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {

        Log.e("response", result);
        try{
            JSONObject object = new JSONObject(result);
            // The Boolean is unboxed in the if test below; a missing key throws JSONException
            // instead.
            Boolean success = object.getBoolean("success");

            if (success) {

                // Keys are read one at a time. A missing key throws at that point, so fields
                // assigned before it keep the new values and the rest keep their previous ones.
                JSONObject data = object.getJSONObject("data");

                // AUDIENCE NETWORK ADS
                AdUnitIds.native1   = data.getString("native1");
                AdUnitIds.native2   = data.getString("native2");
                AdUnitIds.native3   = data.getString("native3");
                AdUnitIds.nativeBanner1     = data.getString("native_banner1");
                AdUnitIds.nativeBanner2     = data.getString("native_banner2");
                AdUnitIds.nativeBanner3     = data.getString("native_banner3");
                // These three values become interstitial1 to interstitial3, which are used below
                // to build the three interstitial ads.
                AdUnitIds.interstitial1     = data.getString("intrestial1");
                AdUnitIds.interstitial2     = data.getString("intrestial2");
                AdUnitIds.interstitial3     = data.getString("intrestial3");


                // ADMOB ADS
                AdUnitIds.admobId   = data.getString("admob_id");
                // admobBanner1 and admobBanner2 are the AdMob units that the home and ads native
                // listeners use when the native banner fails.
                AdUnitIds.admobBanner1 = data.getString("admob_bnr1");
                AdUnitIds.admobBanner2 = data.getString("admob_bnr2");
                AdUnitIds.admobNative1 = data.getString("admob_native1");
                AdUnitIds.admobNative2 = data.getString("admob_native2");

                // Application ICON
                AdUnitIds.appIcon1          = data.getString("app_icon1");
                // The URL values are read but not stored, yet a missing key still throws here and
                // stops the assignments that follow.
                data.getString("app_url1");
                AdUnitIds.appIcon2          = data.getString("app_icon2");
                data.getString("app_url2");

                Log.e("ADS", AdUnitIds.appIcon1);
            }
        } catch(JSONException e) {
            // A parse error is only printed. Control continues to the ad setup and navigation, so
            // the splash is left in any case.
            e.printStackTrace();
        }


        // ##########   Initialise interstitial Ads    ##########
        Conf_ZoomSplashActivity.startInterstitialAd = new InterstitialAd(activity, AdUnitIds.interstitial1);
        // Each InterstitialAd is built with the id current at this moment and starts loading at
        // once. The ads are kept in static fields so that later screens can show them.
        Conf_ZoomSplashActivity.startInterstitialAd.loadAd();

        Conf_ZoomSplashActivity.homeInterstitialAd  = new InterstitialAd(activity, AdUnitIds.interstitial2);
        Conf_ZoomSplashActivity.homeInterstitialAd.loadAd();

        Conf_ZoomSplashActivity.detailsInterstitialAd   = new InterstitialAd(activity, AdUnitIds.interstitial3);
        Conf_ZoomSplashActivity.detailsInterstitialAd.loadAd();


        // Starting the next screen and then finishing this one takes the splash out of the back
        // stack.
        Intent intent = new Intent(activity, Conf_ZoomStartActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(ResponseError error) {

        // ##########   Initialise interstitial Ads    ##########
        Conf_ZoomSplashActivity.startInterstitialAd = new InterstitialAd(activity, AdUnitIds.interstitial1);
        // This is the same setup as at the end of onResponse; with no parsed reply, the ids are
        // whatever AdUnitIds already held.
        Conf_ZoomSplashActivity.startInterstitialAd.loadAd();

        Conf_ZoomSplashActivity.homeInterstitialAd  = new InterstitialAd(activity, AdUnitIds.interstitial2);
        Conf_ZoomSplashActivity.homeInterstitialAd.loadAd();

        Conf_ZoomSplashActivity.detailsInterstitialAd   = new InterstitialAd(activity, AdUnitIds.interstitial3);
        Conf_ZoomSplashActivity.detailsInterstitialAd.loadAd();


        Intent intent = new Intent(activity, Conf_ZoomStartActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

}
