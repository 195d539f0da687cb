/*
 * Asks the reserve service's CancelReserveInfo endpoint to cancel one reservation. It builds a
 * JSON body from the reservation ID plus the account, device, member, app-device and API-key
 * values from the LocationManager singleton, posts it, and returns before any reply arrives.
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

public class CancelReserveApi {

	public static void cancelReserve(Context context, Callback callback,
			String reserveInfoId) {
		// Posts the cancel request for one reservation identified by reserveInfoId.
		String url = ApiUrlProvider.getReserveBaseUrl(context) + "CancelReserveInfo";

		JSONObject jobj = new JSONObject();
		try {
			jobj.put("RES_ReserveInfo_ID", reserveInfoId);

			jobj.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
			jobj.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
			jobj.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
			jobj.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));

			jobj.put("ApiKey", LocationManager.getInstance().getApiKey(context));

		} catch (Exception e) {
		}

		// The body is serialised even if filling the object threw, because the catch above is
		// empty, so it then holds only the fields put before the throw.
		RequestBody body = RequestBody.create(OkHttp3Util.JSON, jobj.toString());
		

		Request request = new Request.Builder().url(url).post(body).build();

		// Returns at once; the outcome arrives only through callback on an OkHttp worker thread.
		OkHttp3Util.getOkHttpClient().newCall(request)
				.enqueue(callback);
	}

}
