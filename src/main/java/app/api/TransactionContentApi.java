/*
 * Fetches the content of one transaction by posting its TRA_Transaction_ID together with the
 * identity fields as JSON to TransactionContent. The reply goes to the caller's callback.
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

public class TransactionContentApi {

    /**
     * The transaction id is sent as given; a null value drops the key from the body because
     * JSONObject.put removes null names.
     */
    public static void fetchTransactionContent(Context context, Callback callback, String tRA_Transaction_ID) {
        // Set URL
        String url = ApiUrlProvider.getBaseUrl(context) + "TransactionContent";

        // Set json data
        JSONObject data = new JSONObject();
        try {

            data.put("TRA_Transaction_ID", tRA_Transaction_ID);
            data.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            data.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            // Like ShopRedeemRecordApi, this body carries no USR_MemberInfo_ID key.
            data.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            data.put("ApiKey", LocationManager.getInstance().getApiKey(context)); // ApiKey
        } catch (Exception ex) {

        }

        // Post
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, data.toString());
        Request request = new Request.Builder().url(url).post(body).build();
        // The request is queued, and the method returns before any reply.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
