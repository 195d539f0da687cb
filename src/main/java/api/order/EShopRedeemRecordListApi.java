/*
 * Requests a page of redeem records from the EShopRedeemRecordList endpoint, posting the last
 * transaction ID and last compare value supplied by the caller along with the stored account
 * identifiers.
 */
package api.order;

import account.LocationManager;

import config.ApiUrlProvider;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class EShopRedeemRecordListApi {

    public static void getEShopRedeemRecordList(Context context,okhttp3.Callback callback,
                                                                String lastTransactionID,
                                                                String lastItemCompareValue) {

        String url = ApiUrlProvider.getBaseUrl(context)+ "EShopRedeemRecordList";

        JSONObject parmObj = new JSONObject();
        try {
            // Both cursor keys are set straight from the arguments; a null argument removes its
            // key from the body under org.json's put rules.
            parmObj.put("LastTRA_ETransaction_ID", lastTransactionID);
            parmObj.put("LastItemCompareValue", lastItemCompareValue);

            parmObj.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            parmObj.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            parmObj.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            parmObj.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            parmObj.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        // Serialisation happens after the try, so an exception inside it still lets the keys set
        // before it be sent.
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, parmObj.toString());
        //建立請求
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);

    }
}
