/*
 * Sends one asynchronous POST that asks the server for a store's cart items. requestCarItemMaps
 * joins the configured base URL with the endpoint name and builds a JSON body. That body holds the
 * company and store IDs plus the account, device, member, app-device and API-key values read from
 * LocationManager. The call then goes to the shared OkHttp client, and the response arrives only
 * through the given Callback.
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

public class GetCarItemMaps {

    // 取得店家購物車資訊
    public static void requestCarItemMaps(Context context, Callback callback, String companyId, String storeId) {
        String apiUrl = "GetORDECCarItemMaps";
        String api_url = ApiUrlProvider.getApiUrl(context);
        // No separator is inserted, so the base URL must already end where the endpoint name
        // begins.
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
