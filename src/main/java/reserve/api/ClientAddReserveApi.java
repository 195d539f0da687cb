/*
 * Creates a reservation from the client side by posting the store, date, type, time window, party
 * size, contact details and note to the reserve service's ClientAddReserve endpoint. The caller's
 * values go into one JSON object first and the shared identity fields from the LocationManager
 * singleton after them, and the OkHttp callback receives the outcome.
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

public class ClientAddReserveApi {

	/**
	 * Every argument is sent as a string, including adults and children, so the caller formats
	 * counts and times.
	 */
	public static void clientAddReserve(Context context, Callback callback,
			String orgCompanyID, String orgStoreID, String reserveDate,
			String reserveType, String reserveStartTime,
			String reserveEndTime,String adults, String children, String name,
			String phone, String gender, String note) {
		String url = ApiUrlProvider.getReserveBaseUrl(context) + "ClientAddReserve";

		JSONObject jobj = new JSONObject();
		try {
			// Each put maps one argument to a fixed key. A null argument, such as a note passed as
			// null, is left out of the body because JSONObject.put removes a key mapped to null.
			jobj.put("ORG_Company_ID", orgCompanyID);
			jobj.put("ORG_Store_ID", orgStoreID);
			jobj.put("ReserveDate", reserveDate);
			jobj.put("ReserveType", reserveType);
			jobj.put("ReserveStartTime", reserveStartTime);
			jobj.put("ReserveEndTime", reserveEndTime);
			jobj.put("Adults", adults);
			jobj.put("Children", children);
			jobj.put("Name", name);
			jobj.put("Phone", phone);
			jobj.put("Gender", gender);
			jobj.put("Note", note);

			jobj.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
			jobj.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
			jobj.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
			jobj.put("USR_AppDeviceInfo_ID",
					LocationManager.getInstance().getAppDeviceInfoId(context));
			jobj.put("ApiKey", LocationManager.getInstance().getApiKey(context));

		} catch (Exception e) {
		}

		RequestBody body = RequestBody.create(OkHttp3Util.JSON, jobj.toString());

		Request request = new Request.Builder().url(url).post(body).build();

		// Enqueued asynchronously; callback handles both success and failure.
		OkHttp3Util.getOkHttpClient().newCall(request)
				.enqueue(callback);
	}

}
