/*
 * Fetches the stores linked to one stamp card from the GetStampStoreMap endpoint. The stamp ID
 * goes into the JSON body along with the identity fields from LocationManager, and the reply goes
 * to the caller's Callback.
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

public class StampStoreMapRequest {

    public static void fetchStampStoreMap(Context context, Callback callback, String FUN_CustomizeStamp_ID) {
        String url = ApiUrlProvider.getBaseUrl(context) + "GetStampStoreMap";

        JSONObject json = new JSONObject();

        try {
            // This is the only caller-supplied value; every other key is filled from
            // LocationManager, so the same stamp ID gives the same body until those stored values
            // change.
            json.put("FUN_CustomizeStamp_ID", FUN_CustomizeStamp_ID);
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
                .post(requestBody)  // JSON body
                .build();

        // No tag is set, so calls for different stamp IDs can overlap and finish in any order.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
