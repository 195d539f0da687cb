/*
 * Loads one page of the account's favourite stories from the GetStoryFavoriteList endpoint. Paging
 * is driven by the last story's ID and timestamp, sent with the identity fields from
 * LocationManager. A copy of the body without ApiKey is logged, then the full body is posted and
 * the caller's Callback gets the reply.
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
import account.LocationManager;

public class StoryFavoriteListRequest {
    public static void fetchStoryFavoriteList(Context context, Callback callback, String LastStoryID, String LastTimeStamp) {

        String url = ApiUrlProvider.getBaseUrl(context) + "GetStoryFavoriteList";

        JSONObject json = new JSONObject();

        try {
            // LastStoryID and LastTimeStamp together mark where the previous page ended; the
            // server continues after that pair.
            json.put("LastStoryID", LastStoryID);
            json.put("LastTimeStamp", LastTimeStamp);
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        // log the request without the API key
        try {
            // Reparsing json makes an independent copy, so the remove below affects only what is
            // logged.
            JSONObject logJson = new JSONObject(json.toString());
            logJson.remove("ApiKey");
            // This log line uses the store-by-LBS tag and prefix, so it appears under that tag
            // rather than one named for favourites.
            Log.e("GetStoreListByLBS", "GetStoreListByLBS:" + logJson.toString());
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

        // The request body still holds ApiKey, because it was built from json before any change to
        // the logged copy.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
