/*
 * Submits a discount code for a store in one asynchronous POST. The body pairs the code and store
 * ID with account, device, member, app-device and API-key values from LocationManager. The URL is
 * the configured base plus the endpoint name, and the shared OkHttp client runs the call.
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

public class JoinDiscountCampaign {

    // 參加折扣活動
    public static void joinDiscountCampaign(Context context, Callback callback, String discountCode, String storeId) {
        String apiUrl = "JoinDiscountCampaign";
        String api_url = ApiUrlProvider.getApiUrl(context);
        String final_api_url = api_url + apiUrl;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("DiscountCode", discountCode);
            // The store goes under StoreID here, while the cart and product-group requests send it
            // as ORG_Store_ID.
            jsonObject.put("StoreID", storeId);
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
        // Each call creates a new Call; nothing here retries or cancels it.
        post.enqueue(callback);
    }
}
