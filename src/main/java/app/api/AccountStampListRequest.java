/*
 * Requests one page of the account's stamp cards from the AccountStampList endpoint, filtered by a
 * type and keyword. Paging uses the last shown card's user-stamp map ID and compare value as a
 * cursor, and identity fields come from LocationManager. The reply is delivered asynchronously to
 * the caller's Callback.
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

public class AccountStampListRequest {
    public static void fetchAccountStampList(Context context, Callback callback, String Type, String LastUserStampMap_ID, String LastItemCompareValue, String KeyWord) {

        String url = ApiUrlProvider.getBaseUrl(context) + "AccountStampList";
        JSONObject json = new JSONObject();

        try {
            json.put("Type", Type);
            // The cursor pair should come from the last card of the previous page; sending the
            // same pair twice would ask the server for the same page again.
            json.put("LastUserStampMap_ID", LastUserStampMap_ID);
            json.put("LastItemCompareValue", LastItemCompareValue);
            json.put("KeyWord", KeyWord);
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            // Like the point list, this body carries no USR_MemberInfo_ID, only the account,
            // device and app-device IDs and the key.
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
                .post(requestBody)  // JSON body
                .build();

        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
