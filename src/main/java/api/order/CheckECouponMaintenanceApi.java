/*
 * Posts a fixed-shape request to the CheckECouponMaintenance endpoint, using the static
 * LocationManager.isTestServer flag to choose the ServerCode value and adding fixed platform and
 * device-type values next to the stored account identifiers; the reply goes to the caller's
 * callback.
 */
package api.order;

import account.LocationManager;

import config.ApiUrlProvider;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CheckECouponMaintenanceApi {

    public static void checkECouponMaintenance(Context context,okhttp3.Callback callback) {

        String url = ApiUrlProvider.getBaseUrl(context)+ "CheckECouponMaintenance";

        JSONObject parmObj = new JSONObject();
        try {
            // isTestServer is read on each call, so changing it affects the next request: true
            // sends "1", false sends "2".
            if(LocationManager.isTestServer){
                parmObj.put("ServerCode", "1");
            }else{
                parmObj.put("ServerCode", "2");
            }
            parmObj.put("SYS_PlatformType_ID", "4");
            parmObj.put("DeviceType", "1");

            parmObj.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            parmObj.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            parmObj.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            parmObj.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            parmObj.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        // An exception inside the try is caught and dropped, and the body is still posted with
        // whatever keys were set before it.
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, parmObj.toString());
        //建立請求
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);

    }
}
