/*
 * Asks the server to change an order's status by posting the order ID and an action code to the
 * ChangeORDECInfoStatus endpoint, together with the caller's identity and key fields from
 * LocationManager. The response reaches the caller through the supplied OkHttp Callback.
 */
package api.order2;

import account.LocationManager;

import config.ApiUrlProvider;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 【訂單】更新訂單狀態
 */
public class ChangeOrderInfoStatusApi {

    /**
     * The actionCode is sent as given; this code neither checks it nor maps it to anything. The
     * server's reply decides whether the status change is accepted.
     */
    public static void changeOrderInfoStatus(
            Context context,
            Callback okHttpCallBack,
            String ordEcInfoID,
            String actionCode) {

        String url = ApiUrlProvider.getApiBaseUrl(context) + "ChangeORDECInfoStatus";

        JSONObject json = new JSONObject();

        try {

            json.put("ORD_ECInfo_ID", ordEcInfoID);
            json.put("ActionCode", actionCode);

            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));

        } catch (Exception e) {
        }

        RequestBody formBody = RequestBody.create(OkHttp3Util.JSON, json.toString());
        // The request is tagged with the endpoint name, so the call can be matched by that tag
        // through OkHttp.
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .tag("ChangeORDECInfoStatus")
                .build();

        OkHttpClient okHttpClient = OkHttp3Util.getOkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(okHttpCallBack);
    }
}
