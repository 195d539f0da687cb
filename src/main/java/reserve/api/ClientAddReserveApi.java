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
	 * Every argument is sent as a string, including Adults and Children, so the caller formats
	 * counts and times.
	 */
	public static void clientAddReserve(Context context, Callback rcb,
			String ORG_Company_ID, String ORG_Store_ID, String ReserveDate,
			String ReserveType, String ReserveStartTime,
			String ReserveEndTime,String Adults, String Children, String Name,
			String Phone, String Gender, String Note) {
		String url = ApiUrlProvider.getReserveBaseUrl(context) + "ClientAddReserve";

		JSONObject jobj = new JSONObject();
		// Key order has no effect on the JSON; keys are matched by name, so spelling must match
		// the server exactly.
		try {
			jobj.put("ORG_Company_ID", ORG_Company_ID);
			jobj.put("ORG_Store_ID", ORG_Store_ID);
			jobj.put("ReserveDate", ReserveDate);
			jobj.put("ReserveType", ReserveType);
			jobj.put("ReserveStartTime", ReserveStartTime);
			jobj.put("ReserveEndTime", ReserveEndTime);
			jobj.put("Adults", Adults);
			jobj.put("Children", Children);
			jobj.put("Name", Name);
			jobj.put("Phone", Phone);
			jobj.put("Gender", Gender);
			// A null argument makes put remove the key instead of sending null, so the field is
			// simply absent.
			jobj.put("Note", Note);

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

		// Enqueued asynchronously; rcb handles both success and failure.
		OkHttp3Util.getOkHttpClient().newCall(request)
				.enqueue(rcb);
	}

}
