package app.api;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import account.LocationManager;
import config.ApiUrlProvider;

/**
 * Coupon Qr code API interface.
 */
public class CouponQrCodeApi {

    /**
     * Fetch Coupon qr code.
     * @param fUN_UserCouponMap_ID id
     */
    public static void fetchCouponQrCode(Context context, Callback callback, String fUN_UserCouponMap_ID) {
        // Set URL
        String url = ApiUrlProvider.getBaseUrl(context) + "TRACouponQRCode";

        // Set json data
        JSONObject data = new JSONObject();
        // Exceptions are swallowed; the request may lack fields that failed to put.
        try {

            // The user's coupon mapping entry for which the QR code is requested.
            data.put("FUN_UserCouponMap_ID", fUN_UserCouponMap_ID);
            data.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            data.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            data.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            data.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            data.put("ApiKey", LocationManager.getInstance().getApiKey(context)); // ApiKey
        } catch (Exception ex) {

        }

        // Post
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, data.toString());
        // The request sets tag() to the endpoint name, like ShopRedeemList and GetAdvertising.
        Request request = new Request.Builder().url(url).post(body).tag("TRACouponQRCode").build();
        // Asynchronous; the callback receives the code or the failure.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }

}
