/*
 * Builds a JSON description of the device, the app build and the stored identity, then posts it
 * asynchronously to the AppDeviceInfoSetting endpoint through the shared OkHttp client.
 * sendDeviceInfo hands the raw OkHttp Callback to the caller. sendDeviceInfoGuarded wraps the
 * outcome in an AppDeviceInfoListener and checks the static inProgress flag, so once that flag is
 * set it returns without sending. Both methods assemble the same body field by field, reading
 * identifiers from the LocationManager singleton, so any payload change must be made in both.
 */
package app.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.model.RequestType;

import apikey.ApiKeyProvider;

import app.image.StringUtils;

import account.LocationManager;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import config.ApiUrlProvider;

public class AppDeviceInfoApi {
    // Set on the first guarded send and never cleared here, so later guarded calls are skipped.
    public static boolean inProgress;

    /**
     * Receives the outcome of a guarded send; OkHttp invokes these methods on its own worker
     * threads, so UI work has to be posted back to the main thread.
     */
    public interface AppDeviceInfoListener {
        /**
         * Called for every HTTP response, including error status codes, because OkHttp reports
         * only transport failures through onFailure; the caller's requestType is passed back so
         * one listener can tell its requests apart.
         */
        void onSuccess(RequestType requestType, Response response);

        /**
         * Called when the call could not complete, such as on a network failure or timeout; the
         * IOException itself is not passed on.
         */
        void onError();
    }

    /**
     * Sends with no duplicate check and no listener wrapping; type goes into the body unchanged as
     * Type, and the result reaches the given callback.
     */
    public static void sendDeviceInfo(Context context, Callback callback, String type) {
        String strMethodName = "AppDeviceInfoSetting";

        String strUrl = ApiUrlProvider.getBaseUrl(context) + strMethodName;

        JSONObject json = new JSONObject();

        try {
            json.put("DeviceType", "1");
            json.put("Device_Version", Build.VERSION.RELEASE);
            try {
                // The version lookup has its own catch, so a failure here drops only APP_Version
                // and the rest of the body is still built.
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                int versionCode=pInfo.versionCode;

                json.put("APP_Version", versionCode);
            }catch (Exception ee){}
            json.put("SYS_PlatformType_ID", "4");
            // The static flag on LocationManager chooses which of two fixed codes is passed
            // through ApiKeyProvider.encrypt and sent as DefaultApiKey.
            if (LocationManager.usePrimaryApiCode) {
                json.put("DefaultApiKey", ApiKeyProvider.encrypt("DEFAULT_API_CODE_A"));
            } else {
                json.put("DefaultApiKey", ApiKeyProvider.encrypt("DEFAULT_API_CODE_B"));
            }
            json.put("Type", type);
            try {
                // getDeviceId can throw, for example a SecurityException without phone-state
                // permission; the inner catch then leaves IMEI out and continues with the identity
                // fields.
                String strIMEI = ((TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE)).getDeviceId();
                json.put("IMEI", StringUtils.nullToEmpty(strIMEI));
            } catch (Exception ee) {
            }
            // These identity fields come from the LocationManager singleton, and most requests in
            // this package append the same set.
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));

        } catch (Exception e) {
            // An exception in the block above stops adding fields, but the request below is still
            // sent with whatever had been put so far.
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(OkHttp3Util.JSON, json.toString());
        // The method name is attached as the request tag, so code holding the client can pick out
        // this call by tag.
        Request request = new Request.Builder()
                .url(strUrl)
                .post(body)
                .tag(strMethodName)
                .build();
        // enqueue returns at once; the request runs on OkHttp's dispatcher threads and the
        // callback fires later.
        OkHttp3Util.getOkHttpClient()
                .newCall(request)
                .enqueue(callback);
    }

    /**
     * Returns false without building or sending anything when inProgress is already set, and true
     * once the call is queued; true says nothing about whether the server accepted it.
     */
    public static boolean sendDeviceInfoGuarded(Context context, AppDeviceInfoListener listener, String type, RequestType requestType) {
        if (inProgress) {
            return false;
        } else {
            inProgress = true;
        }

        String strMethodName = "AppDeviceInfoSetting";

        String strUrl = ApiUrlProvider.getBaseUrl(context) + strMethodName;

        JSONObject json = new JSONObject();

        try {
            json.put("DeviceType", "1");
            json.put("Device_Version", Build.VERSION.RELEASE);
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                int versionCode=pInfo.versionCode;

                json.put("APP_Version", versionCode);
            }catch (Exception ee){}
            json.put("SYS_PlatformType_ID", "4");
            if (LocationManager.usePrimaryApiCode) {
                json.put("DefaultApiKey", ApiKeyProvider.encrypt("DEFAULT_API_CODE_A"));
            } else {
                json.put("DefaultApiKey", ApiKeyProvider.encrypt("DEFAULT_API_CODE_B"));
            }
            json.put("Type", type);
            try {
                String strIMEI = ((TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE)).getDeviceId();
                json.put("IMEI", StringUtils.nullToEmpty(strIMEI));
            } catch (Exception ee) {
            }
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));

        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(OkHttp3Util.JSON, json.toString());
        Request request = new Request.Builder()
                .url(strUrl)
                .post(body)
                .tag(strMethodName)
                .build();
        OkHttp3Util.getOkHttpClient()
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        listener.onError();
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        listener.onSuccess(requestType, response);
                    }
                });

        // Reached right after enqueue, before any response or failure has arrived.
        return true;
    }
}
