/*
 * Fetches a page of redeem catalogue entries from the EShopRedeemList endpoint, passing two cursor
 * values named after the last item plus a keyword, together with the stored account identifiers,
 * and returns the reply through the callback.
 */
package api.order;

import account.LocationManager;

import config.ApiUrlProvider;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class EShopRedeemListApi {

    /**
     * Nothing is validated here; a null argument drops its key from the body, since org.json's put
     * removes a mapping whose value is null.
     */
    public static void getEShopRedeemList(Context context,okhttp3.Callback callback,
                                    String lastFUNEShopRedeemSettingID,
                                    String lastItemCompareValue,
                                    String keyWord) {

        String url = ApiUrlProvider.getBaseUrl(context)+ "EShopRedeemList";

        JSONObject parmObj = new JSONObject();
        try {
            // 上次的型錄ID
            parmObj.put("LastFUN_EShopRedeemSetting_ID", lastFUNEShopRedeemSettingID);
            // 上次型錄排序條件值
            parmObj.put("LastItemCompareValue", lastItemCompareValue);
            // 關鍵字
            parmObj.put("KeyWord", keyWord);
            parmObj.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            parmObj.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            parmObj.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            parmObj.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            parmObj.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        // Unlike the V2 list call this request carries no tag, and the callback receives the
        // response on OkHttp's dispatcher thread.
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, parmObj.toString());
        //建立請求
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);

    }
}
