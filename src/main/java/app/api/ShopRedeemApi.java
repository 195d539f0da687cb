/*
 * Posts shop redemptions with recipient details to two endpoints: ShopRedeem for a single request
 * and ShopRedeemByCount for a request with a unit count. Both methods build the same fields in the
 * same order, including the stored identity from LocationManager, and differ only in the endpoint
 * and the Count field. Each hands its asynchronous OkHttp result to the caller's callback, so a
 * change to the shared fields must be made in both methods.
 */
package app.api;

import android.content.Context;

import account.LocationManager;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import config.ApiUrlProvider;

public class ShopRedeemApi {
    /**
     * Every value, including itemCash, is a string sent as passed; this method does no arithmetic
     * or checking on the amount.
     */
    public static void redeemShopItem(Context context,
                                      Callback callback,
                                      String itemCash,
                                      String shopItemId,
                                      String recipientName,
                                      String recipientAddress,
                                      String recipientPhone,
                                      String recipientNote) {
        String strMethodName = "ShopRedeem";

        String strUrl = ApiUrlProvider.getBaseUrl(context) + strMethodName;

        JSONObject json = new JSONObject();

        try {
            // itemCash is sent as Cash and shopItemId as FUN_ShopRedeemSetting_ID.
            json.put("Cash", itemCash);
            json.put("FUN_ShopRedeemSetting_ID", shopItemId);
            json.put("RecipientName", recipientName); // 收件人
            json.put("Address", recipientAddress);    // 地址
            json.put("Cellphone", recipientPhone);    // 電話
            json.put("Memo", recipientNote); // 備註
            // The stored identity fields follow the recipient fields and match those in
            // requestRedeemByCount.
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {}

        // The empty catch above means a partly filled body is still sent.
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, json.toString());
        Request request = new Request.Builder()
                .url(strUrl)
                .post(body)
                .build();
        OkHttp3Util.getOkHttpClient()
                .newCall(request)
                .enqueue(callback);
    }
    /**
     * Posts a shop redemption of several units at once; count is the number of units.
     */
    public static void requestRedeemByCount(Context context,
                                            Callback callback,
                                            String itemCash,
                                            String shopItemId,
                                            String recipientName,
                                            String recipientAddress,
                                            String recipientPhone,
                                            String recipientNote,
                                            String count) {
        // The endpoint name is inlined here rather than kept in a local variable, and no tag is
        // set.
        String strUrl = ApiUrlProvider.getBaseUrl(context) + "ShopRedeemByCount";

        JSONObject json = new JSONObject();

        try {
            json.put("Cash", itemCash);
            json.put("FUN_ShopRedeemSetting_ID", shopItemId);
            json.put("RecipientName", recipientName);
            json.put("Address", recipientAddress);
            json.put("Cellphone", recipientPhone);
            json.put("Memo", recipientNote);
            // count is a string sent as given; any total such as units times cash is left to the
            // server.
            json.put("Count", count); // 兌換數量
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {}

        // As in redeemShopItem, a failure while building the body still sends the fields added so
        // far.
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, json.toString());
        Request request = new Request.Builder()
                .url(strUrl)
                .post(body)
                .build();
        // enqueue returns at once, and the callback fires later on an OkHttp worker thread.
        OkHttp3Util.getOkHttpClient()
                .newCall(request)
                .enqueue(callback);
    }
}
