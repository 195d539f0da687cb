/*
 * Asks the GetStoreListByShop endpoint for stores belonging to one shop-redeem setting, a page at
 * a time, with the user's position. The user coordinates are passed through StringUtils.truncate
 * with a limit of 10, and paging uses the last store's ID and compare value. A copy of the body
 * without ApiKey is logged before the full body is posted to the caller's Callback.
 */
package app.api;

import android.content.Context;
import android.util.Log;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import config.ApiUrlProvider;
import app.image.StringUtils;
import account.LocationManager;

public class StoreListByShopRequest {
    public static void fetchStoreListByShop(Context context, Callback callback, String FUN_ShopRedeemSetting_ID, String UserLon, String UserLat, String LastORG_Store_ID, String LastItemCompareValue) {

        String url = ApiUrlProvider.getBaseUrl(context) + "GetStoreListByShop";
        JSONObject json = new JSONObject();

        try {
            // The redeem-setting ID picks which shop's stores are listed; it is sent exactly as
            // passed.
            json.put("FUN_ShopRedeemSetting_ID", FUN_ShopRedeemSetting_ID);
            // Only the user's position is sent here, with no separate map point as in the
            // store-by-LBS request.
            json.put("UserLon", StringUtils.truncate(UserLon, 10));
            json.put("UserLat", StringUtils.truncate(UserLat, 10));
            // LastORG_Store_ID and LastItemCompareValue are the cursor; the values from the last
            // store of the previous page ask for the next one.
            json.put("LastORG_Store_ID", LastORG_Store_ID);
            json.put("LastItemCompareValue", LastItemCompareValue);
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        // log the request without the API key
        try {
            // The copy comes from a reparse, so dropping ApiKey from it does not alter json, which
            // still feeds the request body below.
            JSONObject logJson = new JSONObject(json.toString());
            logJson.remove("ApiKey");
            // The log tag and prefix here are the same strings used by the store-by-LBS request,
            // so filtering the log by that tag shows entries from both.
            Log.e("GetStoreListByLBS", "GetStoreListByLBS:" + logJson.toString());
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(
                OkHttp3Util.JSON,
                json.toString()
        );

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
