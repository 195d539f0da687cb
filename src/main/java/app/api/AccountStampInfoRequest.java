/*
 * Fetches details for one stamp card from the AccountStampInfo endpoint, identified by a
 * customize-stamp ID and a user-stamp map ID. The two IDs are put into the JSON body ahead of the
 * identity fields, and the result goes to the caller's Callback.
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

public class AccountStampInfoRequest {
    public static void fetchAccountStampInfo(Context context, Callback callback, String FUN_CustomizeStamp_ID, String FUN_UserStampMap_ID) {
        String url = ApiUrlProvider.getBaseUrl(context) + "AccountStampInfo";
        JSONObject json = new JSONObject();

        try {
            // Both IDs are sent as the caller passed them; a null value drops that key from the
            // body under Android's org.json put.
            json.put("FUN_CustomizeStamp_ID", FUN_CustomizeStamp_ID);
            json.put("FUN_UserStampMap_ID", FUN_UserStampMap_ID);
            // Only the account, device and app-device IDs plus ApiKey are added here; no
            // USR_MemberInfo_ID is sent.
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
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

        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
