/*
 * Searches stores with one asynchronous POST whose body holds the search text, the last store ID
 * seen and the session values read from LocationManager. The request goes to the base URL plus the
 * endpoint name through the shared OkHttp client. The caller gets the result only in its Callback.
 */
package api.order2;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import account.LocationManager;
import config.ApiUrlProvider;

public class GetStoreList {

    // 取得店家列表
    public static void requestStoreList(Context context, Callback callback, String searchText, String lastStoreId) {
        String apiUrl = "GetClientORDECStoreList";
        String api_url = ApiUrlProvider.getApiUrl(context);
        String final_api_url = api_url + apiUrl;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SearchText", searchText);
            // A null argument leaves its key out of the body, since Android's JSONObject.put
            // removes a mapping when given null; an empty string is still sent under its key.
            jsonObject.put("LastStoreID", lastStoreId);
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception ignored) {}

        RequestBody body = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());

        // Build Request
        Request request = new Request.Builder()
                .url(final_api_url)
                .post(body)
                .tag(apiUrl)
                .build();

        // Call Request
        Call post = OkHttp3Util.getOkHttpClient().newCall(request);
        post.enqueue(callback);
    }
}
