/*
 * Places an electronic ticket order through two public entry points that share one private sender.
 * postOrder fills a JSON object with buyer, owner and memo fields, while postTransaction starts
 * from an empty one. send then adds the setting id, totals, a Products array and the identity
 * values, and queues a POST to TRAOrderTransaction.
 */
package app.api;

import account.LocationManager;

import config.ApiUrlProvider;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.object.ctbc.OrderTransactionReqProduct;

import java.util.List;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 電子票券購買：建立交易訂單，回覆付款連結（Pay_Link）
 */
public class TransactionApi {

    /**
     * 帶購買人與票券持有人資料下單
     */
    public static void postOrder(Context context, Callback callback, String settingId, String quantity, String price,
                                 String buyerName, String buyerPhone, String buyerEmail,
                                 String ownerName, String ownerPhone, String ownerEmail,
                                 String memo, List<OrderTransactionReqProduct> products) {
        JSONObject parmObj = new JSONObject();
        try {
            parmObj.put("Buyer_Name", buyerName);
            parmObj.put("Buyer_Phone", buyerPhone);
            parmObj.put("Buyer_Email", buyerEmail);
            parmObj.put("Owner_Name", ownerName);
            parmObj.put("Owner_Phone", ownerPhone);
            parmObj.put("Owner_Email", ownerEmail);
            parmObj.put("Memo", memo);
        } catch (Exception e) {
        }
        // send receives and mutates this same parmObj instance, so its buyer and owner keys end up
        // in the final body.
        send(context, callback, parmObj, settingId, quantity, price, products);
    }

    /**
     * 以會員資料下單
     */
    public static void postTransaction(Context context, Callback callback, String settingId, String quantity, String price,
                                       List<OrderTransactionReqProduct> products) {
        // A fresh object means the body carries no Buyer_ or Owner_ keys at all.
        send(context, callback, new JSONObject(), settingId, quantity, price, products);
    }

    private static void send(Context context, Callback callback, JSONObject parmObj, String settingId, String quantity, String price,
                             List<OrderTransactionReqProduct> products) {
        String url = ApiUrlProvider.getBaseUrl(context) + "TRAOrderTransaction";
        // On failure, order matters: keys put before a throwing step are kept, later ones are
        // lost, and the body is sent anyway. A null products list throws at the loop, which leaves
        // out Products and all identity keys but keeps the setting id, quantity and price.
        try {
            parmObj.put("FUN_EShopRedeemSetting_ID", settingId);
            parmObj.put("Buy_Quantity", quantity);
            // quantity and price are sent as the caller gives them; nothing here sums them from
            // the products.
            parmObj.put("Total_Price", price);
            JSONArray productArray = new JSONArray();
            // Each product becomes its own object, so two products give an array of two objects
            // with three keys each, and their Buy_Quantity is separate from the top-level one.
            for (OrderTransactionReqProduct product : products) {
                JSONObject productObj = new JSONObject();
                productObj.put("Product_Sernum_ThirdParty", product.getProduct_Sernum_ThirdParty());
                productObj.put("Buy_Quantity", product.getBuy_Quantity());
                productObj.put("Product_Sale_Price", product.getProduct_Sale_Price());
                productArray.put(productObj);
            }
            parmObj.put("Products", productArray);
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
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
