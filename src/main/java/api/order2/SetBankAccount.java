/*
 * Sets the bank account on one order record through a single asynchronous POST. The body holds the
 * record ID and the account string next to the session values from LocationManager. It is sent to
 * the base URL plus the endpoint name, and success or failure reaches the caller only through the
 * Callback.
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

public class SetBankAccount {

    // 設定單據的銀行帳號
    public static void setBankAccount(Context context, Callback callback, String ecInfoId, String bankAccount) {
        // This string is both the URL suffix and the request tag; changing it changes the endpoint
        // path and any lookup that matches calls by tag.
        String apiUrl = "SetORDECInfoBackAccount";
        String api_url = ApiUrlProvider.getApiUrl(context);
        String final_api_url = api_url + apiUrl;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ORD_ECInfo_ID", ecInfoId);
            jsonObject.put("BankAccount", bankAccount);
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
        post.enqueue(callback);
    }
}
