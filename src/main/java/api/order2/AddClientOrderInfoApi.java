/*
 * Builds the JSON body for placing an order from an AddClientORDECInfoReq and posts it
 * asynchronously to the AddClientORDECInfo endpoint under the base URL from ApiUrlProvider. The
 * body is filled in a fixed order: first the scalar order and contact fields, then the products
 * with their attach items, then the coupon, point and stamp discounts, then the invoice and
 * pickup-store fields, and last the caller's identity and key from LocationManager. The caller
 * gets the outcome only through the supplied OkHttp Callback. That happens either through the
 * enqueued call or through a direct onFailure call if building the body throws.
 */
package api.order2;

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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 【訂單】新增訂單
 */
public class AddClientOrderInfoApi {

    /**
     * Returns before any response arrives. The caller must handle both onResponse and onFailure.
     * onFailure may run synchronously on the calling thread when building the body fails, while
     * the enqueued call's callbacks come from OkHttp's dispatcher threads.
     */
    public static void addClientOrderInfo(
            Context context,
            Callback okHttpCallBack,
            String orgCompanyID,
            String orgStoreID,
            AddClientORDECInfoReq addClientORDECInfoReq) {

        // The endpoint name is appended directly to the base URL, so the base URL must already end
        // with the path separator it needs.
        String url = ApiUrlProvider.getApiBaseUrl(context) + "AddClientORDECInfo";

        JSONObject json = new JSONObject();

        // Any exception while building the body is reported to the callback as a failure, and
        // nothing is sent, so a partly filled order cannot reach the server.
        try {

            // The company and store IDs come from the method parameters rather than from the
            // request object, and they are put without passing through StringUtils.nullToEmpty,
            // unlike the fields that follow.
            json.put("ORG_Company_ID", orgCompanyID);
            json.put("ORG_Store_ID", orgStoreID);
            // Each scalar field from the request object is passed through StringUtils.nullToEmpty
            // before being put under its wire key, and the key names must match what the server
            // expects exactly.
            json.put("ORD_ECPaymentKind_ID", StringUtils.nullToEmpty(addClientORDECInfoReq.getORDECPaymentKindID()));
            json.put("ORD_DeliveryKind_ID", StringUtils.nullToEmpty(addClientORDECInfoReq.getORDDeliveryKindID()));
            json.put("ORD_PickupSource_ID", StringUtils.nullToEmpty(addClientORDECInfoReq.getORDPickupSourceID()));
            json.put("StoreNo", StringUtils.nullToEmpty(addClientORDECInfoReq.getStoreNo()));
            json.put("IsPay", StringUtils.nullToEmpty(addClientORDECInfoReq.getIsPay()));
            json.put("ArrivalTime", StringUtils.nullToEmpty(addClientORDECInfoReq.getArrivalTime()));
            json.put("Name", StringUtils.nullToEmpty(addClientORDECInfoReq.getName()));
            json.put("Phone", StringUtils.nullToEmpty(addClientORDECInfoReq.getPhone()));
            json.put("Gender", StringUtils.nullToEmpty(addClientORDECInfoReq.getGender()));
            json.put("Address", StringUtils.nullToEmpty(addClientORDECInfoReq.getAddress()));
            json.put("Email", StringUtils.nullToEmpty(addClientORDECInfoReq.getEmail()));
            json.put("Note", StringUtils.nullToEmpty(addClientORDECInfoReq.getNote()));
            json.put("DiscountCode", StringUtils.nullToEmpty(addClientORDECInfoReq.getDiscountCode()));

            //商品清單
            JSONArray productArray = new JSONArray();
            // The product list is iterated without a null check; a null list throws inside the
            // try and the order is not sent.
            for (AddORDECInfoProductMapReq addORDECInfoProductMapReq : addClientORDECInfoReq.getAddORDECInfoProductMapReqs()) {
                JSONObject productObject = new JSONObject();
                productObject.put("ORD_ECProductGroup_ID", StringUtils.nullToEmpty(addORDECInfoProductMapReq.getORDECProductGroupID()));
                productObject.put("ORD_ECProduct_ID", StringUtils.nullToEmpty(addORDECInfoProductMapReq.getORDECProductID()));
                // Quantity is turned into text by concatenation with an empty string, so a
                // quantity of 3 is sent as the string "3" rather than as a JSON number.
                productObject.put("Quantity", StringUtils.nullToEmpty("" + addORDECInfoProductMapReq.getQuantity()));

                JSONArray attachItemArray = new JSONArray();
                // Each product's attach-item list is iterated without a null check too, so a null
                // list on any single product aborts the whole order through the catch below.
                for (AddORDECInfoAttachItemMapReq addORDECInfoAttachItemMapReq : addORDECInfoProductMapReq.getAddORDECInfoAttachItemMapReqs()) {
                    JSONObject attachItemObject = new JSONObject();
                    attachItemObject.put("ORD_ECAttachItemGroup_ID", StringUtils.nullToEmpty(addORDECInfoAttachItemMapReq.getORDECAttachItemGroupID()));
                    attachItemObject.put("ORD_ECAttachItem_ID", StringUtils.nullToEmpty(addORDECInfoAttachItemMapReq.getORDECAttachItemID()));

                    attachItemArray.put(attachItemObject);
                }

                // Every product object gets the attach-item key, holding an empty array when the
                // product has no attach items.
                productObject.put("AddORDECInfoAttachItemMapReqs", attachItemArray);

                productArray.put(productObject);
            }
            // The product array is put even when it is empty, so an order with no products is
            // still sent with an empty list.
            json.put("AddORDECInfoProductMapReqs", productArray);

            //優惠券清單
            JSONArray couponArray = new JSONArray();
            for (DiscountCouponReq discountCouponReq : addClientORDECInfoReq.getDiscountCouponReqs()) {
                JSONObject couponObject = new JSONObject();
                couponObject.put("FUN_UserCouponMap_ID", StringUtils.nullToEmpty(discountCouponReq.getFUNUserCouponMapID()));
                couponObject.put("FUN_CustomizeCoupon_ID", StringUtils.nullToEmpty(discountCouponReq.getFUNCustomizeCouponID()));
                // Campaign ID and QTY are stringified by concatenation, like Quantity, while the
                // two coupon-map IDs go through StringUtils.nullToEmpty as returned by their
                // getters.
                couponObject.put("FUN_Campaign_ID", StringUtils.nullToEmpty("" + discountCouponReq.getFUNCampaignID()));
                couponObject.put("QTY", StringUtils.nullToEmpty("" + discountCouponReq.getQTY()));

                couponArray.put(couponObject);
            }

            // The coupon, point and stamp lists are each iterated without a null check. Any of
            // them being null skips sending, and the callback is told the call failed.
            json.put("DiscountCouponReqs", couponArray);

            //紅利清單
            JSONArray pointArray = new JSONArray();
            for (DiscountPointReq discountPointReq : addClientORDECInfoReq.getDiscountPointReqs()) {
                JSONObject pointObject = new JSONObject();
                pointObject.put("FUN_PointDiscountSetting_ID", StringUtils.nullToEmpty(discountPointReq.getFUNPointDiscountSettingID()));
                pointObject.put("FUN_CustomizePoint_ID", StringUtils.nullToEmpty(discountPointReq.getFUNCustomizePointID()));
                pointObject.put("QTY", StringUtils.nullToEmpty("" + discountPointReq.getQTY()));

                pointArray.put(pointObject);
            }
            // Each discount array is put even when empty, so the server always receives all three
            // keys.
            json.put("DiscountPointReqs", pointArray);

            //集點清單
            JSONArray stampArray = new JSONArray();
            for (DiscountStampReq discountStampReq : addClientORDECInfoReq.getDiscountStampReqs()) {
                JSONObject stampObject = new JSONObject();
                stampObject.put("FUN_StampDiscountSetting_ID", StringUtils.nullToEmpty(discountStampReq.getFUNStampDiscountSettingID()));
                stampObject.put("FUN_CustomizeStamp_ID", StringUtils.nullToEmpty(discountStampReq.getFUNCustomizeStampID()));
                stampObject.put("QTY", StringUtils.nullToEmpty("" + discountStampReq.getQTY()));

                stampArray.put(stampObject);
            }

            json.put("DiscountStampReqs", stampArray);

            //發票相關
            json.put("Version", "2");
            // The invoice fields follow the fixed Version value and are copied the same way as the
            // scalar order fields above.
            json.put("ORD_ECInvoiceKind_ID", StringUtils.nullToEmpty(addClientORDECInfoReq.getoRDECInvoiceKindID()));
            json.put("BarCode", StringUtils.nullToEmpty(addClientORDECInfoReq.getBarCode()));
            json.put("TaxID", StringUtils.nullToEmpty(addClientORDECInfoReq.getTaxID()));
            json.put("CompanyName", StringUtils.nullToEmpty(addClientORDECInfoReq.getCompanyName()));
            json.put("InvoiceName", StringUtils.nullToEmpty(addClientORDECInfoReq.getInvoiceName()));
            json.put("InvoiceAddr", StringUtils.nullToEmpty(addClientORDECInfoReq.getInvoiceAddr()));
            json.put("InvoiceEmail", StringUtils.nullToEmpty(addClientORDECInfoReq.getInvoiceEmail()));


            //自取門市
            json.put("Store_ID", StringUtils.nullToEmpty(addClientORDECInfoReq.getPickUpStoreID()));
            // The pickup-store name, address, phone and note are read from the request object's
            // pickup getters and sent under Store-prefixed keys.
            json.put("StoreName", StringUtils.nullToEmpty(addClientORDECInfoReq.getPickUpStoreName()));
            json.put("StoreAddress", StringUtils.nullToEmpty(addClientORDECInfoReq.getPickUpStoreaddress()));
            json.put("StorePhone", StringUtils.nullToEmpty(addClientORDECInfoReq.getPickUpStorephone()));
            json.put("StoreNote", StringUtils.nullToEmpty(addClientORDECInfoReq.getPickUpStorenote()));


            // Identity and API key fields come from the LocationManager singleton at call time and
            // are put last.
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            // Each LocationManager value is read with the given Context at the moment of the call,
            // so an order built after the account changes carries the new identity.
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
            // A GET Call to the same URL is built only so that onFailure has a Call argument, and
            // the shown code never executes it. The cause is wrapped in IOException because that
            // is the exception type onFailure accepts. The return stops any request from being
            // sent.
            okHttpCallBack.onFailure(OkHttp3Util.getOkHttpClient().newCall(new Request.Builder().url(url).build()), new IOException(e));
            return;
        }

        // The body is serialized only after the try block, once every field has been put.
        RequestBody formBody = RequestBody.create(OkHttp3Util.JSON, json.toString());
        // Unlike the message and status requests in this package, no tag is attached to this POST.
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();


        OkHttpClient okHttpClient = OkHttp3Util.getOkHttpClient();
        Call call = okHttpClient.newCall(request);
        // enqueue sends the request asynchronously and returns at once, and the same Callback
        // receives either the server response or the network error.
        call.enqueue(okHttpCallBack);
    }
}
