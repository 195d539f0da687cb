/*
 * Loads one page of the account's coupon list from the AccountCouponList endpoint. Paging works by
 * sending the ID and compare value of the last item already shown, along with a type, a keyword
 * and the identity fields. Each request carries a tag built from the type, which is also passed to
 * OkHttp3Util.cancelCallWithTag just before the new call is sent.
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

public class AccountCouponListRequest {
    public static void fetchAccountCouponList(Context context, Callback callback, String type, String LastUserCouponMap_ID, String LastItemCompareValue, String KeyWord) {

        // For type "1" the tag is "AccountCouponList1", so lists of different types get different
        // tags and do not touch each other's calls.
        String counponTag = "AccountCouponList" + type;

        // This runs before the new call is enqueued, so only calls already registered under this
        // tag can be affected, never the request built below.
        OkHttp3Util.cancelCallWithTag(counponTag);

        String url = ApiUrlProvider.getBaseUrl(context) + "AccountCouponList";
        JSONObject json = new JSONObject();

        try {
            json.put("Type", type);
            // LastUserCouponMap_ID and LastItemCompareValue together form the paging cursor; what
            // an empty or null value means for the first page is up to the server.
            json.put("LastUserCouponMap_ID", LastUserCouponMap_ID);
            json.put("LastItemCompareValue", LastItemCompareValue);
            json.put("KeyWord", KeyWord);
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
                .post(requestBody)
                .tag(counponTag)
                .build();

        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
