/*
 * Posts a new client order to the AddClientORDInfo endpoint under the order base URL. send turns
 * one AddClientORDInfoReq into a single JSON object in this order: order and contact fields, then
 * an array of products that each hold their own array of attached items, then separate arrays for
 * coupon, point and stamp discounts, then invoice fields, and last the account and device fields
 * read from LocationManager for the given context. The body goes out as an asynchronous POST on
 * the shared client from OkHttp3Util, and the caller's Callback receives the outcome.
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

public class AddClientOrdInfoApi {

    /**
     * orgCompanyID and orgStoreID go into the body exactly as passed, while each string read from
     * the request object goes through StringUtils.nullToEmpty first. With org.json, putting a null
     * value removes the key, so a null company or store ID leaves that key out of the body. The
     * method returns as soon as the call is queued.
     */
    public static void send(Context context, Callback callback,
                            String orgCompanyID, String orgStoreID,
                            AddClientORDInfoReq addClientORDInfoReq) {
        // The endpoint name is appended to the order base URL. The failure path below reuses this
        // same string, so the Call it reports carries the same URL as a real request would.
        String urlStr = ApiUrlProvider.getOrderUrl(context) + "AddClientORDInfo";

        JSONObject jsonObject = new JSONObject();
        // Any exception while building the body is reported to the callback as a failure and
        // nothing is posted. That includes a null request object or a null list.
        try {
            jsonObject.put("ORG_Company_ID", orgCompanyID);
            jsonObject.put("ORG_Store_ID", orgStoreID);
            jsonObject.put("UserAccountInfoID", StringUtils.nullToEmpty(addClientORDInfoReq.getUserAccountInfoID()));
            jsonObject.put("RES_ReserveInfo_ID", StringUtils.nullToEmpty(addClientORDInfoReq.getRESReserveInfoID()));
            jsonObject.put("ORD_Kind_ID", StringUtils.nullToEmpty(addClientORDInfoReq.getORDKindID()));
            jsonObject.put("RES_StoreTable_IDs", StringUtils.nullToEmpty(addClientORDInfoReq.getRESStoreTableIDs()));
            jsonObject.put("PaymentKind", StringUtils.nullToEmpty(addClientORDInfoReq.getPaymentKind()));
            jsonObject.put("IsPay", StringUtils.nullToEmpty(addClientORDInfoReq.getIsPay()));
            jsonObject.put("MealTime", StringUtils.nullToEmpty(addClientORDInfoReq.getMealTime()));
            jsonObject.put("Name", StringUtils.nullToEmpty(addClientORDInfoReq.getName()));
            jsonObject.put("Phone", StringUtils.nullToEmpty(addClientORDInfoReq.getPhone()));
            jsonObject.put("Gender", StringUtils.nullToEmpty(addClientORDInfoReq.getGender()));
            jsonObject.put("Address", StringUtils.nullToEmpty(addClientORDInfoReq.getAddress()));
            jsonObject.put("Email", StringUtils.nullToEmpty(addClientORDInfoReq.getEmail()));
            jsonObject.put("Note", StringUtils.nullToEmpty(addClientORDInfoReq.getNote()));
            jsonObject.put("ORD_UserAddrInfo_ID", StringUtils.nullToEmpty(addClientORDInfoReq.getORDUserAddrInfoID()));
            // Products are written in list order. An empty list still adds the key, with [] as its
            // value. A null list makes the for-each throw, and that ends in the catch below.
            JSONArray AddClientORDInfoProductMaps = new JSONArray();
            for (AddClientORDInfoProductMapReq clientDInfoProductMapReq : addClientORDInfoReq.getAddClientORDInfoProductMapReqs()) {
                JSONObject AddClientORDInfoProductMap = new JSONObject();
                AddClientORDInfoProductMap.put("ORD_ProductGroup_ID", StringUtils.nullToEmpty(clientDInfoProductMapReq.getORDProductGroupID()));
                AddClientORDInfoProductMap.put("ORD_Product_ID", StringUtils.nullToEmpty(clientDInfoProductMapReq.getORDProductID()));
                // Numbers are sent as their string form, so a quantity of 2 is sent as "2".
                AddClientORDInfoProductMap.put("Quantity", StringUtils.nullToEmpty(clientDInfoProductMapReq.getQuantity() + ""));
                JSONArray AddClientORDInfoAttachItemMaps = new JSONArray();
                for (AddClientORDInfoAttachItemMapReq clientORDInfoAttachItemMapReq : clientDInfoProductMapReq.getAddClientORDInfoAttachItemMapReqs()) {
                    JSONObject AddClientORDInfoAttachItemMap = new JSONObject();
                    AddClientORDInfoAttachItemMap.put("ORD_AttachItemGroup_ID", StringUtils.nullToEmpty(clientORDInfoAttachItemMapReq.getORDAttachItemGroupID()));
                    AddClientORDInfoAttachItemMap.put("ORD_AttachItem_ID", StringUtils.nullToEmpty(clientORDInfoAttachItemMapReq.getORDAttachItemID()));
                    // An attached item with quantity 0 is sent as "1", and any other value is sent
                    // as itself, so 0 becomes "1" and 3 stays "3". FinalCalculationOrdApi applies
                    // the same rule to the same items.
                    if (clientORDInfoAttachItemMapReq.getQuantity() == 0) {
                        AddClientORDInfoAttachItemMap.put("Quantity", "1");
                    } else {
                        AddClientORDInfoAttachItemMap.put("Quantity", StringUtils.nullToEmpty(clientORDInfoAttachItemMapReq.getQuantity() + ""));
                    }
                    AddClientORDInfoAttachItemMaps.put(AddClientORDInfoAttachItemMap);
                }
                // Here the attached items sit under AddClientORDInfoAttachItemMapReqs.
                // FinalCalculationOrdApi sends the same data under
                // FinalCalculationORDInfoAttachItemMapReqs, so renaming a key in one class does
                // not change it in the other.
                AddClientORDInfoProductMap.put("AddClientORDInfoAttachItemMapReqs", AddClientORDInfoAttachItemMaps);
                AddClientORDInfoProductMaps.put(AddClientORDInfoProductMap);
            }
            jsonObject.put("AddClientORDInfoProductMapReqs", AddClientORDInfoProductMaps);
            JSONArray discountCouponReqs = new JSONArray();
            // Coupon, point and stamp discounts each become their own array, and every entry
            // carries its IDs and a QTY sent as a string. An empty list still produces its key
            // with [].
            for (DiscountCouponReq couponReq : addClientORDInfoReq.getDiscountCouponReqs()) {
                JSONObject DiscountCouponReq = new JSONObject();
                DiscountCouponReq.put("FUN_UserCouponMap_ID", StringUtils.nullToEmpty(couponReq.getFUNUserCouponMapID()));
                DiscountCouponReq.put("FUN_CustomizeCoupon_ID", StringUtils.nullToEmpty(couponReq.getFUNCustomizeCouponID()));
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
            // Only this class sends the invoice, contact, payment and reservation fields.
            // FinalCalculationOrdApi reads the same request object but leaves all of them out.
            jsonObject.put("ORD_InvoiceKind_ID", StringUtils.nullToEmpty(addClientORDInfoReq.getoRDInvoiceKindID()));
            jsonObject.put("BarCode", StringUtils.nullToEmpty(addClientORDInfoReq.getBarCode()));
            jsonObject.put("TaxID", StringUtils.nullToEmpty(addClientORDInfoReq.getTaxID()));
            jsonObject.put("CompanyName", StringUtils.nullToEmpty(addClientORDInfoReq.getCompanyName()));
            jsonObject.put("InvoiceName", StringUtils.nullToEmpty(addClientORDInfoReq.getInvoiceName()));
            jsonObject.put("InvoiceAddr", StringUtils.nullToEmpty(addClientORDInfoReq.getInvoiceAddr()));
            jsonObject.put("InvoiceEmail", StringUtils.nullToEmpty(addClientORDInfoReq.getInvoiceEmail()));
            // The account and device fields do not go through nullToEmpty. Each one comes from a
            // separate LocationManager.getInstance() call, and a null result drops its key.
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
            // Here onFailure runs at once on the caller's thread, not on an OkHttp worker thread.
            // The Call it receives wraps a bare request to the same URL and is never executed. The
            // cause is wrapped in an IOException because that is the type the Callback signature
            // takes.
            callback.onFailure(OkHttp3Util.getOkHttpClient().newCall(new Request.Builder().url(urlStr).build()), new IOException(e));
            // Returning here ensures that a half-built body is never posted.
            return;
        }

        // The body is the JSON text, with OkHttp3Util.JSON as its media type.
        RequestBody requestBody = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url(urlStr)
                .post(requestBody)
                .build();

        Call call = OkHttp3Util.getOkHttpClient()
                .newCall(request);
        // enqueue returns at once. The callback fires later on an OkHttp worker thread, so any UI
        // work it does has to be posted back to the main thread.
        call.enqueue(callback);
    }
}
