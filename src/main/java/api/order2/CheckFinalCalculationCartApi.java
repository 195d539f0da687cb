/*
 * Asks the cart service to compute the checkout amounts for several carts at once. It posts one
 * JSON object per non-empty cart, each with its products and attach items, plus a type value and
 * the caller's identity fields. Unlike the other requests in this package, the URL is built from
 * the cart base URL rather than the general API base URL. A failure while building the body is
 * reported to the Callback and nothing is sent; otherwise the POST is enqueued and the Callback
 * receives the response.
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
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 【訂單】計算結帳金額(購物車)
 */
public class CheckFinalCalculationCartApi {

    /**
     * Each element of the list is one cart, which carries its own company and store IDs. There are
     * no separate company or store parameters here.
     */
    public static void checkFinalCalculationCart(
            Context context,
            Callback okHttpCallBack,
            String type,
            List<AddClientORDECInfoReq> addClientORDECInfoReqs) {

        // The cart base URL is used here; switching it to getApiBaseUrl would send the request to
        // a different host or path.
        String url = ApiUrlProvider.getCartApiBaseUrl(context) + "CheckClientFinalCalculationORDECInfoCart";

        JSONObject json = new JSONObject();

        try {

            //購物車清單
            JSONArray addClientORDECInfoReqsArray = new JSONArray();
            // A null cart list throws inside the try, which routes to onFailure without sending
            // anything.
            for (AddClientORDECInfoReq addClientORDECInfoReq : addClientORDECInfoReqs) {
                // Carts with no products are left out of the body. For example, three carts whose
                // second has zero products produce a two-element array. A cart whose product list
                // is null throws here and fails the whole request.
                if (addClientORDECInfoReq.getAddORDECInfoProductMapReqs().size() > 0) {
                    JSONObject addClientORDECInfoReqObject = new JSONObject();

                    // The company and store IDs are read from each cart object, so carts from
                    // different stores can be priced in one request.
                    addClientORDECInfoReqObject.put("ORG_Company_ID", StringUtils.nullToEmpty(addClientORDECInfoReq.getoRGCompanyID()));
                    addClientORDECInfoReqObject.put("ORG_Store_ID", StringUtils.nullToEmpty(addClientORDECInfoReq.getoRGStoreID()));

                    JSONArray addORDECInfoProductMapReqsArray = new JSONArray();
                    for (AddORDECInfoProductMapReq addORDECInfoProductMapReq : addClientORDECInfoReq.getAddORDECInfoProductMapReqs()) {
                        JSONObject addORDECInfoProductMapReqObject = new JSONObject();
                        // The product-store map ID is sent only in this cart request, in addition
                        // to the group and product IDs the other pricing requests send.
                        addORDECInfoProductMapReqObject.put("ORD_ECProductStoreMap_ID", StringUtils.nullToEmpty(addORDECInfoProductMapReq.getoRDECProductStoreMapID()));
                        addORDECInfoProductMapReqObject.put("ORD_ECProductGroup_ID", StringUtils.nullToEmpty(addORDECInfoProductMapReq.getORDECProductGroupID()));
                        addORDECInfoProductMapReqObject.put("ORD_ECProduct_ID", StringUtils.nullToEmpty(addORDECInfoProductMapReq.getORDECProductID()));
                        // Quantity is sent as text, so a quantity of 2 becomes "2".
                        addORDECInfoProductMapReqObject.put("Quantity", StringUtils.nullToEmpty("" + addORDECInfoProductMapReq.getQuantity()));

                        JSONArray attachItemArray = new JSONArray();
                        for (AddORDECInfoAttachItemMapReq addORDECInfoAttachItemMapReq : addORDECInfoProductMapReq.getAddORDECInfoAttachItemMapReqs()) {
                            JSONObject attachItemObject = new JSONObject();
                            attachItemObject.put("ORD_ECAttachItemGroup_ID", StringUtils.nullToEmpty(addORDECInfoAttachItemMapReq.getORDECAttachItemGroupID()));
                            attachItemObject.put("ORD_ECAttachItem_ID", StringUtils.nullToEmpty(addORDECInfoAttachItemMapReq.getORDECAttachItemID()));

                            attachItemArray.put(attachItemObject);
                        }

                        // The attach-item key name is the one the cart endpoint expects and
                        // differs from the AddORDECInfo key used when placing an order.
                        addORDECInfoProductMapReqObject.put("FinalCalculationORDECInfoAttachItemMapReqs", attachItemArray);

                        addORDECInfoProductMapReqsArray.put(addORDECInfoProductMapReqObject);
                    }
                    addClientORDECInfoReqObject.put("FinalCalculationORDECInfoProductMapReqs", addORDECInfoProductMapReqsArray);

                    addClientORDECInfoReqsArray.put(addClientORDECInfoReqObject);
                }
            }
            // If every cart is empty, the array is empty, but the request is still sent with it.
            json.put("CheckClientFinalCalculationORDECInfoReqs", addClientORDECInfoReqsArray);

            // The type string is passed through unchanged and without nullToEmpty.
            json.put("Type", type);


            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));

        } catch (Exception e) {
            // A GET Call to the same URL is created only to fill onFailure's Call argument and is
            // not executed. The exception is wrapped in IOException because that is the type
            // onFailure accepts.
            okHttpCallBack.onFailure(OkHttp3Util.getOkHttpClient().newCall(new Request.Builder().url(url).build()), new IOException(e));
            return;
        }

        RequestBody formBody = RequestBody.create(OkHttp3Util.JSON, json.toString());
        // The request is tagged with the endpoint name, letting OkHttp calls for this cart
        // calculation be matched by tag.
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .tag("CheckClientFinalCalculationORDECInfoCart")
                .build();

        OkHttpClient okHttpClient = OkHttp3Util.getOkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(okHttpCallBack);
    }
}
