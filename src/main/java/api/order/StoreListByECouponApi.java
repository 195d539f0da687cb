/*
 * Posts to GetStoreListByECoupon to request stores for one customised e-coupon. The body holds the
 * coupon id, the user's longitude and latitude, LastORG_Store_ID and LastItemCompareValue as
 * passed, plus the five LocationManager identity fields. The call is enqueued without a tag, and
 * its result comes back through the Callback.
 */
package api.order;

import app.image.StringUtils;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import config.ApiUrlProvider;
import account.LocationManager;

public class StoreListByECouponApi {

    public static void getStoreListByECoupon(Context context, Callback callback
            ,String eCouponID, String userLon, String userLat, String lastORGStoreID, String itemCompareValue) {

        String url = ApiUrlProvider.getBaseUrl(context) + "GetStoreListByECoupon";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("FUN_CustomizeECoupon_ID",eCouponID);
            // Longitude and latitude are passed through StringUtils.truncate with a limit of 10
            // before being put, so the coordinates are not sent exactly as received.
            jsonObject.put("UserLon",StringUtils.truncate(userLon, 10));
            jsonObject.put("UserLat",StringUtils.truncate(userLat, 10));
            // A null lastORGStoreID or itemCompareValue removes that key from the body, because
            // JSONObject.put with a null value deletes the mapping.
            jsonObject.put("LastORG_Store_ID",lastORGStoreID);
            jsonObject.put("LastItemCompareValue",itemCompareValue);
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());

        // This request, unlike the tagged ones, carries no tag, so it cannot be looked up by a tag
        // string.
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
