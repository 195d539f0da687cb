/*
 * Asks GetCanReservePeriodTime on the reserve base URL for bookable periods. It sends the same
 * store and party fields as GetCanReserveDateApi plus a start date, end date and day, followed by
 * the LocationManager identity fields. The JSON body is posted asynchronously, and the result
 * reaches only the caller's callback.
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

public class GetCanReservePeriodTimeApi {

	/**
	 * Narrows availability to time periods within startDate to endDate, plus day, for the given
	 * party size.
	 */
	public static void getCanReservePeriodTime(Context context, Callback callback,
			String orgCompanyID, String orgStoreID, String adults,
			String children, String startDate, String endDate, String day) {
		String url = ApiUrlProvider.getReserveBaseUrl(context) + "GetCanReservePeriodTime";

		JSONObject jobj = new JSONObject();
		try {
			jobj.put("ORG_Company_ID", orgCompanyID);
			jobj.put("ORG_Store_ID", orgStoreID);
			jobj.put("Adults", adults);
			jobj.put("Children", children);
			// The dates and the day are passed through as given, with no parsing or checks, so
			// their format rests entirely on the caller. A null one is left out of the body.
			jobj.put("StartDate", startDate);
			jobj.put("EndDate", endDate);
			jobj.put("Day", day);

			jobj.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
			jobj.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
			jobj.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
			jobj.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
			jobj.put("ApiKey", LocationManager.getInstance().getApiKey(context));

		} catch (Exception e) {
		}

		RequestBody body = RequestBody.create(OkHttp3Util.JSON, jobj.toString());

		Request request = new Request.Builder().url(url).post(body).build();

		// Enqueued; the response reaches callback on an OkHttp worker thread.
		OkHttp3Util.getOkHttpClient().newCall(request)
				.enqueue(callback);
	}

}
