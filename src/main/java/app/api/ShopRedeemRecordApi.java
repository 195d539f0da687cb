/*
 * Fetches shop redeem records one page at a time by cursor. The last transaction id and compare
 * value seen so far, plus the identity fields, are posted as JSON to ShopRedeemRecord.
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
 * Shop redeem record API interface.
 */
public class ShopRedeemRecordApi {

    /**
     * Fetch shop redeem record via paging.
     * @param lastTransactionId last transaction id
     * @param lastItemCompareValue last item compare value
     */
    public static void fetchShopRedeemRecord(Context context, Callback callback, String lastTransactionId, String lastItemCompareValue) {
        // Set URL
        String url = ApiUrlProvider.getBaseUrl(context) + "ShopRedeemRecord";

        // Set json data
        JSONObject data = new JSONObject();
        // All puts share one try block, so an exception skips the keys after it and the body is
        // still posted.
        try {

            // The cursor pair is sent as given. A null value drops its key from the body, because
            // JSONObject.put removes names whose value is null.
            data.put("LastTRA_Transaction_ID", lastTransactionId);
            data.put("LastItemCompareValue", lastItemCompareValue);
            data.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            data.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            // This body has no USR_MemberInfo_ID key, unlike most requests in this package.
            data.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            data.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception ex) {

        }

        // Post
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, data.toString());
        Request request = new Request.Builder().url(url).post(body).build();
        // Returns at once; the records arrive in the callback on an OkHttp worker thread.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
