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
 * Shop redeem list API interface.
 */
public class ShopRedeemListApi {

    /**
     * Fetch shop redeem list via paging.
     * @param lastRedeemSettingId last shop redeem setting id
     * @param lastItemCompareValue last item compare value
     * @param keyWord key word
     */
    public static void fetchShopRedeemList(Context context, Callback callback, String lastRedeemSettingId, String lastItemCompareValue, String keyWord) {
        // Set URL
        String url = ApiUrlProvider.getBaseUrl(context) + "ShopRedeemList";

        // Set json data
        JSONObject data = new JSONObject();
        // If any put below throws, the exception is swallowed and the request is still posted with
        // only the fields added before the failure.
        try {

            // Paging cursor: the id and compare value of the last item already shown; both are
            // sent together so the server can continue after it.
            data.put("LastFUN_ShopRedeemSetting_ID", lastRedeemSettingId);
            data.put("LastItemCompareValue", lastItemCompareValue);
            data.put("KeyWord", keyWord);
            // Same session fields as every other call in this package; they are read fresh from
            // LocationManager on each call.
            data.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            data.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            data.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            data.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            data.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception ex) {

        }

        // Post
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, data.toString());
        // Like GetAdvertising and TRACouponQRCode, this call sets tag() to the endpoint name; most
        // other requests here build without it.
        Request request = new Request.Builder().url(url).post(body).tag("ShopRedeemList").build();
        // Asynchronous: the method returns at once and the callback runs later on an OkHttp
        // thread.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
