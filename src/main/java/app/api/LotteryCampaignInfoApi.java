/*
 * Retrieves details of one lottery campaign. The campaign id and the identity fields are posted to
 * GetLotteryCampaignInfo; the work is asynchronous and ends in the supplied callback.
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
 * Lottery campaign info API interface.
 */
public class LotteryCampaignInfoApi {

    /**
     * Fetch the info of lottery campaign.
     * @param fUN_Campaign_ID id
     */
    public static void fetchLotteryCampaignInfo(Context context, Callback callback, String fUN_Campaign_ID) {
        // Set URL
        String url = ApiUrlProvider.getBaseUrl(context) + "GetLotteryCampaignInfo";

        // Set json data
        JSONObject data = new JSONObject();
        // Every put sits in one try block, so an exception stops the remaining puts and the partly
        // filled object is posted anyway.
        try {

            // A null campaign id is omitted from the JSON, since JSONObject.put removes names
            // whose value is null.
            data.put("FUN_Campaign_ID", fUN_Campaign_ID);
            data.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            data.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            data.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            data.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            data.put("ApiKey", LocationManager.getInstance().getApiKey(context)); // ApiKey
        } catch (Exception ex) {

        }


        // Post
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, data.toString());
        // Request built without tag().
        Request request = new Request.Builder().url(url).post(body).build();
        // The callback must handle both onFailure and onResponse. In OkHttp, a non-2xx reply still
        // arrives through onResponse.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
