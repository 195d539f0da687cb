/*
 * Fetches a page from the EShopRedeemListV2 endpoint; where EShopRedeemListApi sends one ID and
 * one compare value, this sends three cursor values, last ID, last date-time and last kind, plus a
 * keyword. The stored account identifiers are appended and the request is tagged with the endpoint
 * name.
 */
package api.order;

import account.LocationManager;

import config.ApiUrlProvider;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class EShopRedeemListV2Api {

    /**
     * All four strings are sent as given, and passing null for any of them removes that key from
     * the JSON object rather than sending a null value.
     */
    public static void getEShopRedeemListV2(Context context,okhttp3.Callback callback,
                                          String lastID,
                                          String lastDateTime,
                                          String lastKind,
                                          String keyWord) {

        String url = ApiUrlProvider.getBaseUrl(context)+ "EShopRedeemListV2";

        JSONObject parmObj = new JSONObject();
        try {
            // 上次的型錄ID
            parmObj.put("LastID", lastID);
            // 上次型錄排序條件值
            parmObj.put("LastDateTime", lastDateTime);
            // 上次紀錄類別
            parmObj.put("LastKind", lastKind);
            // 關鍵字
            parmObj.put("KeyWord", keyWord);
            parmObj.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            parmObj.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            parmObj.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            parmObj.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            parmObj.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, parmObj.toString());
        //建立請求
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .tag("EShopRedeemListV2")
                .build();
        // The tag EShopRedeemListV2 is readable from the request through Request.tag(), and the
        // result reaches the callback asynchronously on OkHttp's thread.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);

    }
}
