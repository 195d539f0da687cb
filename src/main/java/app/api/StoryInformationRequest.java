/*
 * Fetches the details of one story from the GetStoryInformation endpoint. The story ID and the
 * identity fields from LocationManager are posted as JSON, and the caller's Callback receives the
 * response asynchronously.
 */
package app.api;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import config.ApiUrlProvider;
import account.LocationManager;

public class StoryInformationRequest {
    public static void fetchStoryInformation(Context context, Callback callback, String FUN_Story_ID) {

        String url = ApiUrlProvider.getBaseUrl(context) + "GetStoryInformation";
        JSONObject json = new JSONObject();

        try {
            // Only the story ID comes from the caller; the rest of the body is the same identity
            // set sent by most requests in this package.
            json.put("FUN_Story_ID", FUN_Story_ID);
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(
                OkHttp3Util.JSON,
                json.toString()
        );

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        // No tag is attached, so opening several stories quickly leaves each call running and
        // their replies can arrive in any order.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
