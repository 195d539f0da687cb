/*
 * Requests a count from the GetORDECCarCount endpoint. The body carries only the five identity
 * fields from LocationManager, with no caller parameters. It is posted as JSON and enqueued on the
 * shared OkHttp client, and the result is delivered to the Callback on a background thread.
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

public class OrdecCarCountApi {

    public static void getOrdecCarCount(Context context, Callback callback) {

        String url = ApiUrlProvider.getBaseUrl(context) + "GetORDECCarCount";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());

        // The tag labels this request with its endpoint name so its in-flight call can be picked
        // out later on the same client.
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .tag("GetORDECCarCount")
                .build();

        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
