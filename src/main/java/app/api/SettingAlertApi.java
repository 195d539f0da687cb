/*
 * Posts an alert setting change to the SettingAlert endpoint and hands the asynchronous OkHttp
 * result to the caller's callback. The type is always sent, the open value only for one type.
 */
package app.api;

import android.content.Context;

import account.LocationManager;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import config.ApiUrlProvider;

public class SettingAlertApi {
    /**
     * isOpen is ignored for any type other than "1", so callers may pass anything for it in that
     * case.
     */
    public static void updateSettingAlert(Context context, Callback callback, String type, String isOpen) {
        String strMethodName = "SettingAlert";

        String strUrl = ApiUrlProvider.getBaseUrl(context) + strMethodName;

        JSONObject json = new JSONObject();

        try {
            json.put("Type", type);
            // IsOpen is only sent for type "1"
            if ("1".equals(type)) {
                json.put("IsOpen", isOpen);
            }
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {}

        // A failure while building is swallowed and the request is still sent.
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, json.toString());
        Request request = new Request.Builder()
                .url(strUrl)
                .post(body)
                .build();
        OkHttp3Util.getOkHttpClient()
                .newCall(request)
                .enqueue(callback);
    }
}
