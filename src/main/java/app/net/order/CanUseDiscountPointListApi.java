/*
 * Sends an order's products and their attached items to the discount service's
 * GetCanUseORDDiscountPointList action and returns the reply through an OkHttp callback. It builds
 * the same nested JSON as the coupon request, without a Type field. Session fields come from
 * LocationManager at call time. The request is only enqueued after the whole body has been built.
 */
package app.net.order;

import app.image.StringUtils;

import account.LocationManager;

import config.ApiUrlProvider;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.object.req.ord.AddClientORDInfoAttachItemMapReq;
import com.lanbevex.object.req.ord.AddClientORDInfoProductMapReq;
import com.lanbevex.object.req.ord.AddClientORDInfoReq;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 取得可使用的折抵清單
 */
public class CanUseDiscountPointListApi {

    /**
     * 取得可使用的折抵清單
     */
    public static void requestCanUseDiscountPointList(Context context, Callback responseCallback,
                                               String orgCompanyID,
                                               String orgStoreID,
                                               AddClientORDInfoReq addClientORDInfoReq) {

        String baseUrl = ApiUrlProvider.getDiscountBaseUrl(context);
        String action = "GetCanUseORDDiscountPointList";

        // The action name is appended directly to the discount base URL.
        String requestUrl = baseUrl + action;

        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("ORG_Company_ID", orgCompanyID);
            jsonObject.put("ORG_Store_ID", orgStoreID);

            JSONArray getCanUseORDDiscountPointORDInfoProductMapReqs = new JSONArray();
            // Each product becomes one JSON object holding its group ID, product ID, quantity text
            // and its own attached-item array. An empty product list still sends an empty array
            // under the key.
            for (AddClientORDInfoProductMapReq addClientORDInfoProductMapReq : addClientORDInfoReq.getAddClientORDInfoProductMapReqs()) {

                JSONObject map = new JSONObject();
                map.put("ORD_ProductGroup_ID", StringUtils.nullToEmpty(addClientORDInfoProductMapReq.getORDProductGroupID()));
                map.put("ORD_Product_ID", StringUtils.nullToEmpty(addClientORDInfoProductMapReq.getORDProductID()));
                map.put("Quantity", StringUtils.nullToEmpty(addClientORDInfoProductMapReq.getQuantity() + ""));

                JSONArray getCanUseORDDiscountPointORDInfoAttachItemMapReqs = new JSONArray();

                for (AddClientORDInfoAttachItemMapReq addClientORDInfoAttachItemMapReq : addClientORDInfoProductMapReq.getAddClientORDInfoAttachItemMapReqs()) {

                    JSONObject attachItem = new JSONObject();
                    attachItem.put("ORD_AttachItemGroup_ID", StringUtils.nullToEmpty(addClientORDInfoAttachItemMapReq.getORDAttachItemGroupID()));
                    attachItem.put("ORD_AttachItem_ID", StringUtils.nullToEmpty(addClientORDInfoAttachItemMapReq.getORDAttachItemID()));

                    // A zero attached-item quantity is replaced by "1" before sending. For
                    // example, 0 gives "1" and 4 gives "4". Product quantities get no such
                    // substitution.
                    if (addClientORDInfoAttachItemMapReq.getQuantity() == 0) {
                        attachItem.put("Quantity", "1");
                    } else {
                        attachItem.put("Quantity", StringUtils.nullToEmpty(addClientORDInfoAttachItemMapReq.getQuantity() + ""));
                    }

                    getCanUseORDDiscountPointORDInfoAttachItemMapReqs.put(attachItem);
                }

                map.put("GetCanUseORDDiscountPointORDInfoAttachItemMapReqs", getCanUseORDDiscountPointORDInfoAttachItemMapReqs);

                getCanUseORDDiscountPointORDInfoProductMapReqs.put(map);
            }

            jsonObject.put("GetCanUseORDDiscountPointORDInfoProductMapReqs", getCanUseORDDiscountPointORDInfoProductMapReqs);

            // These five session values are read after the order data and sit at the top level
            // beside the product array.
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));

        } catch (Exception e) {
            // Any exception during building, including a null product or attached-item list,
            // reaches onFailure wrapped in an IOException. Here it is reported synchronously, and
            // nothing is sent.
            responseCallback.onFailure(OkHttp3Util.getOkHttpClient().newCall(new Request.Builder().url(requestUrl).build()), new IOException(e));
            return;
        }

        // The request is built only when the JSON was built whole.
        RequestBody requestBody = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());

        Request request = new Request.Builder()
                .url(requestUrl)
                .post(requestBody)
                .build();

        OkHttpClient okHttpClient = OkHttp3Util.getOkHttpClient();
        // The callback fires later on an OkHttp worker thread.
        okHttpClient
                .newCall(request)
                .enqueue(responseCallback);
    }
}
