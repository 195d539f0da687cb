/*
 * Posts one asynchronous request for a single member order record, identified by company, store
 * and order-record ID. The method builds a JSON body from those three arguments and the session
 * values held by LocationManager. It posts that body to the base URL plus the endpoint name and
 * returns at once, so the outcome reaches the caller only through the Callback.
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

public class GetClientOrdecInfo {

    // 取得會員購物單據資訊
    public static void requestClientOrdecInfo(Context context, Callback callback, String companyId, String storeId, String ecInfoId) {
        String apiUrl = "GetClientORDECInfo";
        String api_url = ApiUrlProvider.getApiUrl(context);
        String final_api_url = api_url + apiUrl;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ORG_Company_ID", companyId);
            jsonObject.put("ORG_Store_ID", storeId);
            // Android's JSONObject.put drops the key when the value is null, so a null ecInfoId
            // sends a body without ORD_ECInfo_ID rather than an explicit null.
            jsonObject.put("ORD_ECInfo_ID", ecInfoId);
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
