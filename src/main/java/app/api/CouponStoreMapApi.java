/*
 * Looks up the store mapping for one customized coupon. The coupon id and the shared identity
 * fields are gathered into a JSON object and posted to GetCouponStoreMap, and the result is
 * delivered through the caller's OkHttp callback.
 */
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
 * Coupon store mapping API interface.
 */
public class CouponStoreMapApi {

    /**
     * Fetch coupon store mapping.
     * @param fUN_CustomizeCoupon_ID id
     */
    public static void fetchCouponStoreMap(Context context, Callback callback, String fUN_CustomizeCoupon_ID) {
        // Set URL
        String url = ApiUrlProvider.getBaseUrl(context) + "GetCouponStoreMap";

        // Set json data
        JSONObject data = new JSONObject();
        // Every put shares one try block, so the first exception stops the remaining puts and the
        // object is posted as far as it got.
        try {

            // A null coupon id drops this key from the body, since JSONObject.put removes a name
            // whose value is null.
            data.put("FUN_CustomizeCoupon_ID", fUN_CustomizeCoupon_ID);
            data.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            data.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            data.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            data.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            data.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception ex) {

        }


        // Post
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, data.toString());
        // No tag() value is set on this request.
        Request request = new Request.Builder().url(url).post(body).build();
        // Returns before the server answers. The callback runs on an OkHttp worker thread, so view
        // updates inside it must be posted back to the main thread.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
