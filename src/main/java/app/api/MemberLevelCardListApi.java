/*
 * Requests the member's level-card list from GetMemberLevelCardList, passing two values taken from
 * the caller alongside the stored account, device, member and app-device identifiers and API key.
 * The request is sent asynchronously, and the Callback receives the response.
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

public class MemberLevelCardListApi {
    public static void sendMemberLevelCardList(Context context, Callback callback, String lastCardId, String lastCreateDate) {
        String url = ApiUrlProvider.getBaseUrl(context) + "GetMemberLevelCardList";
        JSONObject jsonObject = new JSONObject();
        try {
            // The parameter lastCardId goes under LastMemberLevelMap_ID and lastCreateDate under
            // LastItemCompareValue. Passing null for either leaves that key out of the body,
            // because JSONObject.put removes the mapping for null.
            jsonObject.put("LastMemberLevelMap_ID", lastCardId);
            jsonObject.put("LastItemCompareValue", lastCreateDate);
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception ignored) {
        }
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());
        Request request = new Request.Builder().url(url).post(body).build();
        OkHttp3Util.getUnsafeOkHttpClient().build().newCall(request).enqueue(callback);
    }
}
