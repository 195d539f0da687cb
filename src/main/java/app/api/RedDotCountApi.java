/*
 * Gets the red dot count by posting only the shared identity fields as JSON to
 * GetClientRedDotCount. The call is asynchronous, and the reply comes back through the callback.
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
 * Red dot count API interface.
 */
public class RedDotCountApi {

    /**
     * No argument besides context and callback is taken, so nothing from the caller changes the
     * body.
     */
    public static void fetchRedDotCount(Context context, Callback callback) {
        // Set URL
        String url = ApiUrlProvider.getBaseUrl(context) + "GetClientRedDotCount";

        // Set json data
        JSONObject data = new JSONObject();
        // The body matches MemberBalanceApi's field for field; only the endpoint name tells the
        // two requests apart.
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
        // Callbacks run off the main thread, so any view update from the result must be posted
        // back to it.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
