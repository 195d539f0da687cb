/*
 * Requests an order list from the order service's GetClientORDInfoList action. It sends the given
 * LastORD_Info_ID with the session fields, and the reply comes back through an asynchronous OkHttp
 * callback.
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
 * 取得使用者訂餐清單
 */
public class ClientOrderInfoListApi {

    /**
     * 取得使用者訂餐清單
     */
    public static void requestClientOrderInfoList(Context context, Callback responseCallback,
                                                  String lastORDInfoID) {

        String baseUrl = ApiUrlProvider.getOrderBaseUrl(context);
        String action = "GetClientORDInfoList";

        String requestUrl = baseUrl + action;

        JSONObject jsonObject = new JSONObject();
        try {

            // The value is sent unchanged, and this method keeps no state between calls. A null
            // value drops the key.
            jsonObject.put("LastORD_Info_ID", lastORDInfoID);

            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {

        }

        // Any exception while filling the body is dropped, and whatever was put so far is posted.
        RequestBody requestBody = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());

        Request request = new Request.Builder()
                .url(requestUrl)
                .post(requestBody)
                .tag("GetClientORDInfoList")
                .build();

        OkHttpClient okHttpClient = OkHttp3Util.getOkHttpClient();
        okHttpClient
                .newCall(request)
                .enqueue(responseCallback);
    }
}
