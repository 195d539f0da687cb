/*
 * Submits a score and message for a story to the AddStoryScoreRecord endpoint, combining the
 * caller's story ID, score and message with the stored account, device and member IDs and API key
 * in one JSON POST, and hands the reply to the caller's Callback.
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
 * 控制串接
 */
public class StoryScoreApi {

    /**
     * 故事评分
     */
    public static void addStoryScore(Context context, Callback callback, String FUN_Story_ID,
                                     String Score, String Message) {
        String url = ApiUrlProvider.getApiUrl(context) + "AddStoryScoreRecord";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("FUN_Story_ID", FUN_Story_ID);// 故事ID
            // Score is sent as the given string; no range or format check is made here.
            jsonObject.put("Score", Score);// 評分
            jsonObject.put("Message", Message);// 留言內容
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));// 账号ID
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));// 设备ID
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));// 用户ID
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));// 应用程序设备信息id
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));// Api金钥

        } catch (Exception e) {
        }

        RequestBody body = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        // The callback receives every HTTP status; only network errors go to onFailure.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
