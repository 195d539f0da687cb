/*
 * Posts the account type, login name, password and account key for an extra login to the
 * CheckMultiLogin endpoint. It adds the stored identity of the current device and hands the
 * asynchronous OkHttp result to the caller's callback.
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

public class CheckMultiLoginApi {
    /**
     * multiLoginEmail is sent under the key MultiAccount and multiLoginPassword under UserPWD, so
     * the parameter names do not match the JSON keys.
     */
    public static void checkMultiLogin(Context context,
                                       Callback callback,
                                       String accountTypeId,
                                       String multiLoginEmail,
                                       String multiLoginPassword,
                                       String accountKey) {
        String strMethodName = "CheckMultiLogin";

        String strUrl = ApiUrlProvider.getBaseUrl(context) + strMethodName;

        JSONObject json = new JSONObject();

        try {
            json.put("USR_AccountType_ID", accountTypeId);
            json.put("MultiAccount", multiLoginEmail);
            json.put("UserPWD", multiLoginPassword);
            json.put("Account_Key", accountKey);
            // The platform literal is the same one sent by the device info request and the banner
            // check.
            json.put("SYS_PlatformType_ID", "4");
            // These stored identity fields describe the current account, separate from the
            // credentials in the fields above.
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {}

        // The empty catch above lets a partly built body go out unchanged.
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
