/*
 * Sends a member's answer to a contract to the AddContractRecord endpoint as one JSON POST,
 * pairing the caller's contract ID and agreement flag with the account, device and member IDs and
 * API key read from LocationManager, and hands the reply to the caller's Callback.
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
public class ContractRecordApi {

    /**
     * 新增會員合約資訊紀錄
     */
    public static void addContractRecord(Context context, Callback callback,String FUN_Contract_ID,String IsAgree) {
        String url = ApiUrlProvider.getApiUrl(context) + "AddContractRecord";

        JSONObject jsonObject = new JSONObject();
        try {
            // IsAgree goes out as the given string; a null argument drops the key, since
            // JSONObject.put with null removes the mapping.
            jsonObject.put("FUN_Contract_ID", FUN_Contract_ID);// 合約ID
            jsonObject.put("IsAgree", IsAgree);// 合約是否同意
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

        // enqueue returns at once; the callback runs later on an OkHttp worker thread, not the
        // Android main thread.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
