/*
 * Asks the server for the current account's coupon count by posting a JSON body of identity fields
 * to the AccountCouponCount endpoint under the base URL that ApiUrlProvider gives. Every value in
 * the body comes from the LocationManager singleton, and the reply reaches the caller's Callback
 * asynchronously.
 */
package app.api;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import config.ApiUrlProvider;
import account.LocationManager;

public class AccountCouponCountRequest {
    public static void fetchAccountCouponCount(Context context, Callback callback) {

        String url = ApiUrlProvider.getBaseUrl(context) + "AccountCouponCount";
        JSONObject json = new JSONObject();

        try {
            // The identity fields are read fresh on each call, so a change stored in
            // LocationManager shows up in the next request; if any put throws, the keys after it
            // are skipped and the request is still sent.
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(
                OkHttp3Util.JSON,
                json.toString()
        );

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        // enqueue returns at once, and OkHttp runs the Callback later on a background thread, so
        // UI work there has to be posted to the main thread.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
