/*
 * Enters the member into a lottery campaign via the AddLotteryCampaign endpoint, sending the
 * campaign ID with the account, device and member IDs and API key from LocationManager as a JSON
 * POST and handing the reply to the caller's Callback.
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
public class LotteryCampaignApi {

    /**
     * 参与抽奖活动
     */
    public static void addLotteryCampaign(Context context, Callback callback, String FUN_Campaign_ID) {
        String url = ApiUrlProvider.getApiUrl(context) + "AddLotteryCampaign";

        JSONObject jsonObject = new JSONObject();
        try {
            // Only the campaign ID comes from the caller; the other keys are read from
            // LocationManager each time this method runs.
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

        // Runs asynchronously; the callback fires on an OkHttp thread.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
