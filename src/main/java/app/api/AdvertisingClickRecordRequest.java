/*
 * Records that the user clicked an advertisement by posting its ID and the identity fields to the
 * AddAdvertisingClickRecord endpoint. The call is fire-and-forget: no Callback is taken from the
 * caller, and the one passed to OkHttp has empty handlers.
 */
package app.api;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import config.ApiUrlProvider;
import account.LocationManager;

public class AdvertisingClickRecordRequest {

    /**
     * The method returns as soon as the call is queued and gives the caller no way to learn
     * whether the record was stored.
     */
    public static void sendAdvertisingClickRecord(Context context, String FUN_Advertising_ID) {
        String url = ApiUrlProvider.getBaseUrl(context) + "AddAdvertisingClickRecord";
        JSONObject json = new JSONObject();

        try {
            json.put("FUN_Advertising_ID", FUN_Advertising_ID);
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            // Here USR_MemberInfo_ID is added after the app-device ID; JSON key order does not
            // change what the server reads.
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(
                OkHttp3Util.JSON,
                json.toString()
        );

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)  // JSON body
                .build();

        // Both handlers are empty, so a network failure and any server reply alike end here
        // without being passed on or retried.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) { }

            @Override
            public void onResponse(Call call, Response response) { }
        });
    }
}
