/*
 * Joins a campaign by POSTing the caller's story, campaign and company IDs to the JoinCampaign
 * endpoint, along with the account, device and member IDs and API key read from the
 * LocationManager singleton; the server's reply goes to the caller's Callback unparsed.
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
public class JoinCampaignApi {

    /**
     * 参与活动
     */
    public static void joinCampaign(Context context, Callback callback, String FUN_Story_ID, String FUN_Campaign_ID, String ORG_Company_ID, String Amount) {
        String url = ApiUrlProvider.getApiUrl(context) + "JoinCampaign";

        // Fields are put one by one inside a single try; if one put throws, the keys after it are
        // left out and the partly filled object is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("FUN_Story_ID", FUN_Story_ID);// 故事ID
            jsonObject.put("FUN_Campaign_ID", FUN_Campaign_ID);// 活动ID
            jsonObject.put("ORG_Company_ID", ORG_Company_ID);// 广告商ID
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

        // The call is asynchronous, so this method returns before the server answers.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
