/*
 * Cancels an order by posting its ID to CancelORDInfo under the order base URL, together with the
 * account and device fields read from LocationManager for the given context. The request is queued
 * on the shared OkHttp client, and the caller's Callback receives the response.
 */
package app.net.order;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import config.ApiUrlProvider;

import account.LocationManager;

public class CancelOrdInfoApi {

    public static void send(Context context, Callback callback, String ordInfoID) {
        String urlStr = ApiUrlProvider.getOrderUrl(context) + "CancelORDInfo";

        JSONObject jsonObject = new JSONObject();
        // If a put throws, the exception is dropped and the POST still goes out with the fields
        // added so far. Unlike the message requests, this request carries no tag.
        try {
            jsonObject.put("ORD_Info_ID", ordInfoID);
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url(urlStr)
                .post(requestBody)
                .build();

        Call call = OkHttp3Util.getOkHttpClient()
                .newCall(request);
        call.enqueue(callback);
    }
}
