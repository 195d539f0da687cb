/*
 * Requests one page of the account's point records from the AccountPointList endpoint. The caller
 * supplies a type, a keyword and a cursor made of the last record's ID and compare value; the
 * identity fields come from LocationManager. The response goes to the caller's Callback.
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

public class AccountPointListRequest {
    public static void fetchAccountPointList(Context context, Callback callback, String Type, String LastUserPointMap_ID, String LastItemCompareValue, String KeyWord) {

        String url = ApiUrlProvider.getBaseUrl(context) + "AccountPointList";
        JSONObject json = new JSONObject();

        try {
            json.put("Type", Type);
            // The last item's ID and compare value are echoed back so the server can continue
            // after them; passing the values from the previous page's final row fetches the next
            // page.
            json.put("LastUserPointMap_ID", LastUserPointMap_ID);
            json.put("LastItemCompareValue", LastItemCompareValue);
            json.put("KeyWord", KeyWord);
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            // This body has no USR_MemberInfo_ID key, unlike most requests in this package, so the
            // server sees only the account, device and app-device IDs.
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

        // No tag is set, so nothing in this class cancels an earlier page request before a new one
        // starts.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
