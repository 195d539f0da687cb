/*
 * Posts a source function type to the PopularSearchList endpoint with the stored identity and
 * hands the asynchronous OkHttp result to the caller's callback.
 */
package app.api;

import android.content.Context;

import account.LocationManager;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import config.ApiUrlProvider;

public class PopularSearchApi {
    /**
     * type is sent unchanged as SourceFunctionType, so one method serves every caller that passes
     * its own type value.
     */
    public static void fetchPopularSearchList(Context context, Callback callback, String type) {
        String method = "PopularSearchList";
        String url = ApiUrlProvider.getBaseUrl(context) + method;

        JSONObject json = new JSONObject();

        try {
            json.put("SourceFunctionType", type);
            // Each of these values is read through LocationManager.getInstance() at call time, so
            // the body reflects the identity stored at that moment.
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception ignored) {

        }

        // The catch above ignores failures, so the body may be sent with only some fields.
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, json.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        OkHttp3Util.getOkHttpClient()
                .newCall(request)
                .enqueue(callback);
    }
}
