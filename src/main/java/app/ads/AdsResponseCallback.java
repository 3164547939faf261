/*
 * Parses the JSON reply of the ads request for AdsActivity. It appends the "advertise" entries to
 * appAds and the "amazon_affiliate" entries to amazonAds through Gson, and refreshes each list's
 * adapter after its list changes. The progress bar is hidden on every path, while emptyText is
 * shown only on a network failure. A false success flag leaves both lists as they were.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import app.network.error.ResponseError;
import app.network.listener.ResponseCallback;
import app.common.ads.models.AmazonAd;
import app.common.ads.models.AppAd;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.zenrora.zoom_cloud_video_chat.activities.AdsActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public class AdsResponseCallback implements ResponseCallback {

    public final AdsActivity activity;


    public AdsResponseCallback(AdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {

        Log.e("response", result);
        try {
            JSONObject object = new JSONObject(result);
            // getBoolean throws if "success" is missing or not a boolean, which sends control to
            // the catch block below.
            boolean success = object.getBoolean("success");

            if (success) {
                Gson gson = new Gson();
                // The array is turned back into a JSON string so that Gson can map it to an
                // ArrayList of AppAd through the TypeToken.
                ArrayList<AppAd> dataList = gson.fromJson(object.getJSONObject("data").getJSONArray("advertise").toString(), new TypeToken<ArrayList<AppAd>>() {}.getType());

                if (dataList != null) {
                    // addAll appends, so a second response adds its entries after the existing
                    // ones instead of replacing them.
                    activity.appAds.addAll(dataList);
                }
                Log.e("AdsActivity", "Size dataList: " + activity.appAds.size());
                activity.appAdapter.notifyDataSetChanged();



                // If "amazon_affiliate" is absent, the exception skips this step, but the app ads
                // above have already been added and shown.
                ArrayList<AmazonAd> dataList1 = gson.fromJson(object.getJSONObject("data").getJSONArray("amazon_affiliate").toString(), new TypeToken<ArrayList<AmazonAd>>() {}.getType());
                if (dataList1 != null) {
                    activity.amazonAds.addAll(dataList1);
                }
                Log.e("AdsActivity", "Size amazon_affiliate: " + activity.amazonAds.size());
                activity.amazonAdapter.notifyDataSetChanged();

            }

            activity.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            activity.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(ResponseError error) {
        activity.progressBar.setVisibility(View.GONE);
        // emptyText is shown only here, not when parsing fails or success is false.
        activity.emptyText.setVisibility(View.VISIBLE);
    }

}
