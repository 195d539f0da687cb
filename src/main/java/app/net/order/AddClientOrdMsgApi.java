/*
 * Adds a message to an existing order by posting the order ID and the message text to
 * AddClientORDMsg under the order-message base URL. The account and device fields from
 * LocationManager are sent alongside them. The POST is queued on the shared OkHttp client, and the
 * result goes to the caller's Callback.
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

public class AddClientOrdMsgApi {

    public static void send(Context context, Callback callback, String ordInfoID, String message) {
        String urlStr = ApiUrlProvider.getOrderMsgUrl(context) + "AddClientORDMsg";

        JSONObject jsonObject = new JSONObject();
        // If a put throws, the exception is dropped and the request is still posted with whatever
        // fields were added before it.
        try {
            jsonObject.put("ORD_Info_ID", ordInfoID);
            jsonObject.put("Message", message);

            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        RequestBody requestBody = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());
        // The request is tagged with its endpoint name, which can be read back from the Request
        // inside the callback.
        Request request = new Request.Builder()
                .url(urlStr)
                .post(requestBody)
                .tag("AddClientORDMsg")
                .build();

        Call call = OkHttp3Util.getOkHttpClient()
                .newCall(request);
        call.enqueue(callback);
    }

}
