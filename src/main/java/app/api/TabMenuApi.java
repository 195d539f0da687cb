/*
 * Fetches the tab menu from the GetTabMenu endpoint; the body holds only the stored account,
 * device and member IDs and API key read from LocationManager, so the caller supplies nothing but
 * the Callback, which receives the raw reply.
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
public class TabMenuApi {

    /**
     * 取得Tab選單
     */
    public static void fetchTabMenu(Context context, Callback callback) {
        String url = ApiUrlProvider.getApiUrl(context) + "GetTabMenu";

        JSONObject jsonObject = new JSONObject();
        try {
            // The IDs are read from LocationManager at each call, not cached in this class.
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

        // The reply is not parsed here; the Callback must read and decode it.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
