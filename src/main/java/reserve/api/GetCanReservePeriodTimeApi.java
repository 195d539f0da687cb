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
	 * Narrows availability to time periods within StartDate to EndDate, plus Day, for the given
	 * party size.
	 */
	public static void getCanReservePeriodTime(Context context, Callback rcb,
			String ORG_Company_ID, String ORG_Store_ID, String Adults,
			String Children, String StartDate, String EndDate, String Day) {
		String url = ApiUrlProvider.getReserveBaseUrl(context) + "GetCanReservePeriodTime";

		JSONObject jobj = new JSONObject();
		// Any exception while filling keys is discarded and the body is sent as far as it got.
		try {
			jobj.put("ORG_Company_ID", ORG_Company_ID);
			jobj.put("ORG_Store_ID", ORG_Store_ID);
			jobj.put("Adults", Adults);
			jobj.put("Children", Children);
			jobj.put("StartDate", StartDate);
			jobj.put("EndDate", EndDate);
			// Date formats are passed through unchanged; the caller must match what the server
			// expects.
			jobj.put("Day", Day);

			jobj.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
			jobj.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
			jobj.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
			jobj.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
			jobj.put("ApiKey", LocationManager.getInstance().getApiKey(context));

		} catch (Exception e) {
		}

		RequestBody body = RequestBody.create(OkHttp3Util.JSON, jobj.toString());

		Request request = new Request.Builder().url(url).post(body).build();

		// Enqueued; the response reaches rcb on an OkHttp worker thread.
		OkHttp3Util.getOkHttpClient().newCall(request)
				.enqueue(rcb);
	}

}
