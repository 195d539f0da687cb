/*
 * Sends a new score and message for one score record to EditStoryScoreRecord, packing them with
 * the record id and five identity values into a JSON POST queued on the shared OkHttp client.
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
 * Edits the score and message of the member's own score record.
 */
public class EditMsgApi {
    /**
     * Unlike EditStoryScoreRecordMsg, which edits a reply, this targets the record itself, so it
     * takes no reply id.
     */
    public static void request(Context context, Callback callback, String FUN_StoryScoreRecord_ID, String score, String msg) {
        String url = ApiUrlProvider.getApiUrl(context) + "EditStoryScoreRecord";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("FUN_StoryScoreRecord_ID", FUN_StoryScoreRecord_ID);
            // Score travels as a string exactly as the caller passes it; nothing here parses it or
            // checks its range.
            jsonObject.put("Score", score);
            jsonObject.put("Message", msg);
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody body = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
