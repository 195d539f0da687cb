/*
 * Sets a user address record by posting name, phone, gender, address, record ID, email and an
 * isChangeEmail value, with the session fields, to the order service's SetORDUserAddrInfo action.
 * The server's reply is passed to the caller's OkHttp callback once the asynchronous call
 * completes.
 */
package app.net.order;

import account.LocationManager;

import config.ApiUrlProvider;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 設定使用者地址資料
 */
public class SetUserAddrInfoApi {
    /**
     * Every argument is a string. isChangeEmail is sent as text, not as a JSON boolean.
     */
    public static void requestSetUserAddrInfo(Context context, Callback responseCallback,
                                              String name,
                                              String phone,
                                              String gender,
                                              String addr,
                                              String ordUserAddrID,
                                              String email,
                                              String isChangeEmail) {

        String baseUrl = ApiUrlProvider.getOrderBaseUrl(context);
        String action = "SetORDUserAddrInfo";

        String requestUrl = baseUrl + action;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Name", name);
            jsonObject.put("Phone", phone);
            jsonObject.put("Gender", gender);
            jsonObject.put("Addr", addr);
            // The ordUserAddrID parameter maps to the key ORD_UserAddrInfo_ID. A null ID leaves
            // that key out of the body, because org.json removes a key put with null.
            jsonObject.put("ORD_UserAddrInfo_ID", ordUserAddrID);
            jsonObject.put("Email", email);
            jsonObject.put("isChangeEmail", isChangeEmail);

            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {

        }

        // Any exception above is ignored, and the request is still posted with the fields set
        // before it.
        RequestBody requestBody = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());

        Request request = new Request.Builder()
                .url(requestUrl)
                .post(requestBody)
                .build();

        OkHttpClient okHttpClient = OkHttp3Util.getOkHttpClient();
        // Success or failure is reported only to responseCallback, on an OkHttp worker thread.
        okHttpClient
                .newCall(request)
                .enqueue(responseCallback);
    }
}
