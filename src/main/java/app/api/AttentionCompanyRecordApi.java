/*
 * Fetches one page of the user's attention company records. The page number and the shared
 * identity fields are posted as JSON to GetAttentionCompanyRecord, and the result arrives
 * asynchronously through the caller's callback.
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

public class AttentionCompanyRecordApi {

    /**
     * CurrentPage is passed through as a string, with no parsing or range check here.
     */
    public static void fetchAttentionCompanyRecord(Context context, Callback callback, String CurrentPage) {
        // Set URL
        String url = ApiUrlProvider.getBaseUrl(context) + "GetAttentionCompanyRecord";

        // Set json data
        JSONObject data = new JSONObject();
        // Any exception thrown while filling data is swallowed silently, so a failure there shows
        // only as missing keys in the posted body.
        try {
            // A null CurrentPage leaves this key out of the body, because JSONObject.put removes a
            // name whose value is null.
            data.put("CurrentPage", CurrentPage);
            data.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            data.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            data.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            data.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            data.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception ex) {

        }

        // Post
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, data.toString());
        Request request = new Request.Builder().url(url).post(body).build();
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
