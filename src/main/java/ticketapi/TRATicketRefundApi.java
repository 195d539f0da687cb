/*
 * Sends a refund request for an electronic ticket transaction. It builds a JSON body from the
 * transaction ID, the ticket count, and the account, member, device and API key values that
 * LocationManager reads from the context. It then posts the body on the shared OkHttp client and
 * returns without waiting.
 */
package ticketapi;

import account.LocationManager;

import config.ApiUrlProvider;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 電子票券退票
 */
public class TRATicketRefundApi {

    public static void traTicketRefund(Context context, Callback callback, String transactionID, String count) {
        // The endpoint name is appended straight to the base URL, so the base has to end with its
        // own slash.
        String url = ApiUrlProvider.getBaseUrl(context) + "TRATicketRefund";

        JSONObject parmObj = new JSONObject();
        try {
            // 交易 ID 與退票張數
            parmObj.put("TRA_ETransaction_ID", transactionID);
            parmObj.put("Count", count);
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
        // enqueue returns at once; the response or the failure reaches the callback later on an
        // OkHttp thread, not on the caller's thread.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
