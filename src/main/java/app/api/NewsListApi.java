/*
 * Requests the news list from the NewsList endpoint, sending the two caller-given values with the
 * stored account, device and member IDs and API key in a JSON POST body, and passes the raw reply
 * to the caller's Callback.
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

public class NewsListApi {
    /**
     * Both string arguments are forwarded unchanged; a null one is omitted from the body rather
     * than sent as JSON null.
     */
    public static void fetchNewsList(Context context, Callback callback, String LastFUN_News_ID, String LastItemCompareValue){
        String url = ApiUrlProvider.getApiUrl(context) + "NewsList";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("LastFUN_News_ID", LastFUN_News_ID);
            jsonObject.put("LastItemCompareValue", LastItemCompareValue);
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

        // The method returns before the list arrives; the Callback must parse it.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
