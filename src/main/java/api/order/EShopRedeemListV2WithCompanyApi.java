/*
 * Posts the same three cursor values as the V2 list call to the EShopRedeemListV2WithCompany
 * endpoint, but sends a company ID in place of the keyword, then adds the stored account
 * identifiers and queues the request without a tag.
 */
package api.order;

import account.LocationManager;

import config.ApiUrlProvider;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class EShopRedeemListV2WithCompanyApi {

    /**
     * orgCompanyId goes under ORG_Company_ID unchanged; a null value, like any null argument here,
     * leaves the key out because org.json's put removes null mappings.
     */
    public static void getEShopRedeemListV2WithCompany(Context context,okhttp3.Callback callback,
                                                       String lastID,
                                                       String lastDateTime,
                                                       String lastKind,
                                                       String orgCompanyId) {

        String url = ApiUrlProvider.getBaseUrl(context)+ "EShopRedeemListV2WithCompany";

        JSONObject parmObj = new JSONObject();
        try {
            // 最後一筆的ID
            parmObj.put("LastID", lastID);
            // 最後一筆型錄排序條件值
            parmObj.put("LastDateTime", lastDateTime);
            // 最後一筆的類型
            parmObj.put("LastKind", lastKind);
            // 公司ID
            parmObj.put("ORG_Company_ID", orgCompanyId);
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
                .build();
        // The call is queued and this method returns; exceptions from building were caught above,
        // so the callback reports only what happens to the network call.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);

    }
}
