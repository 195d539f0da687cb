/*
 * Fetches product detail for one product-store mapping from the EShopRedeemECProductDetail
 * endpoint, posting that ID with the stored account identifiers and tagging the request with the
 * endpoint name so it can be picked out through Request.tag().
 */
package api.order;

import account.LocationManager;

import config.ApiUrlProvider;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class EShopRedeemEcProductDetailApi {

    /**
     * A null ordEcProductStoreMapId leaves the ORD_ECProductStoreMap_ID key out of the body,
     * because org.json's put removes a key set to null.
     */
    public static void getEShopRedeemEcProductDetail(Context context,okhttp3.Callback callback,
                                                            String ordEcProductStoreMapId) {

        String url = ApiUrlProvider.getBaseUrl(context)+ "EShopRedeemECProductDetail";

        JSONObject parmObj = new JSONObject();
        try {
            // 商品店家對應檔ID
            parmObj.put("ORD_ECProductStoreMap_ID", ordEcProductStoreMapId);

            parmObj.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            parmObj.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            parmObj.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            parmObj.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            parmObj.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, parmObj.toString());
        //建立請求
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .tag("EShopRedeemECProductDetail")
                .build();
        // Returns at once; the callback fires later on OkHttp's dispatcher thread.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);

    }
}
