/*
 * Builds a JSON POST for one user coupon map's transaction history and sends it to the
 * GetCouponTranRecordList endpoint under the configured base URL. The body carries the coupon map
 * ID and a last transaction and detail ID pair, followed by account, member, device and API key
 * values read from LocationManager. The call is queued asynchronously, so fetchCouponRecords
 * returns at once and the result reaches only the supplied callback.
 */
package app.api.records;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import account.LocationManager;

import config.ApiUrlProvider;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Utility class for fetching Coupon records from the API.
 */
public class CouponRecordRequest {

    /**
     * Fetches Coupon records, continuing after the given last transaction.
     *
     * @param context The context.
     * @param callback The OkHttp callback to handle the response.
     * @param fun_UserCouponMap_ID The user coupon map ID to fetch records for.
     * @param lastTRA_Transaction_ID The last transaction ID.
     * @param lastTRA_TransactionDetail_ID The last transaction detail ID.
     */
    public static void fetchCouponRecords(Context context, Callback callback,
                                          String fun_UserCouponMap_ID,
                                          String lastTRA_Transaction_ID,
                                          String lastTRA_TransactionDetail_ID) {
        // Plain string concatenation inserts no separator between the base URL and the endpoint
        // name.
        String url = ApiUrlProvider.getBaseUrl(context) + "GetCouponTranRecordList";

        JSONObject requestJson = new JSONObject();
        try {
            // With Android's org.json, a null argument removes the key, so a null ID is left out
            // of the body rather than sent as JSON null.
            requestJson.put("FUN_UserCouponMap_ID", fun_UserCouponMap_ID);
            requestJson.put("LastTRA_Transaction_ID", lastTRA_Transaction_ID);
            requestJson.put("LastTRA_TransactionDetail_ID", lastTRA_TransactionDetail_ID);
            // The identity fields are read from the LocationManager singleton on every call, so
            // the request reflects whatever account data is stored at that moment.
            requestJson.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            requestJson.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            requestJson.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            requestJson.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            requestJson.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
            // The request is sent with the fields added before the failure
        }

        RequestBody body = RequestBody.create(OkHttp3Util.JSON, requestJson.toString());

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        // enqueue returns immediately, and OkHttp calls onResponse or onFailure on a background
        // thread, so UI updates in the callback must be posted back to the main thread.
        OkHttp3Util.getUnsafeOkHttpClient().build().newCall(request).enqueue(callback);
    }
}
