/*
 * Fetches the product group list of one store through a single asynchronous POST. The body carries
 * the company and store IDs plus account, device, member, app-device and API-key values from the
 * LocationManager singleton. The URL is the configured base with the endpoint name appended.
 * Nothing is returned; the shared OkHttp client delivers the response or failure to the Callback.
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

public class GetProductGroupList {

    // 取得分類清單
    public static void requestProductGroupList(Context context, Callback callback, String companyId, String storeId) {
        // The same string is the path suffix and, below, the request tag, so the call can be
        // matched by endpoint name through request.tag().
        String apiUrl = "GetClientORDECProductGroupList";
        String api_url = ApiUrlProvider.getApiUrl(context);
        String final_api_url = api_url + apiUrl;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ORG_Company_ID", companyId);
            jsonObject.put("ORG_Store_ID", storeId);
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
