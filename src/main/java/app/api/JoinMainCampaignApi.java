/*
 * Enters the caller into a campaign through the JoinClientMainCampaign endpoint: the campaign ID
 * plus the stored account, device and member IDs and API key form one JSON POST body, and the
 * caller's Callback receives the raw response.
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
public class JoinMainCampaignApi {

    /**
     * 首页抽奖参与活动
     */
    public static void joinMainCampaign(Context context, Callback callback, String FUN_Campaign_ID) {
        String url = ApiUrlProvider.getApiUrl(context) + "JoinClientMainCampaign";

        JSONObject jsonObject = new JSONObject();
        try {
            // A null campaign ID is left out of the body rather than sent as JSON null, because
            // JSONObject.put with null removes the key.
            jsonObject.put("FUN_Campaign_ID", FUN_Campaign_ID);// 活动ID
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

        // Response handling, HTTP error statuses included, is left wholly to the callback.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
