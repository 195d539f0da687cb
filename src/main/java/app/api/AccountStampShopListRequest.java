/*
 * Lists shops where a given stamp card can be redeemed, one page at a time, via the
 * AccountStampShopList endpoint. The request body pairs the stamp ID with a cursor built from the
 * last shop-redeem-setting ID and compare value, plus the identity fields. The Callback receives
 * the reply on OkHttp's background thread.
 */
package app.api;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import config.ApiUrlProvider;
import account.LocationManager;

public class AccountStampShopListRequest {
    public static void fetchAccountStampShopList(Context context, Callback callback, String LastFUN_ShopRedeemSetting_ID, String LastItemCompareValue, String FUN_CustomizeStamp_ID) {

        String url = ApiUrlProvider.getBaseUrl(context) + "AccountStampShopList";

        JSONObject json = new JSONObject();

        try {
            // LastFUN_ShopRedeemSetting_ID and LastItemCompareValue are the paging cursor; the
            // values from the final shop of the previous page fetch the next one.
            json.put("LastFUN_ShopRedeemSetting_ID", LastFUN_ShopRedeemSetting_ID);
            json.put("LastItemCompareValue", LastItemCompareValue);
            // The stamp ID scopes the list, so results for different cards come from separate
            // calls that share nothing here.
            json.put("FUN_CustomizeStamp_ID", FUN_CustomizeStamp_ID);
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(
                OkHttp3Util.JSON,
                json.toString()
        );

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)  // JSON body
                .build();

        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
