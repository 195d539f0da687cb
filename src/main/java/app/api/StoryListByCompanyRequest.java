/*
 * Loads one page of stories for a single company from the GetStoryListByCompanyID endpoint. Paging
 * uses the last story's ID and timestamp, the company ID scopes the list, and the identity fields
 * come from LocationManager. A copy of the body without ApiKey is logged, then the full body is
 * posted with the caller's Callback taking the reply.
 */
package app.api;

import android.content.Context;
import android.util.Log;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import config.ApiUrlProvider;
import account.LocationManager;

public class StoryListByCompanyRequest {
    public static void fetchStoryListByCompanyId(Context context, Callback callback, String LastStoryID, String LastTimeStamp, String ORG_Company_ID) {

        String url = ApiUrlProvider.getBaseUrl(context) + "GetStoryListByCompanyID";

        JSONObject json = new JSONObject();
        try {
            // LastStoryID and LastTimeStamp form the cursor from the previous page's final story,
            // as in the favourite list.
            json.put("LastStoryID", LastStoryID);
            json.put("LastTimeStamp", LastTimeStamp);
            // The company ID is sent as given; a null value would drop the key from the body under
            // Android's org.json put.
            json.put("ORG_Company_ID", ORG_Company_ID);
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        // log the request without the API key
        try {
            // The copy is separate from json, so ApiKey stays in the request while being left out
            // of the log.
            JSONObject logJson = new JSONObject(json.toString());
            logJson.remove("ApiKey");
            // The tag and prefix are those of the store-by-LBS request, so this entry appears
            // among store-list log lines.
            Log.e("GetStoreListByLBS", "GetStoreListByLBS:" + logJson.toString());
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

        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
