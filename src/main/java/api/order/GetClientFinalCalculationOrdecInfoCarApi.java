/*
 * Serialises cart orders into a JSON body for the GetClientFinalCalculationORDECInfoCar endpoint,
 * in a narrower shape than the order-submitting call: per order only company, store, arrival time,
 * delivery kind, pickup source and discount code, then products with attach items and the three
 * discount arrays. The account identifiers from the LocationManager singleton are added at top
 * level, and the POST is tagged with the endpoint name. An exception while building is reported to
 * the callback at once and nothing is sent; otherwise the result arrives asynchronously.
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

public class GetClientFinalCalculationOrdecInfoCarApi {

    /**
     * Takes the same AddClientORDECInfoReq objects as AddClientCarsOrdecInfoApi; fields outside
     * the six read below, such as contact, invoice and pickup-store data, are not read here.
     */
    public static void getClientFinalCalculationOrdecInfoCar(Context context, okhttp3.Callback callback, List<AddClientORDECInfoReq> getClientFinalCalculationORDECInfoReqs) {

        // The url serves both the queued request and the failure Call built in the catch block.
        String url = ApiUrlProvider.getBaseUrl(context) + "GetClientFinalCalculationORDECInfoCar";

        JSONObject parmObj = new JSONObject();
        // A thrown exception, such as from a null child list, stops building; the callback is then
        // told the call failed and no body is sent.
        try {
            JSONArray getClientFinalCalculationORDECInfoReqsjson = new JSONArray();
            for (AddClientORDECInfoReq getClientFinalCalculationORDECInfoReq : getClientFinalCalculationORDECInfoReqs) {
                // Orders whose product list is empty are omitted: two orders with zero and one
                // products send a single-element array, and a null product list throws into the
                // catch.
                if (getClientFinalCalculationORDECInfoReq.getAddORDECInfoProductMapReqs().size() > 0) {
                    JSONObject getClientFinalCalculationORDECInfoReqjson = new JSONObject();
                    // These six keys match the order-submitting call, but no Version key is sent
                    // here.
                    getClientFinalCalculationORDECInfoReqjson.put("ORG_Company_ID", StringUtils.nullToEmpty(getClientFinalCalculationORDECInfoReq.getoRGCompanyID()));
                    getClientFinalCalculationORDECInfoReqjson.put("ORG_Store_ID", StringUtils.nullToEmpty(getClientFinalCalculationORDECInfoReq.getoRGStoreID()));
                    getClientFinalCalculationORDECInfoReqjson.put("ArrivalTime", StringUtils.nullToEmpty(getClientFinalCalculationORDECInfoReq.getArrivalTime()));
                    getClientFinalCalculationORDECInfoReqjson.put("ORD_DeliveryKind_ID", StringUtils.nullToEmpty(getClientFinalCalculationORDECInfoReq.getORDDeliveryKindID()));
                    getClientFinalCalculationORDECInfoReqjson.put("ORD_PickupSource_ID", StringUtils.nullToEmpty(getClientFinalCalculationORDECInfoReq.getORDPickupSourceID()));
                    getClientFinalCalculationORDECInfoReqjson.put("DiscountCode", StringUtils.nullToEmpty(getClientFinalCalculationORDECInfoReq.getDiscountCode()));

                    JSONArray getClientFinalCalculationORDECInfoProductMapReqsJson = new JSONArray();
                    for (AddORDECInfoProductMapReq getClientFinalCalculationORDECInfoProductMapReq : getClientFinalCalculationORDECInfoReq.getAddORDECInfoProductMapReqs()) {
                        JSONObject getClientFinalCalculationORDECInfoProductMapReqJson = new JSONObject();
                        // Product objects omit ORD_ECProductStoreMap_ID, which the submitting call
                        // sends; only group, product and quantity go in.
                        getClientFinalCalculationORDECInfoProductMapReqJson.put("ORD_ECProductGroup_ID", StringUtils.nullToEmpty(getClientFinalCalculationORDECInfoProductMapReq.getORDECProductGroupID()));
                        getClientFinalCalculationORDECInfoProductMapReqJson.put("ORD_ECProduct_ID", StringUtils.nullToEmpty(getClientFinalCalculationORDECInfoProductMapReq.getORDECProductID()));
                        // Quantity becomes text by concatenation before nullToEmpty sees it, so 2
                        // becomes "2"; QTY and FUN_Campaign_ID below are converted the same way.
                        getClientFinalCalculationORDECInfoProductMapReqJson.put("Quantity", StringUtils.nullToEmpty(getClientFinalCalculationORDECInfoProductMapReq.getQuantity() + ""));

                        JSONArray getClientFinalCalculationORDECInfoAttachItemMapReqsJson = new JSONArray();
                        for (AddORDECInfoAttachItemMapReq getClientFinalCalculationORDECInfoAttachItemMapReq : getClientFinalCalculationORDECInfoProductMapReq.getAddORDECInfoAttachItemMapReqs()) {
                            JSONObject getClientFinalCalculationORDECInfoAttachItemMapReqJson = new JSONObject();
                            getClientFinalCalculationORDECInfoAttachItemMapReqJson.put("ORD_ECAttachItemGroup_ID", StringUtils.nullToEmpty(getClientFinalCalculationORDECInfoAttachItemMapReq.getORDECAttachItemGroupID()));
                            getClientFinalCalculationORDECInfoAttachItemMapReqJson.put("ORD_ECAttachItem_ID", StringUtils.nullToEmpty(getClientFinalCalculationORDECInfoAttachItemMapReq.getORDECAttachItemID()));
                            getClientFinalCalculationORDECInfoAttachItemMapReqsJson.put(getClientFinalCalculationORDECInfoAttachItemMapReqJson);
                        }
                        // Array keys differ from the submitting call:
                        // FinalCalculationORDECInfoAttachItemMapReqs here versus
                        // AddORDECInfoAttachItemMapReqs there, and likewise
                        // FinalCalculationORDECInfoProductMapReqs for the product array one level
                        // up.
                        getClientFinalCalculationORDECInfoProductMapReqJson.put("FinalCalculationORDECInfoAttachItemMapReqs", getClientFinalCalculationORDECInfoAttachItemMapReqsJson);
                        getClientFinalCalculationORDECInfoProductMapReqsJson.put(getClientFinalCalculationORDECInfoProductMapReqJson);
                    }
                    getClientFinalCalculationORDECInfoReqjson.put("FinalCalculationORDECInfoProductMapReqs", getClientFinalCalculationORDECInfoProductMapReqsJson);

                    // The coupon, point and stamp arrays use the same keys and fields as the
                    // submitting call, and each is added even when empty.
                    JSONArray discountCouponReqsJson = new JSONArray();
                    for (DiscountCouponReq discountCouponReq : getClientFinalCalculationORDECInfoReq.getDiscountCouponReqs()) {
                        JSONObject discountCouponReqJson = new JSONObject();
                        discountCouponReqJson.put("FUN_UserCouponMap_ID", StringUtils.nullToEmpty(discountCouponReq.getFUNUserCouponMapID()));
                        discountCouponReqJson.put("FUN_CustomizeCoupon_ID", StringUtils.nullToEmpty(discountCouponReq.getFUNCustomizeCouponID()));
                        discountCouponReqJson.put("FUN_Campaign_ID", StringUtils.nullToEmpty(discountCouponReq.getFUNCampaignID() + ""));
                        discountCouponReqJson.put("QTY", StringUtils.nullToEmpty(discountCouponReq.getQTY() + ""));
                        discountCouponReqsJson.put(discountCouponReqJson);
                    }
                    getClientFinalCalculationORDECInfoReqjson.put("DiscountCouponReqs", discountCouponReqsJson);

                    JSONArray discountPointReqsJson = new JSONArray();
                    for (DiscountPointReq discountPointReq : getClientFinalCalculationORDECInfoReq.getDiscountPointReqs()) {
                        JSONObject discountPointReqJson = new JSONObject();
                        discountPointReqJson.put("FUN_PointDiscountSetting_ID", StringUtils.nullToEmpty(discountPointReq.getFUNPointDiscountSettingID()));
                        discountPointReqJson.put("FUN_CustomizePoint_ID", StringUtils.nullToEmpty(discountPointReq.getFUNCustomizePointID()));
                        discountPointReqJson.put("QTY", StringUtils.nullToEmpty(discountPointReq.getQTY() + ""));
                        discountPointReqsJson.put(discountPointReqJson);
                    }
                    getClientFinalCalculationORDECInfoReqjson.put("DiscountPointReqs", discountPointReqsJson);

                    JSONArray discountStampReqsJson = new JSONArray();
                    for (DiscountStampReq discountStampReq : getClientFinalCalculationORDECInfoReq.getDiscountStampReqs()) {
                        JSONObject discountStampReqJson = new JSONObject();
                        discountStampReqJson.put("FUN_StampDiscountSetting_ID", StringUtils.nullToEmpty(discountStampReq.getFUNStampDiscountSettingID()));
                        discountStampReqJson.put("FUN_CustomizeStamp_ID", StringUtils.nullToEmpty(discountStampReq.getFUNCustomizeStampID()));
                        discountStampReqJson.put("QTY", StringUtils.nullToEmpty(discountStampReq.getQTY() + ""));
                        discountStampReqsJson.put(discountStampReqJson);
                    }
                    getClientFinalCalculationORDECInfoReqjson.put("DiscountStampReqs", discountStampReqsJson);

                    // An order is appended only after all its arrays are attached, so array order
                    // equals input order among the orders that have products.
                    getClientFinalCalculationORDECInfoReqsjson.put(getClientFinalCalculationORDECInfoReqjson);
                }
            }
            // The top-level array key is ClientFinalCalculationORDECInfoCarReqs, and the five
            // identity fields from LocationManager are read afresh on each call.
            parmObj.put("ClientFinalCalculationORDECInfoCarReqs", getClientFinalCalculationORDECInfoReqsjson);
            parmObj.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            parmObj.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            parmObj.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            parmObj.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            parmObj.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
            // This failure Request is a bodiless GET with the same url and tag, so code that reads
            // the Call's tag in onFailure sees the same value as on the network path.
            Request failedRequest = new Request.Builder()
                    .url(url)
                    .tag("GetClientFinalCalculationORDECInfoCar")
                    .build();
            // onFailure runs here on the calling thread rather than OkHttp's, with the original
            // exception kept as the IOException's cause, and the return stops anything from being
            // posted.
            callback.onFailure(OkHttp3Util.getOkHttpClient().newCall(failedRequest), new IOException(e));
            return;
        }

        // The body is built after the try, only once every field has been added.
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, parmObj.toString());
        //建立請求
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .tag("GetClientFinalCalculationORDECInfoCar")
                .build();
        // enqueue returns at once; the response later reaches the callback on a background thread.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }

}
