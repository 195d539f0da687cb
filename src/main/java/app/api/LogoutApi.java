/*
 * Logs the member out: it first clears every notification the app has posted, then POSTs the
 * stored account, device and member IDs and API key to the Logout endpoint. No callback is taken,
 * so the caller learns nothing of the outcome; the inner Callback only writes a log line for
 * success or failure.
 */
package app.api;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import account.LocationManager;
import config.ApiUrlProvider;

/**
 * 控制串接
 */
public class LogoutApi {

    /**
     * 会员登出
     */
    public static void logout(Context context) {

        // Notification clearing runs before the request and any exception from it is swallowed, so
        // the logout call is still sent.
        try {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        } catch (Exception e) {
        }

        String url = ApiUrlProvider.getApiUrl(context) + "Logout";

        JSONObject jsonObject = new JSONObject();
        try {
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

        // onResponse is reached for any HTTP status, error codes included; only network-level
        // failures reach onFailure.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", "onFailure");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("onResponse", "onResponse");
            }
        });
    }
}
