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
 * Story push record list API interface.
 */
public class StoryPushRecordListApi {

    /**
     * Fetch story push record list via paging.
     * @param lastStoryAppAlertId last story app alert id
     * @param lastItemCompareValue last item compare value
     */
    public static void fetchStoryPushRecordList(Context context, Callback callback, String lastStoryAppAlertId, String lastItemCompareValue) {
        // Set URL
        String url = ApiUrlProvider.getBaseUrl(context) + "StoryPushRecordList";

        // Set json data
        JSONObject data = new JSONObject();
        // Build errors are swallowed silently and the partial body is still posted.
        try {

            // Paging cursor: id and compare value of the last alert already shown.
            data.put("LastFUN_StoryAppAlert_ID", lastStoryAppAlertId);
            data.put("LastItemCompareValue", lastItemCompareValue);
            data.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            data.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            // USR_MemberInfo_ID is not sent here, unlike most endpoints in this package.
            data.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            data.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception ex) {

        }

        // Post
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, data.toString());
        Request request = new Request.Builder().url(url).post(body).build();
        // Enqueued asynchronously on the shared OkHttp client.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
