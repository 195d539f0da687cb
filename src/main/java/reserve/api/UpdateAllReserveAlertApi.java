/*
 * Posts UpdateAllReserveAlert with only identity fields from the LocationManager singleton and no
 * caller data, then leaves the outcome to the callback.
 */
package reserve.api;

import android.content.Context;

import account.LocationManager;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import config.ApiUrlProvider;

public class UpdateAllReserveAlertApi {

	public static void updateAllReserveAlert(Context context, Callback callback) {

		// The URL is built on getBaseUrl rather than the getReserveBaseUrl that the other reserve
		// calls use, so the request goes to whatever service that base names.
		String url = ApiUrlProvider.getBaseUrl(context) + "UpdateAllReserveAlert";

		JSONObject jobj = new JSONObject();
		try {
			// Only four identity fields are sent here. USR_MemberInfo_ID, which every other call
			// in the reserve.api package puts, is absent.
			jobj.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
			jobj.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
			jobj.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
			jobj.put("ApiKey", LocationManager.getInstance().getApiKey(context));
		} catch (Exception e) {
		}

		RequestBody body = RequestBody.create(OkHttp3Util.JSON, jobj.toString());

		Request request = new Request.Builder().url(url).post(body).build();

		// Fire-and-enqueue; callback receives the outcome on a background thread.
		OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
	}

}
