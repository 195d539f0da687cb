/*
 * Asks the GetECouponByTicketRefund endpoint for e-coupon data tied to one transaction, posting
 * that transaction ID with the stored account identifiers and handing the reply to the caller's
 * callback.
 */
package api.order;

import account.LocationManager;

import config.ApiUrlProvider;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GetECouponByTicketRefundApi {

    /**
     * A null transactionID drops TRA_ETransaction_ID from the body, since org.json's put removes a
     * key set to null; no check is made here.
     */
    public static void getECouponByTicketRefund(Context context,okhttp3.Callback callback,
                                                String transactionID) {

        String url = ApiUrlProvider.getBaseUrl(context)+ "GetECouponByTicketRefund";

        JSONObject parmObj = new JSONObject();
        try {
            // 交易 ID
            parmObj.put("TRA_ETransaction_ID", transactionID);
            parmObj.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            parmObj.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            parmObj.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            parmObj.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            parmObj.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, parmObj.toString());
        //建立請求
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // The untagged call is queued and the method returns without waiting for the reply.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);

    }
}
