/*
 * Writes a store number onto one order record with a single asynchronous POST. The JSON body
 * carries the record ID and store number plus account, device, member, app-device and API-key
 * values from LocationManager. The shared OkHttp client posts it to the base URL joined with the
 * endpoint name. The method returns before any response, and results arrive in the Callback.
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

public class SetStoreNo {

    // 設定單據的 StoreNo
    public static void setStoreNo(Context context, Callback callback, String ecInfoId, String storeNo) {
        String apiUrl = "SetORDECInfoStoreNo";
        String api_url = ApiUrlProvider.getApiUrl(context);
        String final_api_url = api_url + apiUrl;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ORD_ECInfo_ID", ecInfoId);
            // The value is sent as a string exactly as passed, so leading zeros or spaces are
            // kept.
            jsonObject.put("StoreNo", storeNo);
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
