/*
 * Serialises a list of order requests into one nested JSON body and posts it to the
 * AddClientCarsORDECInfo endpoint under the configured base URL, with the outcome delivered
 * through the caller's OkHttp callback. Each order becomes an object of flat string fields plus
 * four arrays: products, each holding its own attach-item array, then coupon, point and stamp
 * discounts. The account and device identifiers are read from the LocationManager singleton and
 * added at the top level after the orders. All building finishes before anything is sent, so the
 * callback gets either an immediate failure or, later, the asynchronous result of the one queued
 * POST.
 */
package api.order;

import app.image.StringUtils;

import account.LocationManager;

import config.ApiUrlProvider;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.object.req.ordec.AddClientORDECInfoReq;
import com.lanbevex.object.req.ordec.AddORDECInfoAttachItemMapReq;
import com.lanbevex.object.req.ordec.AddORDECInfoProductMapReq;
import com.lanbevex.object.req.ordec.DiscountCouponReq;
import com.lanbevex.object.req.ordec.DiscountPointReq;
import com.lanbevex.object.req.ordec.DiscountStampReq;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddClientCarsOrdecInfoApi {

    /**
     * Returns without waiting for the network: the result reaches callback either inline from the
     * catch block or later from OkHttp's dispatcher. The list itself and every child list of each
     * entry must be non-null, because each is iterated directly with no check.
     */
    public static void addClientCarsOrdecInfo(Context context, okhttp3.Callback callback, List<AddClientORDECInfoReq> addClientORDECInfoReqs) {

        // No separator is inserted, so the base returned by ApiUrlProvider must already end where
        // the endpoint name begins; the same url string is reused for the failure Call in the
        // catch block.
        String url = ApiUrlProvider.getBaseUrl(context) + "AddClientCarsORDECInfo";

        JSONObject parmObj = new JSONObject();
        // Any exception while building, for example from a null list or a null child list, is
        // reported to the callback as a failure and nothing is sent.
        try {
            JSONArray addClientORDECInfoReqsjson = new JSONArray();
            for (AddClientORDECInfoReq addClientORDECInfoReq : addClientORDECInfoReqs) {
                // Orders with no products are skipped without error: three entries whose second
                // has an empty product list yield a two-element array, while a null product list
                // throws here and ends in onFailure.
                if (addClientORDECInfoReq.getAddORDECInfoProductMapReqs().size() > 0) {
                    JSONObject addClientORDECInfoReqjson = new JSONObject();
                    // Key names do not always follow the getter names, for example
                    // getInvoiceCompanyName fills CompanyName and getPickUpStoreID fills Store_ID,
                    // so a renamed getter does not change the JSON key.
                    addClientORDECInfoReqjson.put("ORG_Company_ID", StringUtils.nullToEmpty(addClientORDECInfoReq.getoRGCompanyID()));
                    addClientORDECInfoReqjson.put("ORG_Store_ID", StringUtils.nullToEmpty(addClientORDECInfoReq.getoRGStoreID()));
                    addClientORDECInfoReqjson.put("ORD_ECPaymentKind_ID", StringUtils.nullToEmpty(addClientORDECInfoReq.getORDECPaymentKindID()));
                    addClientORDECInfoReqjson.put("ORD_DeliveryKind_ID", StringUtils.nullToEmpty(addClientORDECInfoReq.getORDDeliveryKindID()));
                    addClientORDECInfoReqjson.put("ORD_PickupSource_ID", StringUtils.nullToEmpty(addClientORDECInfoReq.getORDPickupSourceID()));
                    addClientORDECInfoReqjson.put("StoreNo", StringUtils.nullToEmpty(addClientORDECInfoReq.getStoreNo()));
                    addClientORDECInfoReqjson.put("IsPay", StringUtils.nullToEmpty(addClientORDECInfoReq.getIsPay()));
                    addClientORDECInfoReqjson.put("ArrivalTime", StringUtils.nullToEmpty(addClientORDECInfoReq.getArrivalTime()));
                    addClientORDECInfoReqjson.put("Name", StringUtils.nullToEmpty(addClientORDECInfoReq.getName()));
                    addClientORDECInfoReqjson.put("Phone", StringUtils.nullToEmpty(addClientORDECInfoReq.getPhone()));
                    addClientORDECInfoReqjson.put("Gender", StringUtils.nullToEmpty(addClientORDECInfoReq.getGender()));
                    addClientORDECInfoReqjson.put("Address", StringUtils.nullToEmpty(addClientORDECInfoReq.getAddress()));
                    addClientORDECInfoReqjson.put("Email", StringUtils.nullToEmpty(addClientORDECInfoReq.getEmail()));
                    addClientORDECInfoReqjson.put("Note", StringUtils.nullToEmpty(addClientORDECInfoReq.getNote()));
                    addClientORDECInfoReqjson.put("DiscountCode", StringUtils.nullToEmpty(addClientORDECInfoReq.getDiscountCode()));
                    // Version is the only constant in the order object: every order carries the
                    // string "2" whatever the request holds.
                    addClientORDECInfoReqjson.put("Version", "2");
                    addClientORDECInfoReqjson.put("ORD_ECInvoiceKind_ID", StringUtils.nullToEmpty(addClientORDECInfoReq.getoRDECInvoiceKindID()));
                    addClientORDECInfoReqjson.put("BarCode", StringUtils.nullToEmpty(addClientORDECInfoReq.getBarCode()));
                    addClientORDECInfoReqjson.put("TaxID", StringUtils.nullToEmpty(addClientORDECInfoReq.getTaxID()));
                    addClientORDECInfoReqjson.put("CompanyName", StringUtils.nullToEmpty(addClientORDECInfoReq.getInvoiceCompanyName()));
                    addClientORDECInfoReqjson.put("InvoiceName", StringUtils.nullToEmpty(addClientORDECInfoReq.getInvoiceName()));
                    addClientORDECInfoReqjson.put("InvoiceAddr", StringUtils.nullToEmpty(addClientORDECInfoReq.getInvoiceAddr()));
                    addClientORDECInfoReqjson.put("InvoiceEmail", StringUtils.nullToEmpty(addClientORDECInfoReq.getInvoiceEmail()));

                    // The pickup store getters fill the plain Store_ID and Store* keys, which are
                    // separate from ORG_Store_ID above, taken from getoRGStoreID.
                    addClientORDECInfoReqjson.put("Store_ID", StringUtils.nullToEmpty(addClientORDECInfoReq.getPickUpStoreID()));
                    addClientORDECInfoReqjson.put("StoreName", StringUtils.nullToEmpty(addClientORDECInfoReq.getPickUpStoreName()));
                    addClientORDECInfoReqjson.put("StoreAddress", StringUtils.nullToEmpty(addClientORDECInfoReq.getPickUpStoreaddress()));
                    addClientORDECInfoReqjson.put("StorePhone", StringUtils.nullToEmpty(addClientORDECInfoReq.getPickUpStorephone()));
                    addClientORDECInfoReqjson.put("StoreNote", StringUtils.nullToEmpty(addClientORDECInfoReq.getPickUpStorenote()));

                    // Products are written in list order, and each product object gets its
                    // attach-item array from the inner loop before the product is appended.
                    JSONArray addORDECInfoProductMapReqsJson = new JSONArray();
                    for (AddORDECInfoProductMapReq addORDECInfoProductMapReq : addClientORDECInfoReq.getAddORDECInfoProductMapReqs()) {
                        JSONObject addORDECInfoProductMapReqJson = new JSONObject();
                        addORDECInfoProductMapReqJson.put("ORD_ECProductStoreMap_ID", StringUtils.nullToEmpty(addORDECInfoProductMapReq.getoRDECProductStoreMapID()));
                        addORDECInfoProductMapReqJson.put("ORD_ECProductGroup_ID", StringUtils.nullToEmpty(addORDECInfoProductMapReq.getORDECProductGroupID()));
                        addORDECInfoProductMapReqJson.put("ORD_ECProduct_ID", StringUtils.nullToEmpty(addORDECInfoProductMapReq.getORDECProductID()));
                        // Concatenating with "" turns the quantity into text before nullToEmpty
                        // sees it, so 3 is sent as the string "3"; FUN_Campaign_ID and every QTY
                        // below are converted the same way.
                        addORDECInfoProductMapReqJson.put("Quantity", StringUtils.nullToEmpty(addORDECInfoProductMapReq.getQuantity() + ""));

                        // A product with no attach items still gets an empty
                        // AddORDECInfoAttachItemMapReqs array, so that key is present on every
                        // product object.
                        JSONArray addORDECInfoAttachItemMapReqsJson = new JSONArray();
                        for (AddORDECInfoAttachItemMapReq addORDECInfoAttachItemMapReq : addORDECInfoProductMapReq.getAddORDECInfoAttachItemMapReqs()) {
                            JSONObject addORDECInfoAttachItemMapReqJson = new JSONObject();
                            addORDECInfoAttachItemMapReqJson.put("ORD_ECAttachItemGroup_ID", StringUtils.nullToEmpty(addORDECInfoAttachItemMapReq.getORDECAttachItemGroupID()));
                            addORDECInfoAttachItemMapReqJson.put("ORD_ECAttachItem_ID", StringUtils.nullToEmpty(addORDECInfoAttachItemMapReq.getORDECAttachItemID()));
                            addORDECInfoAttachItemMapReqsJson.put(addORDECInfoAttachItemMapReqJson);
                        }
                        addORDECInfoProductMapReqJson.put("AddORDECInfoAttachItemMapReqs", addORDECInfoAttachItemMapReqsJson);
                        addORDECInfoProductMapReqsJson.put(addORDECInfoProductMapReqJson);
                    }
                    addClientORDECInfoReqjson.put("AddORDECInfoProductMapReqs", addORDECInfoProductMapReqsJson);

                    // The three discount arrays are always added, empty when the order has none of
                    // that kind; coupons carry three ID fields plus QTY, while points and stamps
                    // carry two plus QTY.
                    JSONArray discountCouponReqsJson = new JSONArray();
                    for (DiscountCouponReq discountCouponReq : addClientORDECInfoReq.getDiscountCouponReqs()) {
                        JSONObject discountCouponReqJson = new JSONObject();
                        discountCouponReqJson.put("FUN_UserCouponMap_ID", StringUtils.nullToEmpty(discountCouponReq.getFUNUserCouponMapID()));
                        discountCouponReqJson.put("FUN_CustomizeCoupon_ID", StringUtils.nullToEmpty(discountCouponReq.getFUNCustomizeCouponID()));
                        discountCouponReqJson.put("FUN_Campaign_ID", StringUtils.nullToEmpty(discountCouponReq.getFUNCampaignID() + ""));
                        discountCouponReqJson.put("QTY", StringUtils.nullToEmpty(discountCouponReq.getQTY() + ""));
                        discountCouponReqsJson.put(discountCouponReqJson);
                    }
                    addClientORDECInfoReqjson.put("DiscountCouponReqs", discountCouponReqsJson);

                    JSONArray discountPointReqsJson = new JSONArray();
                    for (DiscountPointReq discountPointReq : addClientORDECInfoReq.getDiscountPointReqs()) {
                        JSONObject discountPointReqJson = new JSONObject();
                        discountPointReqJson.put("FUN_PointDiscountSetting_ID", StringUtils.nullToEmpty(discountPointReq.getFUNPointDiscountSettingID()));
                        discountPointReqJson.put("FUN_CustomizePoint_ID", StringUtils.nullToEmpty(discountPointReq.getFUNCustomizePointID()));
                        discountPointReqJson.put("QTY", StringUtils.nullToEmpty(discountPointReq.getQTY() + ""));
                        discountPointReqsJson.put(discountPointReqJson);
                    }
                    addClientORDECInfoReqjson.put("DiscountPointReqs", discountPointReqsJson);

                    JSONArray discountStampReqsJson = new JSONArray();
                    for (DiscountStampReq discountStampReq : addClientORDECInfoReq.getDiscountStampReqs()) {
                        JSONObject discountStampReqJson = new JSONObject();
                        discountStampReqJson.put("FUN_StampDiscountSetting_ID", StringUtils.nullToEmpty(discountStampReq.getFUNStampDiscountSettingID()));
                        discountStampReqJson.put("FUN_CustomizeStamp_ID", StringUtils.nullToEmpty(discountStampReq.getFUNCustomizeStampID()));
                        discountStampReqJson.put("QTY", StringUtils.nullToEmpty(discountStampReq.getQTY() + ""));
                        discountStampReqsJson.put(discountStampReqJson);
                    }
                    addClientORDECInfoReqjson.put("DiscountStampReqs", discountStampReqsJson);

                    // The order is appended only after all its arrays are attached, so the output
                    // array keeps input order among the orders that have products.
                    addClientORDECInfoReqsjson.put(addClientORDECInfoReqjson);
                }
            }
            // The orders array goes under AddClientCarORDECInfoReqs; an input with no
            // product-bearing orders still produces a request whose array is empty.
            parmObj.put("AddClientCarORDECInfoReqs", addClientORDECInfoReqsjson);
            // The five identity fields are read from the LocationManager singleton on each call,
            // so they reflect its account state at the moment of sending, and they sit beside the
            // orders array, not inside each order.
            parmObj.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            parmObj.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            parmObj.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            parmObj.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            parmObj.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
            // The Call handed to onFailure wraps a bodiless GET for the same url and is created
            // but not started here; the original exception becomes the IOException's cause. This
            // runs on the caller's thread, unlike the queued path, so a callback that touches UI
            // must cope with both threads.
            callback.onFailure(OkHttp3Util.getOkHttpClient().newCall(new Request.Builder().url(url).build()), new IOException(e));
            return;
        }

        // The body is serialised after the try block, only once every field has been added.
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, parmObj.toString());
        //建立請求
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .tag("AddClientCarsORDECInfo")
                .build();
        // enqueue hands the call to OkHttp's dispatcher and returns, and onResponse or onFailure
        // then runs on a background thread; the tag set above makes the request identifiable by
        // the string AddClientCarsORDECInfo through Request.tag().
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
