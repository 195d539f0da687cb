/*
 * Posts the new account's details to the Regist endpoint. It sends the login name, password,
 * email, phone, display name, birthday, gender and a default-account flag, together with the
 * identity fields stored for this device. The asynchronous OkHttp result goes straight to the
 * caller's callback.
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

public class RegistApi {
    /**
     * Every argument is a string passed straight into the body, so formatting of birth, gender and
     * the flag is the caller's job.
     */
    public static void registAccount(Context context,
                                     Callback callback,
                                     String userAccount,
                                     String userPwd,
                                     String email,
                                     String phone,
                                     String nickName,
                                     String birth,
                                     String gender,
                                     String isDefaultAbnormalAccount) {
        String strMethodName = "Regist";

        String strUrl = ApiUrlProvider.getBaseUrl(context) + strMethodName;

        JSONObject json = new JSONObject();

        try {
            json.put("UserAccount", userAccount);
            json.put("UserPWD", userPwd);
            json.put("Email", email);
            json.put("Phone", phone);
            // nickName is sent under the key UserName, not under a nickname key.
            json.put("UserName", nickName);
            json.put("Birthday", birth);
            json.put("Gender", gender);
            // isDefaultAbnormalAccount is sent under the key DefaultAccount, so the parameter name
            // and JSON key differ.
            json.put("DefaultAccount", isDefaultAbnormalAccount);
            // The stored identity of this device is sent alongside the new account's details.
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {}

        // An exception in the block above leaves later fields out, but the request is still sent.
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
