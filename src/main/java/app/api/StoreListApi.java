package app.api;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import account.LocationManager;
import config.ApiUrlProvider;
import app.image.StringUtils;

/**
 * Store list API interface.
 */
public class StoreListApi {

    /**
     * Fetch store list via paging.
     * @param companyId company id
     * @param userLon user longitude
     * @param userLat user latitude
     * @param keyWord key word
     * @param sysCityId city id
     * @param lastStoreId last store id
     * @param lastItemCompareValue last item compare value
     */
    public static void fetchStoreList(Context context, Callback callback, String companyId, String userLon, String userLat, String keyWord, String sysCityId, String lastStoreId, String lastItemCompareValue) {
        // Set URL
        String url = ApiUrlProvider.getBaseUrl(context) + "StoreList";

        // Set json data
        JSONObject data = new JSONObject();
        // Any exception here is swallowed and the request still goes out with the fields already
        // added.
        try {

            // Filters stores to this company.
            data.put("ORG_Company_ID", companyId); // Company id
            // Coordinates are passed through StringUtils.truncate with a limit of 10 before
            // sending.
            data.put("UserLon", StringUtils.truncate(userLon, 10));
            data.put("UserLat", StringUtils.truncate(userLat, 10));
            data.put("KeyWord", keyWord);
            // Keyword and city id narrow the list further.
            data.put("SYS_City_ID", sysCityId);
            // Paging cursor: last store id and its compare value from the previous page.
            data.put("LastORG_Store_ID", lastStoreId);
            data.put("LastItemCompareValue", lastItemCompareValue);
            data.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            data.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            // USR_MemberInfo_ID is not included for this endpoint.
            data.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            data.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception ex) {

        }

        // Post
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, data.toString());
        Request request = new Request.Builder().url(url).post(body).build();
        // Asynchronous; the callback handles the result.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
