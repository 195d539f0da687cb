/*
 * Builds a JSON search request for food stores around the user's coordinates and posts it
 * asynchronously through the shared OkHttp client. The caller's Callback receives the response or
 * the failure. The body combines the search text, two paging values (the last store id and the
 * last compare value), the selected search types, and account and device identifiers read from the
 * LocationManager singleton at call time.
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

import org.json.JSONArray;
import org.json.JSONObject;

import account.LocationManager;
import config.ApiUrlProvider;

public class FoodStoreLbsApi {
    public static void fetchFoodStoreListByLbs(
            Context context,
            Callback callback,
            String searchText,
            String lastId,
            String lon,
            String lat,
            String itemCompare,
            List<FoodStoreSearchTypeReq> typeList
    ) {

        // The base URL comes from getLbsBaseUrl, not the getBaseUrl used by the map and
        // search-type calls. The endpoint name is appended with no separator.
        String baseUrl = ApiUrlProvider.getLbsBaseUrl(context);
        String url = baseUrl + "GetFoodStoreListByLBS";

        JSONObject json = new JSONObject();
        try {

            json.put("SearchText", searchText);
            json.put("LastORG_Store_ID", lastId);
            json.put("UserLon", lon);
            json.put("UserLat", lat);
            json.put("LastItemCompareValue", itemCompare);

            // Each selected type is copied into its own object with the keys FID, SID and ItemID,
            // in list order, and an empty list sends an empty array. If typeList is null, the loop
            // throws and the catch below swallows the exception. The request then goes out without
            // the type array or any of the account fields put after it.
            JSONArray availableList = new JSONArray();
            for (FoodStoreSearchTypeReq item : typeList) {
                JSONObject availableItem = new JSONObject();
                availableItem.put("FID", StringUtils.nullToEmpty(item.getFID()));
                availableItem.put("SID", StringUtils.nullToEmpty(item.getSID()));
                availableItem.put("ItemID", StringUtils.nullToEmpty(item.getItemID()));
                availableList.put(availableItem);
            }
            json.put("FoodStoreSearchTypeReqs", availableList);

            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));

        } catch (Exception ignored) {
        }

        // The body is serialised after the try, so it holds whichever keys were put before any
        // exception.
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, json.toString());

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .tag("GetFoodStoreListByLBS")
                .build();

        // enqueue returns immediately. OkHttp calls the callback later on its own worker thread,
        // not on the caller's thread.
        OkHttp3Util.getOkHttpClient()
                .newCall(request)
                .enqueue(callback);
    }
}
