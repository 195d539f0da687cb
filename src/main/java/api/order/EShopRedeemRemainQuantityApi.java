/*
 * Asks the EShopRedeemRemainQuantity endpoint about one redeem entry, sending the setting ID and
 * third-party product serial with the same fixed platform value as the detail call, then the
 * stored account identifiers.
 */
package api.order;

import account.LocationManager;

import config.ApiUrlProvider;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class EShopRedeemRemainQuantityApi {

    /**
     * Unlike the detail call, no isWriteRecord or APIVersion key is sent; a null argument drops
     * its key from the JSON object.
     */
    public static void getEShopRedeemRemainQuantity(Context context,okhttp3.Callback callback,
                                                    String funEShopRedeemSettingID,
                                                    String productSerNumThirdParty) {

        String url = ApiUrlProvider.getBaseUrl(context)+ "EShopRedeemRemainQuantity";

        JSONObject parmObj = new JSONObject();
        try {
            //FUN_EShopRedeemSetting_ID 型錄ID
            parmObj.put("FUN_EShopRedeemSetting_ID", funEShopRedeemSettingID);
            //SYS_PlatformType_ID 裝置
            parmObj.put("SYS_PlatformType_ID", "4");
            //Product_Sernum_ThirdParty 第三方商品ID
            parmObj.put("Product_Sernum_ThirdParty", productSerNumThirdParty);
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
        // The request has no tag, and the callback receives the reply later on OkHttp's thread.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);

    }
}
