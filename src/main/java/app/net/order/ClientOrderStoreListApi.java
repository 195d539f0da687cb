/*
 * Asks the order service's GetClientORDStoreListByLBS action for stores. It sends a search text,
 * the user's longitude and latitude, and the LastStoreID and LastDistance values, together with
 * the session fields. Results arrive through the caller's OkHttp callback on a background thread.
 */
package app.net.order;

import account.LocationManager;

import config.ApiUrlProvider;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 取得符合點餐條件的商店清單
 */
public class ClientOrderStoreListApi {

    /**
     * 取得符合點餐條件的商店清單
     */
    public static void requestClientOrderStoreListByLbs(Context context, Callback responseCallback,
                                                        String searchText,
                                                        String lastStoreID,
                                                        String userLon,
                                                        String userLat,
                                                        String lastDistance) {

        String baseUrl = ApiUrlProvider.getOrderBaseUrl(context);
        String action = "GetClientORDStoreListByLBS";

        String requestUrl = baseUrl + action;

        JSONObject jsonObject = new JSONObject();
        try {

            // All five arguments are sent as strings exactly as given. Coordinates are not parsed
            // or checked here, and a null argument drops its key.
            jsonObject.put("SearchText", searchText);
            jsonObject.put("LastStoreID", lastStoreID);
            jsonObject.put("UserLon", userLon);
            jsonObject.put("UserLat", userLat);
            jsonObject.put("LastDistance", lastDistance);

            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {

        }

        // If filling the body throws, the exception is discarded and the partial body is posted
        // anyway.
        RequestBody requestBody = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());

        Request request = new Request.Builder()
                .url(requestUrl)
                .post(requestBody)
                .tag("GetClientORDStoreListByLBS")
                .build();

        OkHttpClient okHttpClient = OkHttp3Util.getOkHttpClient();
        okHttpClient
                .newCall(request)
                .enqueue(responseCallback);
    }
}
