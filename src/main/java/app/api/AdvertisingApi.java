/*
 * Requests the advertising for one display page. The page id and the caller's identity fields,
 * read through the LocationManager singleton, are gathered into one JSON object and posted to the
 * GetAdvertising endpoint under the configured base URL. The method returns at once, and the reply
 * reaches the given callback later.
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
 * Advertising API interface.
 */
public class AdvertisingApi {

    /**
     * Fetch advertising.
     * @param fUN_AdDisplayPage_ID display page id
     */
    public static void fetchAdvertising(Context context, Callback callback, String fUN_AdDisplayPage_ID) {
        // Set URL
        String url = ApiUrlProvider.getBaseUrl(context) + "GetAdvertising";

        // Set json data
        JSONObject data = new JSONObject();
        try {

            // Android's JSONObject.put removes a name whose value is null, so a null page id
            // leaves FUN_AdDisplayPage_ID out of the body instead of sending JSON null.
            data.put("FUN_AdDisplayPage_ID", fUN_AdDisplayPage_ID);
            data.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            data.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            data.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            data.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            data.put("ApiKey", LocationManager.getInstance().getApiKey(context)); // ApiKey

        } catch (Exception ex) {
            // If a put throws, the keys after it are skipped, but the partly filled object is
            // still posted below.
            ex.printStackTrace();
        }

        // Post
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, data.toString());
        // tag() is given the endpoint name here, unlike most requests in this package.
        Request request = new Request.Builder().url(url).post(body).tag("GetAdvertising").build();
        // enqueue runs the call asynchronously, so onResponse or onFailure fire on an OkHttp
        // worker thread, not on the caller's thread.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }

}
