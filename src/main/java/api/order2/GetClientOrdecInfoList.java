/*
 * Requests a list of the member's order records with one asynchronous POST. The caller's
 * last-record ID is the only list input sent, beside the session values read from LocationManager.
 * The request goes to the base URL plus the endpoint name, and OkHttp runs the callback off the
 * Android main thread.
 */
package api.order2;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import account.LocationManager;
import config.ApiUrlProvider;

public class GetClientOrdecInfoList {

    // 取得會員購物單據資訊列表
    public static void requestClientOrdecInfoList(Context context,Callback callback, String lastEcInfoId) {
        String apiUrl = "GetClientORDECInfoList";
        String api_url = ApiUrlProvider.getApiUrl(context);
        String final_api_url = api_url + apiUrl;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("LastORD_ECInfo_ID", lastEcInfoId);
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception ignored) {}

        RequestBody body = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());

        // Build Request
        Request request = new Request.Builder()
                .url(final_api_url)
                .post(body)
                .tag(apiUrl)
                .build();

        // Call Request
        Call post = OkHttp3Util.getOkHttpClient().newCall(request);
        // enqueue returns immediately; UI work done in the callback has to be posted back to the
        // main thread.
        post.enqueue(callback);
    }
}
