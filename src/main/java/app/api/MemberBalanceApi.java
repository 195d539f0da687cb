/*
 * Requests the member's balance. A JSON object of identity fields from LocationManager is posted
 * to GetMemberBalance, and the result comes back through the callback.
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
 * Member balance API interface.
 */
public class MemberBalanceApi {

    /**
     * The balance is not returned here; callers read it from the response body in their callback.
     */
    public static void fetchMemberBalance(Context context, Callback callback) {
        // Set URL
        String url = ApiUrlProvider.getBaseUrl(context) + "GetMemberBalance";

        // Set json data
        JSONObject data = new JSONObject();
        // An exception in any put is caught and ignored, leaving the later keys out of the posted
        // body.
        try {

            data.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            data.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            data.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            data.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            data.put("ApiKey", LocationManager.getInstance().getApiKey(context)); // ApiKey

        } catch (Exception ex) {

        }

        // Post
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, data.toString());
        Request request = new Request.Builder().url(url).post(body).build();
        // Each call builds and enqueues a new request, so two quick calls produce two separate
        // callbacks.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
