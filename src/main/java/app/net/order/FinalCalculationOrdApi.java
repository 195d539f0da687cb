/*
 * Sends an order's products, their attached items and the chosen discounts to
 * FinalCalculationORDInfoV2 under the order base URL. It reads the same AddClientORDInfoReq that
 * AddClientOrdInfoApi posts, but uses only the order kind, the meal time, the address ID, the
 * products and the coupon, point and stamp arrays. It sends no contact, payment, reservation or
 * invoice fields. The account and device fields from LocationManager are added last, and the
 * tagged POST is queued on the shared OkHttp client for the caller's Callback.
 */
package app.net.order;

import app.image.StringUtils;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.object.req.ord.AddClientORDInfoAttachItemMapReq;
import com.lanbevex.object.req.ord.AddClientORDInfoProductMapReq;
import com.lanbevex.object.req.ord.AddClientORDInfoReq;
import com.lanbevex.object.req.ordec.DiscountCouponReq;
import com.lanbevex.object.req.ordec.DiscountPointReq;
import com.lanbevex.object.req.ordec.DiscountStampReq;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import config.ApiUrlProvider;

import account.LocationManager;

public class FinalCalculationOrdApi {

    /**
     * orgCompanyID and orgStoreID are put as given, and org.json drops a key whose value is null.
     * The method returns once the call is queued, or once onFailure has run.
     */
    public static void send(Context context, Callback callback,
                            String orgCompanyID, String orgStoreID,
                            AddClientORDInfoReq addClientORDInfoReq) {
        String urlStr = ApiUrlProvider.getOrderUrl(context) + "FinalCalculationORDInfoV2";

        JSONObject jsonObject = new JSONObject();
        // Any exception is reported to the callback as a failure, and nothing is posted.
        try {
            jsonObject.put("ORG_Company_ID", orgCompanyID);
            jsonObject.put("ORG_Store_ID", orgStoreID);
            jsonObject.put("ORD_Kind_ID", StringUtils.nullToEmpty(addClientORDInfoReq.getORDKindID()));
            jsonObject.put("MealTime", StringUtils.nullToEmpty(addClientORDInfoReq.getMealTime()));
            jsonObject.put("ORD_UserAddrInfo_ID", StringUtils.nullToEmpty(addClientORDInfoReq.getORDUserAddrInfoID()));
            // Products keep their list order, and an empty list still sends the key with []. A
            // null list throws inside the try.
            JSONArray finalCalculationORDInfoProductMaps = new JSONArray();
            for (AddClientORDInfoProductMapReq clientDInfoProductMapReq : addClientORDInfoReq.getAddClientORDInfoProductMapReqs()) {
                JSONObject FinalCalculationORDInfoProductMap = new JSONObject();
                FinalCalculationORDInfoProductMap.put("ORD_ProductGroup_ID", StringUtils.nullToEmpty(clientDInfoProductMapReq.getORDProductGroupID()));
                FinalCalculationORDInfoProductMap.put("ORD_Product_ID", StringUtils.nullToEmpty(clientDInfoProductMapReq.getORDProductID()));
                // The quantity is sent as a string, so a quantity of 2 is sent as "2".
                FinalCalculationORDInfoProductMap.put("Quantity", StringUtils.nullToEmpty(clientDInfoProductMapReq.getQuantity() + ""));

                JSONArray FinalCalculationORDInfoAttachItemMaps = new JSONArray();
                for (AddClientORDInfoAttachItemMapReq clientORDInfoAttachItemMapReq : clientDInfoProductMapReq.getAddClientORDInfoAttachItemMapReqs()) {
                    JSONObject AddClientORDInfoAttachItemMap = new JSONObject();
                    AddClientORDInfoAttachItemMap.put("ORD_AttachItemGroup_ID", StringUtils.nullToEmpty(clientORDInfoAttachItemMapReq.getORDAttachItemGroupID()));
                    AddClientORDInfoAttachItemMap.put("ORD_AttachItem_ID", StringUtils.nullToEmpty(clientORDInfoAttachItemMapReq.getORDAttachItemID()));
                    // An attached item with quantity 0 is sent as "1", and any other value is sent
                    // as itself, so 4 stays "4". This matches AddClientOrdInfoApi.
                    if (clientORDInfoAttachItemMapReq.getQuantity() == 0) {
                        AddClientORDInfoAttachItemMap.put("Quantity", "1");
                    } else {
                        AddClientORDInfoAttachItemMap.put("Quantity", StringUtils.nullToEmpty(clientORDInfoAttachItemMapReq.getQuantity() + ""));
                    }
                    FinalCalculationORDInfoAttachItemMaps.put(AddClientORDInfoAttachItemMap);
                }
                // Both the nested key here and the product array key at the top level use
                // FinalCalculationORDInfo names, while AddClientOrdInfoApi sends the same data
                // under AddClientORDInfo names.
                FinalCalculationORDInfoProductMap.put("FinalCalculationORDInfoAttachItemMapReqs", FinalCalculationORDInfoAttachItemMaps);
                finalCalculationORDInfoProductMaps.put(FinalCalculationORDInfoProductMap);
            }
            jsonObject.put("FinalCalculationORDInfoProductMapReqs", finalCalculationORDInfoProductMaps);

            // Each discount kind becomes its own array, and every entry carries its IDs and a QTY
            // as a string. The three blocks are copied from AddClientOrdInfoApi, so a new field
            // has to be added in both classes.
            JSONArray discountCouponReqs = new JSONArray();
            for (DiscountCouponReq couponReq : addClientORDInfoReq.getDiscountCouponReqs()) {
                JSONObject DiscountCouponReq = new JSONObject();
                DiscountCouponReq.put("FUN_UserCouponMap_ID", StringUtils.nullToEmpty(couponReq.getFUNUserCouponMapID()));
                DiscountCouponReq.put("FUN_CustomizeCoupon_ID", StringUtils.nullToEmpty(couponReq.getFUNCustomizeCouponID()));
                // The campaign ID is turned into a string by concatenation before it is put.
                DiscountCouponReq.put("FUN_Campaign_ID", StringUtils.nullToEmpty(couponReq.getFUNCampaignID() + ""));
                DiscountCouponReq.put("QTY", StringUtils.nullToEmpty(couponReq.getQTY() + ""));
                discountCouponReqs.put(DiscountCouponReq);
            }
            jsonObject.put("DiscountCouponReqs", discountCouponReqs);
            JSONArray discountPointReqs = new JSONArray();
            for (DiscountPointReq pointReq : addClientORDInfoReq.getDiscountPointReqs()) {
                JSONObject DiscountPointReq = new JSONObject();
                DiscountPointReq.put("FUN_PointDiscountSetting_ID", StringUtils.nullToEmpty(pointReq.getFUNPointDiscountSettingID()));
                DiscountPointReq.put("FUN_CustomizePoint_ID", StringUtils.nullToEmpty(pointReq.getFUNCustomizePointID()));
                DiscountPointReq.put("QTY", StringUtils.nullToEmpty(pointReq.getQTY() + ""));
                discountPointReqs.put(DiscountPointReq);
            }
            jsonObject.put("DiscountPointReqs", discountPointReqs);
            JSONArray discountStampReqs = new JSONArray();
            for (DiscountStampReq stampReq : addClientORDInfoReq.getDiscountStampReqs()) {
                JSONObject DiscountStampReq = new JSONObject();
                DiscountStampReq.put("FUN_StampDiscountSetting_ID", StringUtils.nullToEmpty(stampReq.getFUNStampDiscountSettingID()));
                DiscountStampReq.put("FUN_CustomizeStamp_ID", StringUtils.nullToEmpty(stampReq.getFUNCustomizeStampID()));
                DiscountStampReq.put("QTY", StringUtils.nullToEmpty(stampReq.getQTY() + ""));
                discountStampReqs.put(DiscountStampReq);
            }
            jsonObject.put("DiscountStampReqs", discountStampReqs);

            // The account and device fields are read through a fresh LocationManager.getInstance()
            // call for each field and skip nullToEmpty, so a null result drops its key.
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
            // onFailure runs synchronously on the caller's thread here, with a Call for a bare
            // request to the same URL that is never executed. The cause is wrapped in an
            // IOException.
            callback.onFailure(OkHttp3Util.getOkHttpClient().newCall(new Request.Builder().url(urlStr).build()), new IOException(e));
            return;
        }
        RequestBody requestBody = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());
        // The tag carries the endpoint name and can be read from the Request inside the callback.
        Request request = new Request.Builder()
                .url(urlStr)
                .post(requestBody)
                .tag("FinalCalculationORDInfoV2")
                .build();

        Call call = OkHttp3Util.getOkHttpClient()
                .newCall(request);
        // The callback fires later on an OkHttp worker thread, not on the thread that called send.
        call.enqueue(callback);
    }

}
