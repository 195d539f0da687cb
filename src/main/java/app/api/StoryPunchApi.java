/*
 * Submits a punch for a story. The story and company ids, the position as longitude and latitude
 * strings, and the identity fields are posted as JSON to StoryPunch. The call is asynchronous and
 * ends in the caller's callback.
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
 * Story punch API interface.
 */
public class StoryPunchApi {

    /**
     * Submit story punch.
     * @param fUN_Story_ID story id
     * @param orG_Company_ID company id
     * @param longitude longitude
     * @param latitude latitude
     */
    public static void submitStoryPunch(Context context, Callback callback, String fUN_Story_ID, String orG_Company_ID, String longitude, String latitude) {
        // Set URL
        String url = ApiUrlProvider.getBaseUrl(context) + "StoryPunch";

        // Set json data
        JSONObject data = new JSONObject();
        // An exception from any put is swallowed, so a failure there posts the body without the
        // remaining keys.
        try {

            data.put("FUN_Story_ID", fUN_Story_ID);
            data.put("ORG_Company_ID", orG_Company_ID);
            // Coordinates go in exactly as the caller's strings, with no truncation, unlike
            // StoreListApi, which cuts them to 10 characters. Note that the keys here are lower
            // case.
            data.put("longitude", longitude);
            data.put("latitude", latitude);
            data.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            data.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            data.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            data.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            data.put("ApiKey", LocationManager.getInstance().getApiKey(context)); // ApiKey
        } catch (Exception ex) {

        }


        // Post
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, data.toString());
        // No tag() value is set.
        Request request = new Request.Builder().url(url).post(body).build();
        // enqueue returns at once; whether the punch was accepted is known only inside the
        // callback, on an OkHttp worker thread.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
