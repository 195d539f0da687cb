/*
 * Queries the reserve service's GetCanReserveDate endpoint for a store and party size. It posts
 * the company and store IDs, the adult and child counts and the LocationManager identity fields as
 * one JSON object. The call is queued on the shared OkHttp client, and its reply, or any network
 * failure, goes to the caller's callback.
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

public class GetCanReserveDateApi {

	/**
	 * Asks which dates can be booked for a store and a party size given as adults and children
	 * strings.
	 */
	public static void getCanReserveDate(Context context, Callback callback,
			String orgCompanyID, String orgStoreID, String adults,
			String children) {
		String url = ApiUrlProvider.getReserveBaseUrl(context) + "GetCanReserveDate";

		JSONObject jobj = new JSONObject();
		try {
			jobj.put("ORG_Company_ID", orgCompanyID);
			jobj.put("ORG_Store_ID", orgStoreID);
			// Counts travel as strings, so the caller formats them, for example "2" adults and "0"
			// children. A null count drops its key from the body.
			jobj.put("Adults", adults);
			jobj.put("Children", children);

			jobj.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
			jobj.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
			jobj.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
			jobj.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
			jobj.put("ApiKey", LocationManager.getInstance().getApiKey(context));

		} catch (Exception e) {
		}

		RequestBody body = RequestBody.create(OkHttp3Util.JSON, jobj.toString());

		Request request = new Request.Builder().url(url).post(body).build();

		// Asynchronous; callback is invoked off the calling thread.
		OkHttp3Util.getOkHttpClient().newCall(request)
				.enqueue(callback);
	}

}
