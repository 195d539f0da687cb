/*
 * Deletes a saved user address by posting its ID to DelORDUserAddrInfo under the order base URL,
 * along with the account and device fields from LocationManager. The POST is enqueued on the
 * shared OkHttp client, and the result reaches the caller's Callback.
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

public class DeleteOrdUserAddrApi {

    /**
     * ordUserAddrID is sent under the same ORD_UserAddrInfo_ID key that the order and
     * final-calculation requests use.
     */
    public static void send(Context context, Callback callback, String ordUserAddrID) {
        String urlStr = ApiUrlProvider.getOrderUrl(context) + "DelORDUserAddrInfo";

        JSONObject jsonObject = new JSONObject();
        // An exception while filling the body is dropped, and the request is posted with the
        // fields put before it.
        try {
            jsonObject.put("ORD_UserAddrInfo_ID", ordUserAddrID);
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
