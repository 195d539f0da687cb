/*
 * Loads the main campaign list by posting only the shared identity fields as JSON to
 * GetClientMainCampaignList. The reply is handed to the caller's callback.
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
 * Main campaign list API interface.
 */
public class MainCampaignListApi {

    /**
     * Fetch main campaign list.
     */
    public static void fetchMainCampaignList(Context context, Callback callback) {

        // The endpoint name is appended directly, so the base URL from ApiUrlProvider must end
        // with a path separator for the result to be a well-formed URL.
        String url = ApiUrlProvider.getBaseUrl(context) + "GetClientMainCampaignList";

        // Set json data
        JSONObject data = new JSONObject();
        // An exception from any put is caught and ignored, leaving the later identity keys out of
        // the body.
        try {

            data.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            data.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            data.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            data.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            data.put("ApiKey", LocationManager.getInstance().getApiKey(context)); // ApiKey
        } catch (Exception ex) {

        }

        // Post
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, data.toString());
        // No tag() value is set on this request.
        Request request = new Request.Builder().url(url).post(body).build();
        // Returns at once; the list arrives later in onResponse on an OkHttp background thread.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
