/*
 * Loads one page of stories near the user from the GetStoryListByLBS endpoint. The user's
 * longitude and latitude pass through StringUtils.truncate with a limit of 10, and paging uses the
 * last story's ID and timestamp. A copy of the body without ApiKey is logged before the full body
 * is posted and handed to the caller's Callback.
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

public class StoryListByLbsRequest {
    public static void fetchStoryListByLbs(Context context, Callback callback,String LastStoryID, String LastTimeStamp, String UserLon, String UserLat) {
        String url = ApiUrlProvider.getBaseUrl(context) + "GetStoryListByLBS";

        JSONObject json = new JSONObject();

        try {
            // The cursor pair should come from the last story already shown; the values from the
            // first page fetch the second.
            json.put("LastStoryID", LastStoryID);
            json.put("LastTimeStamp", LastTimeStamp);
            // Both coordinates go through the same truncation with the same limit, so the pair
            // stays consistent in the body.
            json.put("UserLon", StringUtils.truncate(UserLon, 10));
            json.put("UserLat", StringUtils.truncate(UserLat, 10));
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            // No USR_MemberInfo_ID is added here, so the body carries only the account, device and
            // app-device IDs and the key.
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        // log the request without the API key
        try {
            JSONObject logJson = new JSONObject(json.toString());
            logJson.remove("ApiKey");
            // Unlike the other logging requests, this one logs under its own endpoint name and
            // writes the JSON with no prefix.
            Log.e("GetStoryListByLBS", logJson.toString());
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
