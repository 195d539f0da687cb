/*
 * Posts a story favorite record to StoryFavoriteRecord. The Type value, the story id and the
 * identity fields form the JSON body, and the outcome reaches the given callback.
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

public class StoryFavoriteRecordApi {

    /**
     * Type is passed through as a string; no values for it are checked or mapped here.
     */
    public static void fetchStoryFavoriteRecord(Context context, Callback callback, String Type, String fUN_Story_ID) {
        // Set URL
        String url = ApiUrlProvider.getBaseUrl(context) + "StoryFavoriteRecord";

        // Set json data
        JSONObject data = new JSONObject();
        try {
            // A null Type or story id leaves that key out, since JSONObject.put removes names
            // whose value is null.
            data.put("Type", Type);
            data.put("FUN_Story_ID", fUN_Story_ID);
            data.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            data.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            data.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            data.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            data.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception ex) {

        }

        // Post
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, data.toString());
        Request request = new Request.Builder().url(url).post(body).build();
        // Queued asynchronously; the method returns before the server has recorded anything.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
