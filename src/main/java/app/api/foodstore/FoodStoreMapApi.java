/*
 * Posts a food store query for a map area: the map centre and the user's position, plus the same
 * account and device identifiers as the other store calls. The JSON is sent through the shared
 * OkHttp client, and the result reaches the caller only through the supplied Callback.
 */
package app.api.foodstore;

import app.image.StringUtils;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.object.req.foodsearch.FoodStoreSearchTypeReq;

import java.util.List;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import account.LocationManager;
import config.ApiUrlProvider;

public class FoodStoreMapApi {
    public static void fetchFoodStoreListByMap(
            Context context,
            Callback callback,
            String mapLon,
            String mapLat,
            String userLon,
            String userLat,
            String checkInterval,
            List<FoodStoreSearchTypeReq> searchTypes
    ) {

        // Uses the general base URL, unlike fetchFoodStoreListByLbs, which reads getLbsBaseUrl.
        String baseUrl = ApiUrlProvider.getBaseUrl(context);
        String url = baseUrl + "GetFoodStoreListByMap";

        JSONObject json = new JSONObject();
        try {
            // All four coordinate strings go through StringUtils.truncate with a limit of 10
            // before being put, for both the map centre and the user position.
            json.put("MapLon", StringUtils.truncate(mapLon, 10));
            json.put("MapLat", StringUtils.truncate(mapLat, 10));
            json.put("UserLon", StringUtils.truncate(userLon, 10));
            json.put("UserLat", StringUtils.truncate(userLat, 10));
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));

        } catch (Exception ignored) {
        }

        // Any exception while filling the JSON is swallowed, so the request is still sent with the
        // keys put before the failure.
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, json.toString());

        // The request is tagged with its endpoint name, the same pattern as the LBS call.
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .tag("GetFoodStoreListByMap")
                .build();

        OkHttp3Util.getOkHttpClient()
                .newCall(request)
                .enqueue(callback);
    }
}
