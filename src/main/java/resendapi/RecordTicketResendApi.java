/*
 * Posts one JSON request that resends an electronic ticket to a new recipient. The recipient
 * fields and transaction id come from the caller, while the account, member, device and API key
 * values come from LocationManager. The request is queued on the shared OkHttp client, and the
 * reply goes to the caller's Callback.
 */
package resendapi;

import account.LocationManager;

import config.ApiUrlProvider;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 以新的收件人資料重新寄送一筆電子票券交易的票券
 */
public class RecordTicketResendApi {

    public static void send(Context context, Callback callback, String name, String phone, String email, String transactionID) {
        // getBaseUrl always ends in "/", so the endpoint name is appended directly.
        String url = ApiUrlProvider.getBaseUrl(context) + "RecordTicketResendInfo";

        JSONObject parmObj = new JSONObject();
        try {
            // 收件人資料與交易 ID
            parmObj.put("Name", name);
            parmObj.put("Phone", phone);
            parmObj.put("Email", email);
            parmObj.put("TRA_ETransaction_ID", transactionID);
            parmObj.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            parmObj.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            parmObj.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            parmObj.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            parmObj.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, parmObj.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // enqueue returns at once; OkHttp calls the Callback on its own background thread, so UI
        // work there must be posted to the main thread.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
