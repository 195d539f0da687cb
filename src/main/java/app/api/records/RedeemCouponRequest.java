/*
 * Posts a redeem code against one user coupon map to the RedeemCodeCoupon endpoint, along with the
 * quantity to redeem. The JSON body adds the same account, member, device and API key values from
 * LocationManager that the record requests send. The request is queued asynchronously, and its
 * result reaches only the supplied callback.
 */
package app.api.records;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import account.LocationManager;

import config.ApiUrlProvider;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Utility class for redeeming coupons using a redeem code.
 */
public class RedeemCouponRequest {

    /**
     * Redeems a coupon using the provided redeem code.
     *
     * @param context The context.
     * @param callback The OkHttp callback to handle the response.
     * @param redeemCode The code to be redeemed.
     * @param fun_UserCouponMap_ID The ID of the user coupon map to redeem against.
     * @param redeemCouponQuantity The quantity of coupons to redeem.
     */
    public static void redeemCoupon(Context context, Callback callback,
                                    String redeemCode,
                                    String fun_UserCouponMap_ID,
                                    String redeemCouponQuantity) {
        // The endpoint name is joined to the base URL with no separator added.
        String url = ApiUrlProvider.getBaseUrl(context) + "RedeemCodeCoupon";

        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("RedeemCode", redeemCode);
            requestJson.put("FUN_UserCouponMap_ID", fun_UserCouponMap_ID);
            // The quantity arrives as a String, so it is stored as a JSON string, for example "2"
            // rather than the number 2.
            requestJson.put("RedeemCouponQuantity", redeemCouponQuantity);
            // Identity values are looked up from the LocationManager singleton at call time, not
            // cached by this class.
            requestJson.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            requestJson.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            requestJson.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            requestJson.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            requestJson.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
            // The request is sent with the fields added before the failure
        }

        RequestBody body = RequestBody.create(OkHttp3Util.JSON, requestJson.toString());

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        // enqueue returns at once; onResponse or onFailure runs later on an OkHttp background
        // thread.
        OkHttp3Util.getUnsafeOkHttpClient().build().newCall(request).enqueue(callback);
    }
}
