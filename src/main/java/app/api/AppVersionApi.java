/*
 * Posts DeviceType, the installed versionCode and the five identity values to APPVersion under
 * getBaseUrl, tags the request with its method name, and hands the reply to the callback
 * asynchronously.
 */
package app.api;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import account.LocationManager;
import config.ApiUrlProvider;

/**
 * 檢查 APP 版本（APPVersionModel：是否須更新、是否維護中）
 */
public class AppVersionApi {
    public static void fetchAppVersion(Context context, Callback callback) {
        String strMethodName = "APPVersion";
        String url = ApiUrlProvider.getBaseUrl(context) + strMethodName;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("DeviceType", "1");
            // Because this try is nested, a failed package lookup leaves out only APP_Version, and
            // the identity keys after it are still added.
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // versionCode is an int, so it is sent as a JSON number, unlike DeviceType, which
                // goes out as the string "1".
                jsonObject.put("APP_Version", pInfo.versionCode);
            } catch (Exception ignored) {
            }
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception ignored) {
        }
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());
        // The tag lets callers tell APPVersion calls apart through Request.tag().
        Request request = new Request.Builder().url(url).post(body).tag(strMethodName).build();
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
