/*
 * Replaces the text of an existing order message by posting the order ID, the message ID and the
 * new text to EditClientORDMsg under the order-message base URL. The account and device fields
 * from LocationManager are sent with them. The POST is queued on the shared OkHttp client, and the
 * answer goes to the caller's Callback.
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

public class EditClientOrdMsgApi {

    public static void send(Context context, Callback callback, String ordInfoID, String ordMsgId, String message) {
        String urlStr = ApiUrlProvider.getOrderMsgUrl(context) + "EditClientORDMsg";

        JSONObject jsonObject = new JSONObject();
        // A failure while filling the body is dropped, so the request is still sent with the
        // fields added before it.
        try {
            jsonObject.put("ORD_Info_ID", ordInfoID);
            jsonObject.put("ORD_Msg_ID", ordMsgId);
            jsonObject.put("Message", message);

            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());
        // The request is tagged with its endpoint name, the same way AddClientOrdMsgApi tags its
        // own request.
        Request request = new Request.Builder()
                .url(urlStr)
                .post(requestBody)
                .tag("EditClientORDMsg")
                .build();

        Call call = OkHttp3Util.getOkHttpClient()
                .newCall(request);
        call.enqueue(callback);
    }

}
