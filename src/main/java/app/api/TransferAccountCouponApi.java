/*
 * Transfers a member coupon to another member. The coupon mapping id, the recipient's cellphone,
 * the count, the message and the identity fields are posted as JSON to TransferAccountCoupon, and
 * the result comes back through the callback.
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
 * Transfer account coupon API interface.
 */
public class TransferAccountCouponApi {

    /**
     * 優惠券轉贈
     *
     * <p>
     * fUN_UserCouponMap_ID 會員優惠券ID
     * toAccountInfoCellphone 受贈會員手機
     * transferCount 轉贈數量
     * transferMessage 轉贈留言
     */
    public static void transferAccountCoupon(Context context, Callback callback, String fUN_UserCouponMap_ID, String toAccountInfoCellphone, String transferCount, String transferMessage) {
        // Set URL
        String url = ApiUrlProvider.getBaseUrl(context) + "TransferAccountCoupon";

        // Set json data
        JSONObject data = new JSONObject();
        // An exception from any put is swallowed, and the later keys are left out of the posted
        // body.
        try {

            data.put("FUN_UserCouponMap_ID", fUN_UserCouponMap_ID);
            // The recipient is identified only by the cellphone string passed in; no format check
            // is made here.
            data.put("ToAccountInfoCellphone", toAccountInfoCellphone);
            // TransferCount is sent as the caller's string. Nothing here checks that it is a
            // positive number or within the coupon's quantity.
            data.put("TransferCount", transferCount);
            data.put("TransferMessage", transferMessage);
            data.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            data.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            // This body carries no USR_MemberInfo_ID key, unlike most requests in this package.
            data.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            data.put("ApiKey", LocationManager.getInstance().getApiKey(context)); // ApiKey

        } catch (Exception ex) {

        }


        // Post
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, data.toString());
        Request request = new Request.Builder().url(url).post(body).build();
        // Returns immediately. Success or failure of the transfer is only visible in onResponse or
        // onFailure, on an OkHttp worker thread.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }

}
