/*
 * Fetches the details of one store. Its ORG_Store_ID and the identity fields from LocationManager
 * are posted to GetClientStoreInfo, and the reply is passed to the caller's OkHttp callback.
 */
package app.api;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import account.LocationManager;
import config.ApiUrlProvider;

/**
 * Store info API interface.
 */
public class StoreInfoApi {

    /**
     * Fetch store info.
     * @param orG_Store_ID store id
     */
    public static void fetchStoreInfo(Context context, Callback callback, String orG_Store_ID) {
        // Set URL
        String url = ApiUrlProvider.getBaseUrl(context) + "GetClientStoreInfo";

        // Set json data
        JSONObject data = new JSONObject();
        // An exception from any put is swallowed, so the body may be posted with only the keys
        // added before it.
        try {

            // A null store id leaves ORG_Store_ID out of the JSON, since JSONObject.put removes
            // null-valued names.
            data.put("ORG_Store_ID", orG_Store_ID);
            data.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            data.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            data.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            data.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            data.put("ApiKey", LocationManager.getInstance().getApiKey(context)); // ApiKey
        } catch (Exception ex) {

        }

        // Post
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, data.toString());
        // Request built without tag().
        Request request = new Request.Builder().url(url).post(body).build();
        // The request goes through the client from OkHttp3Util, so it follows whatever
        // configuration that client carries, and the callback runs off the caller's thread.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
