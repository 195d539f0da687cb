/*
 * Requests a QR code from the GetTRAQRCode endpoint, sending only the stored account, device and
 * member IDs and API key from LocationManager in a JSON POST and handing the reply to the caller's
 * Callback.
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
public class TraqQrCodeApi {

    /**
     * 取得TRAQQRCode
     */
    public static void fetchTraqQrCode(Context context, Callback callback) {
        String url = ApiUrlProvider.getApiUrl(context) + "GetTRAQRCode";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));// 账号ID
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));// 设备ID
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));// 用户ID
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));// 应用程序设备信息id
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));// Api金钥

        } catch (Exception e) {
        }

        // Unlike the other requests in these classes, this one is tagged with the endpoint name,
        // which can be read back through request.tag() to match or cancel this call among the
        // client's running calls.
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .tag("GetTRAQRCode")
                .build();

        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
