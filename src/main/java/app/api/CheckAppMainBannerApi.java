/*
 * Posts the caller's location and notification flags, the platform markers, the app version code
 * and the stored identity to the CheckAppMainBanner endpoint. The OkHttp result is returned
 * through the caller's callback.
 */
package app.api;

import android.content.Context;
import android.content.pm.PackageInfo;

import account.LocationManager;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import config.ApiUrlProvider;

public class CheckAppMainBannerApi {
    /**
     * isLocation and isNotification are strings sent exactly as passed; this method does not
     * convert or check them.
     */
    public static void checkAppMainBanner(Context context, Callback callback, String isLocation, String isNotification) {
        String strMethodName = "CheckAppMainBanner";

        String strUrl = ApiUrlProvider.getBaseUrl(context) + strMethodName;

        JSONObject json = new JSONObject();

        try {
            json.put("isLocation", isLocation);
            json.put("isNotification", isNotification);
            json.put("DeviceType", "1");
            // The version lookup sits in its own try, so if it fails only APP_Version is missing
            // and the other fields are still added.
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                int versionCode=pInfo.versionCode;

                json.put("APP_Version", versionCode);
            }catch (Exception ee){}
            // The DeviceType and SYS_PlatformType_ID literals match those sent by
            // AppDeviceInfoApi, so a change to either should be made in both files.
            json.put("SYS_PlatformType_ID", "4");
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {}

        // Because the catch above is empty, an exception part way through still sends the fields
        // added before it.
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
