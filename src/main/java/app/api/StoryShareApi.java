/*
 * Logs that a story was shared by POSTing the story ID and share type to AddStoryShareRecord,
 * together with the stored account, device and member IDs and API key, and leaves the reply to the
 * caller's Callback.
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
public class StoryShareApi {

    /**
     * 紀錄分享故事資訊
     */
    public static void addStoryShare(Context context, Callback callback, String FUN_Story_ID, String ShareType) {
        String url = ApiUrlProvider.getApiUrl(context) + "AddStoryShareRecord";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("FUN_Story_ID", FUN_Story_ID);// 故事ID
            // ShareType is forwarded as given; its allowed values are not checked here.
            jsonObject.put("ShareType", ShareType);// 分享来源
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));// 账号ID
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));// 设备ID
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));// 用户ID
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));// 应用程序设备信息id
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));// Api金钥

        } catch (Exception e) {
        }

        // The body is serialized once here, so later changes to jsonObject would not affect the
        // request.
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        // enqueue returns immediately; the Callback runs later on an OkHttp thread.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
