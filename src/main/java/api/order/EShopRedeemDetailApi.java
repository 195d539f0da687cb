/*
 * Requests the detail of one redeem catalogue entry from the EShopRedeemDetail endpoint, sending
 * the caller's setting ID, record flag and third-party product serial with fixed platform and API
 * version values, followed by the stored account identifiers from LocationManager.
 */
package api.order;

import account.LocationManager;

import config.ApiUrlProvider;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class EShopRedeemDetailApi {

    /**
     * All three parameters are sent as given; Android's org.json removes a key whose put value is
     * null, so a null argument leaves that field out of the body instead of sending null.
     */
    public static void getEShopRedeemDetail(Context context,okhttp3.Callback callback,
                                                String funEShopRedeemSettingID,
                                                String isWriteRecord,
                                                String productSerNumThirdParty) {

        String url = ApiUrlProvider.getBaseUrl(context)+ "EShopRedeemDetail";

        JSONObject parmObj = new JSONObject();
        try {
            //型錄ID
            parmObj.put("FUN_EShopRedeemSetting_ID", funEShopRedeemSettingID);
            //裝置
            parmObj.put("SYS_PlatformType_ID", "4");
            //寫入券瀏覽記錄
            parmObj.put("isWriteRecord", isWriteRecord);
            //第三方商品ID
            parmObj.put("Product_Sernum_ThirdParty", productSerNumThirdParty);
            //API版本
            parmObj.put("APIVersion", "2");

            parmObj.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            parmObj.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            parmObj.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            parmObj.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            parmObj.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        // The body is built even when the try block threw, so a partly filled object can still be
        // posted; the callback later runs on OkHttp's background thread.
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, parmObj.toString());
        //建立請求
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);

    }
}
