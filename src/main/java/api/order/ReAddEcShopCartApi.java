/*
 * Posts to the ReAddECShopCart endpoint with a company id, a store id and an ORD_ECInfo_ID chosen
 * by the caller, plus the five identity fields from LocationManager. Building the body, creating
 * the request and enqueuing it happen in one static call. The response is handled only by the
 * supplied Callback on an OkHttp worker thread.
 */
package api.order;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import config.ApiUrlProvider;
import account.LocationManager;

public class ReAddEcShopCartApi {

    public static void reAddECShopCart(Context context, Callback callback,
                                       String orgCompanyID,String orgStoreID,String ordEcInfoID) {

        String url = ApiUrlProvider.getBaseUrl(context) + "ReAddECShopCart";

        JSONObject jsonObject = new JSONObject();
        try {
            // The three caller ids are put as given; any that is null is left out of the body by
            // JSONObject.put.
            jsonObject.put("ORG_Company_ID",orgCompanyID);
            jsonObject.put("ORG_Store_ID",orgStoreID);
            jsonObject.put("ORD_ECInfo_ID",ordEcInfoID);
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());

        // Tagged with the endpoint name, like the other tagged requests, so this call can be found
        // by tag on the shared client.
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .tag("ReAddECShopCart")
                .build();

        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
