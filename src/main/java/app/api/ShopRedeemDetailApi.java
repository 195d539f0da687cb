/*
 * Requests one redemption setting's detail by posting its id and the five identity values to
 * ShopRedeemDetail under getBaseUrl, queued on the shared OkHttp client.
 */
package app.api;

import account.LocationManager;

import config.ApiUrlProvider;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 取得兌換商品（型錄）的明細
 */
public class ShopRedeemDetailApi {

    public static void getDetail(Context context, Callback callback, String settingId) {
        String url = ApiUrlProvider.getBaseUrl(context) + "ShopRedeemDetail";

        JSONObject parmObj = new JSONObject();
        // A failing identity getter is caught here, and the request still goes out with whatever
        // keys were put before it.
        try {
            // 兌換型錄 ID
            parmObj.put("FUN_ShopRedeemSetting_ID", settingId);
            parmObj.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            parmObj.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            parmObj.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            parmObj.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            parmObj.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, parmObj.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // Returns immediately; the callback receives the reply, or onFailure for network errors,
        // on a worker thread.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
