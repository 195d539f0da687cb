/*
 * Posts a keyword to the AccountCouponCountSearch endpoint together with the account's identity
 * fields, so the server can count coupons matching that text. The body is built, serialized once
 * into a JSON RequestBody and enqueued, with the caller's Callback taking the reply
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

public class AccountCouponCountSearchRequest {

    public static void fetchAccountCouponCountSearch(Context context, Callback callback, String KeyWord) {

        String url = ApiUrlProvider.getBaseUrl(context) + "AccountCouponCountSearch";
        JSONObject json = new JSONObject();

        try {
            // With Android's org.json, putting a null value removes the key, so a null KeyWord
            // leaves KeyWord out of the body entirely rather than sending it as null.
            json.put("KeyWord", KeyWord);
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

        // The call is not tagged, so repeated searches can be in flight at once and their replies
        // may reach the Callback in any order.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
