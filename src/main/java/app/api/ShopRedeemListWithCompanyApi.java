package app.api;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import account.LocationManager;
import config.ApiUrlProvider;

/**
 * Shop redeem list with company API interface.
 */
public class ShopRedeemListWithCompanyApi {

    /**
     * Fetch shop redeem list with company via paging.
     * @param lastRedeemSettingId last shop redeem setting id
     * @param lastItemCompareValue last item compare value
     * @param companyId company id
     */
    public static void fetchShopRedeemListWithCompany(Context context, Callback callback, String lastRedeemSettingId, String lastItemCompareValue, String companyId) {
        // Set URL
        String url = ApiUrlProvider.getBaseUrl(context) + "ShopRedeemListWithCompany";

        // Set json data
        JSONObject data = new JSONObject();
        // Exceptions are printed and ignored; the request still goes out with whatever was put
        // before the failure.
        try {

            // Paging cursor: the last setting id and its compare value from the previous page.
            data.put("LastFUN_ShopRedeemSetting_ID", lastRedeemSettingId);
            data.put("LastItemCompareValue", lastItemCompareValue);
            // Narrows the redeem list to one company, where ShopRedeemListApi filters by keyword.
            data.put("ORG_Company_ID", companyId); // Company id
            data.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            data.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            data.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            data.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            data.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Post
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, data.toString());
        // Unlike ShopRedeemListApi, this request sets no tag() value.
        Request request = new Request.Builder().url(url).post(body).build();
        // Enqueued asynchronously; results arrive only through the callback.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
