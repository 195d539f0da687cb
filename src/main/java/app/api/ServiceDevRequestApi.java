/*
 * Posts the user's longitude and latitude, each passed through StringUtils.truncate, to the
 * ServiceDevrequest endpoint with the stored identity. The asynchronous OkHttp result goes to the
 * caller's callback.
 */
package app.api;

import android.content.Context;

import app.image.StringUtils;

import account.LocationManager;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import config.ApiUrlProvider;

public class ServiceDevRequestApi {
    /**
     * lon and lat arrive as strings and are sent as strings, so the caller does any number
     * formatting.
     */
    public static void sendServiceDevRequest(Context context, Callback callback, String lon, String lat) {
        String strMethodName = "ServiceDevrequest";

        String strUrl = ApiUrlProvider.getBaseUrl(context) + strMethodName;

        JSONObject json = new JSONObject();

        try {
            // Both coordinates go through StringUtils.truncate with the argument 10 before being
            // added to the body.
            json.put("UserLon", StringUtils.truncate(lon, 10));
            json.put("UserLat", StringUtils.truncate(lat, 10));
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {}

        // Because the catch above is empty, the request is sent even if building the body failed
        // partway.
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, json.toString());
        Request request = new Request.Builder()
                .url(strUrl)
                .post(body)
                .build();
        OkHttp3Util.getOkHttpClient()
                .newCall(request)
                .enqueue(callback);
    }
}
