/*
 * Asks the GetStoreListByLBS endpoint for stores near a map point, sending both the map's centre
 * and the user's own position. Each coordinate passes through StringUtils.truncate with a limit of
 * 10 before going into the body. A copy of the body without ApiKey is written to the log, and the
 * full body is then posted with the caller's Callback taking the reply.
 */
package app.api;

import android.content.Context;
import android.util.Log;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import config.ApiUrlProvider;
import app.image.StringUtils;
import account.LocationManager;

public class StoreListByLbsRequest {

    public static void fetchStoreListByLbs(Context context,  Callback callback, String MapLon ,String MapLat ,String UserLon ,String UserLat) {

        String url = ApiUrlProvider.getBaseUrl(context) + "GetStoreListByLBS";

        JSONObject json = new JSONObject();

        try {
            // The map pair and the user pair are kept apart, so the server gets both where the map
            // is looking and where the user is.
            json.put("MapLon", StringUtils.truncate(MapLon, 10));
            json.put("MapLat", StringUtils.truncate(MapLat, 10));
            json.put("UserLon", StringUtils.truncate(UserLon, 10));
            json.put("UserLat", StringUtils.truncate(UserLat, 10));
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        // log the request without the API key
        try {
            // Reparsing the serialized body gives a separate object, so removing ApiKey from it
            // leaves the original json, and the body built from it, untouched.
            JSONObject logJson = new JSONObject(json.toString());
            logJson.remove("ApiKey");
            // The log line starts with the endpoint name, and the copy still holds all the
            // identity fields except ApiKey.
            Log.e("GetStoreListByLBS", "GetStoreListByLBS:" + logJson.toString());
        } catch (Exception e) {
        }

        // This is built from json, not logJson, so the request still carries ApiKey.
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
