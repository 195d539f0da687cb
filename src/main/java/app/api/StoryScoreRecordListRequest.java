/*
 * Fetches one page of score records for a story from the GetStoryScoreRecordList endpoint. The
 * story ID and the last record ID from the previous page go into the JSON body with the identity
 * fields from LocationManager, and the reply goes to the caller's Callback asynchronously.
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

public class StoryScoreRecordListRequest {

    public static void fetchStoryScoreRecordList(Context context, Callback callback, String FUN_Story_ID, String LastFUN_StoryScoreRecord_ID) {

        String url = ApiUrlProvider.getBaseUrl(context) + "GetStoryScoreRecordList";
        JSONObject json = new JSONObject();

        try {
            // The story ID picks which story's records are listed; records for different stories
            // need separate calls.
            json.put("FUN_Story_ID", FUN_Story_ID);
            // Only the last record ID serves as the cursor here, with no compare value, so the
            // server continues after that record alone.
            json.put("LastFUN_StoryScoreRecord_ID", LastFUN_StoryScoreRecord_ID);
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

        // No tag is set, so a new page request does not cancel an earlier one still in flight.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }

}
