/*
 * Posts the old number, new number and auth code to the ChangeCellphoneNumber endpoint. The
 * account id comes from the caller or, when that is empty, from LocationManager. The OkHttp result
 * goes straight to the caller's callback.
 */
package app.api;

import android.content.Context;
import android.text.TextUtils;

import account.LocationManager;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import config.ApiUrlProvider;

public class ChangeCellphoneApi {
    public static void changeCellphoneNumber(Context context,
                                             Callback callback,
                                             String oldPhone,
                                             String newPhone,
                                             String authCode,
                                             String accountId) {
        String strMethodName = "ChangeCellphoneNumber";

        String strUrl = ApiUrlProvider.getBaseUrl(context) + strMethodName;

        JSONObject json = new JSONObject();

        try {
            json.put("OldPhone", oldPhone);
            json.put("NewPhone", newPhone);
            json.put("AuthCode", authCode);
            // TextUtils.isEmpty is true for both null and "", so either falls back to the stored
            // account id; any other value, even whitespace, is sent as given.
            if (TextUtils.isEmpty(accountId)) {
                json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            } else {
                json.put("USR_AccountInfo_ID", accountId);
            }
            // Unlike most requests in this package, USR_MemberInfo_ID is not sent here.
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {}

        // The body is sent even if building it threw partway, because the catch above is empty.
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
