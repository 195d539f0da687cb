/*
 * Posts a JSON request that draws one lot of the given campaign and story, along with the account,
 * member, device and API key identifiers from LocationManager. The call is enqueued on the shared
 * OkHttp client and returns at once. The response or failure arrives on the callback on an OkHttp
 * worker thread, not the main thread.
 */
package api;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import account.LocationManager;
import config.ApiUrlProvider;

/**
 * Draws one lot of a draw-lots campaign.
 */
public class AddDrawlotsCampaignApi {
    public static void request(Context context, Callback callback, String campaignId, String storyId) {
        // The endpoint name is appended directly to the base URL, so the base has to end with a
        // path separator.
        String url = ApiUrlProvider.getApiUrl(context) + "AddDrawlotsCampaign";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("FUN_Campaign_ID", campaignId);
            jsonObject.put("FUN_Story_ID", storyId);
            // These getters return "" rather than null when nothing is stored, so every key is
            // present in the body.
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody body = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // enqueue is asynchronous, and both network failures and HTTP responses are delivered to
        // the callback.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
