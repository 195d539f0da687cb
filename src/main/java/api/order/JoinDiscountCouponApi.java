/*
 * Asks the server, through the JoinDiscountCouponCampaign endpoint, to enrol the current user in
 * one campaign. The body is the campaign id plus the five LocationManager identity fields, posted
 * as JSON. The request is enqueued so the method never blocks, and the answer arrives later in the
 * supplied Callback.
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

public class JoinDiscountCouponApi {

    public static void joinDiscountCouponCampaign(Context context, Callback callback, String campaignId) {

        String url = ApiUrlProvider.getBaseUrl(context) + "JoinDiscountCouponCampaign";

        JSONObject jsonObject = new JSONObject();
        try {
            // If campaignId is null, JSONObject.put drops the key, so FUN_Campaign_ID is missing
            // from the body rather than sent empty.
            jsonObject.put("FUN_Campaign_ID", campaignId);
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
