/*
 * Asks the server which point discounts can be used for a prospective order. It posts the company
 * and store IDs and the order's products with their attach items to the GetCanUseDiscountPointList
 * endpoint, with the caller's identity fields. The body is built the same way as the coupon query
 * but without a type value and with point-prefixed nested keys. A build failure reaches the
 * Callback as onFailure with nothing sent; otherwise the enqueued POST reports through the same
 * Callback.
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
 * 【訂單】取得可使用紅利
 */
public class GetCanUseDiscountPointListApi {

    /**
     * Only the product list of addClientORDECInfoReq is read. Discounts already chosen in the
     * request are not sent with this query.
     */
    public static void getCanUseDiscountPointList(
            Context context,
            Callback okHttpCallBack,
            String orgCompanyID,
            String orgStoreID,
            AddClientORDECInfoReq addClientORDECInfoReq) {

        // The endpoint name is appended to the general API base URL.
        String url = ApiUrlProvider.getApiBaseUrl(context) + "GetCanUseDiscountPointList";

        JSONObject json = new JSONObject();

        try {

            // Company and store IDs are put exactly as passed, without nullToEmpty.
            json.put("ORG_Company_ID", orgCompanyID);
            json.put("ORG_Store_ID", orgStoreID);

            JSONArray addORDECInfoProductMapReqsArray = new JSONArray();
            // A null product list is caught and reported to the callback as a failure, and nothing
            // is sent.
            for (AddORDECInfoProductMapReq addORDECInfoProductMapReq : addClientORDECInfoReq.getAddORDECInfoProductMapReqs()) {
                JSONObject addORDECInfoProductMapReqObject = new JSONObject();
                addORDECInfoProductMapReqObject.put("ORD_ECProductGroup_ID", StringUtils.nullToEmpty(addORDECInfoProductMapReq.getORDECProductGroupID()));
                addORDECInfoProductMapReqObject.put("ORD_ECProduct_ID", StringUtils.nullToEmpty(addORDECInfoProductMapReq.getORDECProductID()));
                // Quantity becomes text through concatenation, so 4 is sent as "4".
                addORDECInfoProductMapReqObject.put("Quantity", StringUtils.nullToEmpty("" + addORDECInfoProductMapReq.getQuantity()));

                JSONArray attachItemArray = new JSONArray();
                // A null attach-item list on any product throws and fails the whole query through
                // the catch.
                for (AddORDECInfoAttachItemMapReq attachItemMapReq : addORDECInfoProductMapReq.getAddORDECInfoAttachItemMapReqs()) {
                    JSONObject attachItemObject = new JSONObject();
                    attachItemObject.put("ORD_ECAttachItemGroup_ID", StringUtils.nullToEmpty(attachItemMapReq.getORDECAttachItemGroupID()));
                    attachItemObject.put("ORD_ECAttachItem_ID", StringUtils.nullToEmpty(attachItemMapReq.getORDECAttachItemID()));
                    attachItemArray.put(attachItemObject);
                }

                // The GetCanUseDiscountPoint prefix on the nested keys is what this endpoint
                // expects, and it differs from the coupon query's prefix.
                addORDECInfoProductMapReqObject.put("GetCanUseDiscountPointORDECInfoAttachItemMapReqs", attachItemArray);

                addORDECInfoProductMapReqsArray.put(addORDECInfoProductMapReqObject);
            }

            // The product array is put even when empty.
            json.put("GetCanUseDiscountPointORDECInfoProductMapReqs", addORDECInfoProductMapReqsArray);

            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
            // A GET Call to the same URL is created only to pass to onFailure and is not executed.
            // The exception is wrapped in IOException to match onFailure's parameter type.
            okHttpCallBack.onFailure(OkHttp3Util.getOkHttpClient().newCall(new Request.Builder().url(url).build()), new IOException(e));
            return;
        }

        RequestBody formBody = RequestBody.create(OkHttp3Util.JSON, json.toString());
        // No tag is attached to this request.
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();

        OkHttpClient okHttpClient = OkHttp3Util.getOkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(okHttpCallBack);
    }
}
