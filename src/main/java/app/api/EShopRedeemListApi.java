/*
 * Requests a page of the EShopRedeemListWithCompany list for one company, passing the last item's
 * id and compare value, and returns the asynchronous OkHttp result through the caller's callback.
 */
package app.api;

import android.content.Context;

import account.LocationManager;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import config.ApiUrlProvider;

public class EShopRedeemListApi {
    /**
     * lastId and lastValue are sent as LastFUN_EShopRedeemSetting_ID and LastItemCompareValue;
     * which rows follow them is decided by the server.
     */
    public static void listEShopRedeemWithCompany(Context context, Callback callback, String lastId, String lastValue, String companyId) {
        String strMethodName = "EShopRedeemListWithCompany";

        String strUrl = ApiUrlProvider.getBaseUrl(context) + strMethodName;

        JSONObject json = new JSONObject();

        try {
            json.put("LastFUN_EShopRedeemSetting_ID", lastId);
            json.put("LastItemCompareValue", lastValue);
            // companyId picks the company whose list is requested, sent as ORG_Company_ID.
            json.put("ORG_Company_ID", companyId);
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
            // The stack trace is printed but the request is still sent with the fields put before
            // the failure.
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(OkHttp3Util.JSON, json.toString());
        Request request = new Request.Builder()
                .url(strUrl)
                .post(body)
                .build();
        OkHttp3Util.getOkHttpClient()
                .newCall(request)
                .enqueue(callback);
    }
}
