/*
 * Posts one order's company, store and order IDs, plus the session fields, to the order service's
 * GetClientORDInfo action. The reply is delivered asynchronously to the caller's OkHttp callback.
 */
package app.net.order;

import account.LocationManager;

import config.ApiUrlProvider;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 取得使用者訂單明細
 */
public class ClientOrderInfoApi {

    /**
     * 取得使用者訂單明細
     */
    public static void requestClientOrderInfo(Context context, Callback responseCallback,
                                              String orgCompanyID,
                                              String orgStoreID,
                                              String ordInfoID) {

        String baseUrl = ApiUrlProvider.getOrderBaseUrl(context);
        String action = "GetClientORDInfo";

        // No separator is added between the order base URL and the action name.
        String requestUrl = baseUrl + action;

        JSONObject jsonObject = new JSONObject();
        try {

            // A null argument leaves its key out of the body, because org.json's put removes the
            // mapping for a null value.
            jsonObject.put("ORG_Company_ID", orgCompanyID);
            jsonObject.put("ORG_Store_ID", orgStoreID);
            jsonObject.put("ORD_Info_ID", ordInfoID);

            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {

        }

        // The body is sent even if filling it threw. The exception is dropped, and only the fields
        // put before it are included.
        RequestBody requestBody = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());

        Request request = new Request.Builder()
                .url(requestUrl)
                .post(requestBody)
                .build();

        OkHttpClient okHttpClient = OkHttp3Util.getOkHttpClient();
        // The callback runs on OkHttp's worker thread once the POST finishes or fails.
        okHttpClient
                .newCall(request)
                .enqueue(responseCallback);
    }
}
