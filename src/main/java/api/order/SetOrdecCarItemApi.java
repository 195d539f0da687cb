/*
 * Turns a list of product requests into nested JSON and posts it to the SetORDECCarItem endpoint.
 * Each AddORDECCarProductReq becomes one object carrying store, map id, action and quantity, plus
 * an inner array built from its AddORDECCarAttachReq entries. That outer array sits beside the
 * five LocationManager identity fields. The tagged request is enqueued asynchronously, and the
 * Callback receives the result.
 */
package api.order;

import app.image.StringUtils;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.object.eshopredeem.AddORDECCarAttachReq;
import com.lanbevex.object.eshopredeem.AddORDECCarProductReq;

import java.util.List;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import config.ApiUrlProvider;
import account.LocationManager;

public class SetOrdecCarItemApi {

    public static void setORDECCarItem(Context context, Callback callback
            ,List<AddORDECCarProductReq> productReqs) {

        String url = ApiUrlProvider.getBaseUrl(context) + "SetORDECCarItem";

        JSONObject jsonObject = new JSONObject();
        try {

            // Array order follows the iteration order of productReqs. An empty list still sends
            // the key with an empty array, for example "AddORDECCarProductReqs":[].
            JSONArray addORDECCarProductReqs = new JSONArray();
            for (AddORDECCarProductReq req : productReqs){

                JSONObject addORDECCarProductReq = new JSONObject();
                addORDECCarProductReq.put("ORG_Store_ID", StringUtils.nullToEmpty(req.getORGStoreID()));
                addORDECCarProductReq.put("ORD_ECProductStoreMap_ID", StringUtils.nullToEmpty(req.getORDECProductStoreMapID()));
                addORDECCarProductReq.put("Action", StringUtils.nullToEmpty(req.getAction()));
                // The quantity is turned into text by string concatenation, so a quantity of 3 is
                // sent as the string "3", not as a JSON number.
                addORDECCarProductReq.put("Quantity", StringUtils.nullToEmpty(req.getQuantity()+""));

                JSONArray addORDECCarAttachReqs = new JSONArray();
                // A product whose attach list is empty gets an empty AddORDECCarAttachReqs array
                // rather than a missing key.
                for(AddORDECCarAttachReq attachReq : req.getAddORDECCarAttachReqs()){

                    JSONObject addORDECCarAttachReq = new JSONObject();
                    addORDECCarAttachReq.put("ORD_ECAttachItemGroup_ID", StringUtils.nullToEmpty(attachReq.getORDECAttachItemGroupID()));
                    addORDECCarAttachReq.put("ORD_ECAttachItem_ID", StringUtils.nullToEmpty(attachReq.getORDECAttachItemID()));

                    addORDECCarAttachReqs.put(addORDECCarAttachReq);
                }

                // The inner array is attached only after all attach entries are added, so each
                // product object holds its complete attach list.
                addORDECCarProductReq.put("AddORDECCarAttachReqs"
                        , addORDECCarAttachReqs);

                addORDECCarProductReqs.put(addORDECCarProductReq);
            }

            // The product array is put before the identity fields, but key order inside a
            // JSONObject carries no meaning for the server-side parser.
            jsonObject.put("AddORDECCarProductReqs", addORDECCarProductReqs);

            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());

        // The tag is the endpoint name, matching the URL suffix.
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .tag("SetORDECCarItem")
                .build();

        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
