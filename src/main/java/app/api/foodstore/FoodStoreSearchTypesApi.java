/*
 * Requests the available food store search types by posting only the account and device
 * identifiers from LocationManager as JSON. The result is delivered asynchronously to the given
 * Callback.
 */
package app.api.foodstore;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import account.LocationManager;
import config.ApiUrlProvider;

public class FoodStoreSearchTypesApi {
    public static void fetchFoodStoreSearchTypes(
            Context context,
            Callback callback
    ) {

        String baseUrl = ApiUrlProvider.getBaseUrl(context);
        String url = baseUrl + "GetFoodStoreSearchTypes";

        // The identifiers are fetched from the LocationManager singleton on every invocation, so
        // the values current at call time are sent.
        JSONObject json = new JSONObject();
        try {
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));

        } catch (Exception ignored) {
        }

        RequestBody body = RequestBody.create(OkHttp3Util.JSON, json.toString());

        // Unlike the two store-list calls, this builder sets no tag.
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        // The call returns immediately, and the outcome arrives only through the callback.
        OkHttp3Util.getOkHttpClient()
                .newCall(request)
                .enqueue(callback);
    }
}
