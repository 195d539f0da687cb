/*
 * Asks the server which discount coupons can be used for a prospective order. It posts the company
 * and store IDs, a type value, and the order's products with their attach items to the
 * GetCanUseDiscountCouponList endpoint, along with the caller's identity fields. If building the
 * body fails, the Callback gets onFailure and nothing is sent; otherwise the POST is enqueued and
 * the Callback gets the coupon list response.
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

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 【訂單】取得可使用優惠券
 */
public class GetCanUseDiscountCouponListApi {

    /**
     * Only the product list of addClientORDECInfoReq is read here. Its discount lists, contact
     * fields and scalar order fields are not sent.
     */
    public static void getCanUseDiscountCouponList(
            Context context,
            Callback okHttpCallBack,
            String orgCompanyID,
            String orgStoreID,
            String type,
            AddClientORDECInfoReq addClientORDECInfoReq) {

        // The general API base URL is used, not the cart base URL.
        String url = ApiUrlProvider.getApiBaseUrl(context) + "GetCanUseDiscountCouponList";

        JSONObject json = new JSONObject();

        try {

            // Company, store and type come from the parameters and are put as given, without
            // nullToEmpty.
            json.put("ORG_Company_ID", orgCompanyID);
            json.put("ORG_Store_ID", orgStoreID);
            json.put("Type", type);

            JSONArray addORDECInfoProductMapReqsArray = new JSONArray();
            // A null product list throws; the callback is then told the call failed and nothing
            // is sent.
            for (AddORDECInfoProductMapReq addORDECInfoProductMapReq : addClientORDECInfoReq.getAddORDECInfoProductMapReqs()) {
                JSONObject addORDECInfoProductMapReqObject = new JSONObject();
                addORDECInfoProductMapReqObject.put("ORD_ECProductGroup_ID", StringUtils.nullToEmpty(addORDECInfoProductMapReq.getORDECProductGroupID()));
                addORDECInfoProductMapReqObject.put("ORD_ECProduct_ID", StringUtils.nullToEmpty(addORDECInfoProductMapReq.getORDECProductID()));
                // Quantity is converted by concatenation, so 5 is sent as "5".
                addORDECInfoProductMapReqObject.put("Quantity", StringUtils.nullToEmpty("" + addORDECInfoProductMapReq.getQuantity()));

                JSONArray attachItemArray = new JSONArray();
                // The attach-item list of each product has no null check. A null list throws and
                // ends in onFailure.
                for (AddORDECInfoAttachItemMapReq attachItemMapReq : addORDECInfoProductMapReq.getAddORDECInfoAttachItemMapReqs()) {
                    JSONObject attachItemObject = new JSONObject();
                    attachItemObject.put("ORD_ECAttachItemGroup_ID", StringUtils.nullToEmpty(attachItemMapReq.getORDECAttachItemGroupID()));
                    attachItemObject.put("ORD_ECAttachItem_ID", StringUtils.nullToEmpty(attachItemMapReq.getORDECAttachItemID()));
                    attachItemArray.put(attachItemObject);
                }

                // The nested key names here carry the GetCanUseDiscountCoupon prefix. The server
                // distinguishes this request's product shape by these names, so they must not be
                // swapped with the point or final-calculation keys.
                addORDECInfoProductMapReqObject.put("GetCanUseDiscountCouponORDECInfoAttachItemMapReqs", attachItemArray);

                addORDECInfoProductMapReqsArray.put(addORDECInfoProductMapReqObject);
            }

            // The product array is put even when empty, so an order with no products still asks
            // for coupons.
            json.put("GetCanUseDiscountCouponORDECInfoProductMapReqs", addORDECInfoProductMapReqsArray);

            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
            // A GET Call to the same URL exists only to satisfy onFailure's Call parameter and is
            // not executed. The cause is wrapped in IOException, the type onFailure accepts.
            okHttpCallBack.onFailure(OkHttp3Util.getOkHttpClient().newCall(new Request.Builder().url(url).build()), new IOException(e));
            return;
        }

        RequestBody formBody = RequestBody.create(OkHttp3Util.JSON, json.toString());
        // This request is posted without a tag.
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();

        OkHttpClient okHttpClient = OkHttp3Util.getOkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(okHttpCallBack);
    }
}
