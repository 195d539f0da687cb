/*
 * Asks the server to compute the final checkout amount for a single order. It posts the arrival
 * time, delivery and pickup kinds, discount code, products with attach items, and the chosen
 * coupon, point and stamp discounts to the GetClientFinalCalculationORDECInfo endpoint, with the
 * caller's identity fields. It sends the pricing-related subset of what the order-placing request
 * sends, with no contact, invoice or pickup-store fields. The same request object can therefore be
 * priced here and then submitted. A build failure reaches the Callback as onFailure with nothing
 * sent; otherwise the tagged POST is enqueued.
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
 * 【訂單】計算結帳金額 - 購物車轉訂單單結帳
 */
public class GetClientFinalCalculationApi {

    /**
     * Company and store IDs come from the parameters; every other value is read from
     * addClientORDECInfoReq. The call returns before the amount is known.
     */
    public static void getClientFinalCalculation(
            Context context,
            Callback okHttpCallBack,
            String orgCompanyID,
            String orgStoreID,
            AddClientORDECInfoReq addClientORDECInfoReq) {

        // The general API base URL is used here. The cart variant of this calculation uses the
        // cart base URL instead.
        String url = ApiUrlProvider.getApiBaseUrl(context) + "GetClientFinalCalculationORDECInfo";

        JSONObject json = new JSONObject();

        try {

            json.put("ORG_Company_ID", orgCompanyID);
            json.put("ORG_Store_ID", orgStoreID);
            // Arrival time, delivery kind, pickup source and discount code are the scalar fields
            // sent for pricing. Each one passes through StringUtils.nullToEmpty.
            json.put("ArrivalTime", StringUtils.nullToEmpty(addClientORDECInfoReq.getArrivalTime()));
            json.put("ORD_DeliveryKind_ID", StringUtils.nullToEmpty(addClientORDECInfoReq.getORDDeliveryKindID()));
            json.put("ORD_PickupSource_ID", StringUtils.nullToEmpty(addClientORDECInfoReq.getORDPickupSourceID()));
            json.put("DiscountCode", StringUtils.nullToEmpty(addClientORDECInfoReq.getDiscountCode()));

            JSONArray addORDECInfoProductMapReqsArray = new JSONArray();
            // A null product list or discount list throws inside the try; the callback is then
            // told the call failed and nothing is sent.
            for (AddORDECInfoProductMapReq addORDECInfoProductMapReq : addClientORDECInfoReq.getAddORDECInfoProductMapReqs()) {
                JSONObject addORDECInfoProductMapReqObject = new JSONObject();
                addORDECInfoProductMapReqObject.put("ORD_ECProductGroup_ID", StringUtils.nullToEmpty(addORDECInfoProductMapReq.getORDECProductGroupID()));
                addORDECInfoProductMapReqObject.put("ORD_ECProduct_ID", StringUtils.nullToEmpty(addORDECInfoProductMapReq.getORDECProductID()));
                // Quantity is sent as text, so 2 becomes "2".
                addORDECInfoProductMapReqObject.put("Quantity", StringUtils.nullToEmpty("" + addORDECInfoProductMapReq.getQuantity()));

                JSONArray attachItemArray = new JSONArray();
                // Each product's attach-item list is iterated without a null check, so one null
                // list fails the whole calculation.
                for (AddORDECInfoAttachItemMapReq attachItemMapReq : addORDECInfoProductMapReq.getAddORDECInfoAttachItemMapReqs()) {
                    JSONObject attachItemObject = new JSONObject();
                    attachItemObject.put("ORD_ECAttachItemGroup_ID", StringUtils.nullToEmpty(attachItemMapReq.getORDECAttachItemGroupID()));
                    attachItemObject.put("ORD_ECAttachItem_ID", StringUtils.nullToEmpty(attachItemMapReq.getORDECAttachItemID()));
                    attachItemArray.put(attachItemObject);
                }

                // The FinalCalculation-prefixed keys match those used by the cart calculation
                // request, not the AddORDECInfo keys used when placing an order.
                addORDECInfoProductMapReqObject.put("FinalCalculationORDECInfoAttachItemMapReqs", attachItemArray);

                addORDECInfoProductMapReqsArray.put(addORDECInfoProductMapReqObject);
            }

            json.put("FinalCalculationORDECInfoProductMapReqs", addORDECInfoProductMapReqsArray);

            JSONArray couponArray = new JSONArray();
            // The chosen coupons are sent so the server can apply them to the total. An empty list
            // gives an empty array, while a null list throws into the catch.
            for (DiscountCouponReq discountCouponReq : addClientORDECInfoReq.getDiscountCouponReqs()) {
                JSONObject couponObject = new JSONObject();
                couponObject.put("FUN_UserCouponMap_ID", StringUtils.nullToEmpty(discountCouponReq.getFUNUserCouponMapID()));
                couponObject.put("FUN_CustomizeCoupon_ID", StringUtils.nullToEmpty(discountCouponReq.getFUNCustomizeCouponID()));
                // Campaign ID and QTY are stringified by concatenation; for example, a QTY of 1 is
                // sent as "1".
                couponObject.put("FUN_Campaign_ID", StringUtils.nullToEmpty("" + discountCouponReq.getFUNCampaignID()));
                couponObject.put("QTY", StringUtils.nullToEmpty("" + discountCouponReq.getQTY()));

                couponArray.put(couponObject);
            }

            json.put("DiscountCouponReqs", couponArray);

            JSONArray pointArray = new JSONArray();
            // Selected point discounts are sent in the same shape as in the order-placing request,
            // so the calculated total matches what that request will submit.
            for (DiscountPointReq discountPointReq : addClientORDECInfoReq.getDiscountPointReqs()) {
                JSONObject pointObject = new JSONObject();
                pointObject.put("FUN_PointDiscountSetting_ID", StringUtils.nullToEmpty(discountPointReq.getFUNPointDiscountSettingID()));
                pointObject.put("FUN_CustomizePoint_ID", StringUtils.nullToEmpty(discountPointReq.getFUNCustomizePointID()));
                pointObject.put("QTY", StringUtils.nullToEmpty("" + discountPointReq.getQTY()));

                pointArray.put(pointObject);
            }

            json.put("DiscountPointReqs", pointArray);

            JSONArray stampArray = new JSONArray();
            // Stamp discounts follow the same pattern: two IDs through nullToEmpty and QTY as
            // text.
            for (DiscountStampReq discountStampReq : addClientORDECInfoReq.getDiscountStampReqs()) {
                JSONObject stampObject = new JSONObject();
                stampObject.put("FUN_StampDiscountSetting_ID", StringUtils.nullToEmpty(discountStampReq.getFUNStampDiscountSettingID()));
                stampObject.put("FUN_CustomizeStamp_ID", StringUtils.nullToEmpty(discountStampReq.getFUNCustomizeStampID()));
                stampObject.put("QTY", StringUtils.nullToEmpty("" + discountStampReq.getQTY()));

                stampArray.put(stampObject);
            }

            // All three discount arrays are always put when building succeeds, even if they are
            // empty.
            json.put("DiscountStampReqs", stampArray);

            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));

        } catch (Exception e) {
            // A GET Call to the same URL is built only to fill onFailure's Call argument and is
            // not executed. The cause is wrapped in IOException, the type onFailure requires.
            okHttpCallBack.onFailure(OkHttp3Util.getOkHttpClient().newCall(new Request.Builder().url(url).build()), new IOException(e));
            return;
        }

        RequestBody formBody = RequestBody.create(OkHttp3Util.JSON, json.toString());
        // The request is tagged with the endpoint name, so a pending calculation can be matched by
        // tag through OkHttp, for example when a newer one replaces it.
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .tag("GetClientFinalCalculationORDECInfo")
                .build();


        OkHttpClient okHttpClient = OkHttp3Util.getOkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(okHttpCallBack);
    }
}
