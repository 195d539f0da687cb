/*
 * Logs a member in by POSTing the account, password, account key and login type to the Login
 * endpoint. The stored account, device and member IDs and API key from LocationManager go in the
 * same body, and the raw reply goes to the caller's Callback, which must handle both HTTP error
 * statuses and network failures.
 */
package app.api;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import account.LocationManager;
import config.ApiUrlProvider;

/**
 * 控制串接
 */
public class LoginApi {

    /**
     * 会员登入
     */
    public static void login(Context context, Callback callback, String MultiAccount, String UserPWD,
                             String Account_Key, String USR_AccountType_ID) {

        String url = ApiUrlProvider.getApiUrl(context) + "Login";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("MultiAccount", MultiAccount);// 会员帐号
            jsonObject.put("UserPWD", UserPWD);// 会员密码
            jsonObject.put("Account_Key", Account_Key);// 帐号识别码
            jsonObject.put("USR_AccountType_ID", USR_AccountType_ID);// 会员登入类型
            // The platform type is a fixed string sent with every login, not a parameter.
            jsonObject.put("SYS_PlatformType_ID", "4");// 系统平台
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));// 账号ID
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));// 设备ID
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));// 用户ID
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));// 应用程序设备信息id
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));// Api金钥

        } catch (Exception e) {
        }

        RequestBody body = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // enqueue runs the call in the background; the Callback is invoked off the main thread, so
        // UI work done there has to be posted back to it.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }

}
