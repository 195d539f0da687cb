/*
 * Posts DeviceType with the caller's identity values to the APIURL method under getRootUrl, not
 * the getApiUrl or getBaseUrl prefixes the other requests use, and queues the call on the shared
 * OkHttp client.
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
 * 取得各服務網域（APIURLModel），向設定的根網址詢問
 */
public class ApiUrlApi {
    public static void fetchApiUrl(Context context, Callback callback) {
        // One variable names both the endpoint path and the request tag, so the two cannot drift
        // apart.
        String strMethodName = "APIURL";
        String url = ApiUrlProvider.getRootUrl(context) + strMethodName;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("DeviceType", "1");
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception ignored) {
        }
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());
        // The tag comes back through Request.tag() in the callback, so responses or queued calls
        // can be matched to APIURL, for example when cancelling them.
        Request request = new Request.Builder().url(url).post(body).tag(strMethodName).build();
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
