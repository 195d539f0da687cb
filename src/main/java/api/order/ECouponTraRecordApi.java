/*
 * Sends one asynchronous POST to the GetECouponETraRecordList endpoint. The JSON body holds the
 * three caller-supplied values and five identity values read from the LocationManager singleton.
 * The call is enqueued on the shared OkHttp client, and the outcome reaches the given Callback on
 * an OkHttp worker thread rather than the caller's thread.
 */
package api.order;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import config.ApiUrlProvider;
import account.LocationManager;

public class ECouponTraRecordApi {

    /**
     * Returns as soon as the call is enqueued. A null argument is not sent as JSON null, because
     * JSONObject.put with a null value removes the key, so that field is simply absent from the
     * body.
     */
    public static void getECouponTraRecordList(Context context, Callback callback
            ,String traeTransactionID, String lastTRAETransactionID, String itemCompareValue) {

        String url = ApiUrlProvider.getBaseUrl(context) + "GetECouponETraRecordList";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TRA_ETransaction_ID",traeTransactionID);
            jsonObject.put("LastTRA_ETransaction_ID",lastTRAETransactionID);
            jsonObject.put("LastItemCompareValue",itemCompareValue);
            // The account, device, member, app-device and key values are read from LocationManager
            // at call time, not cached in this class.
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
