/*
 * Loads the client's reservations one page at a time by posting the last loaded reservation ID and
 * the LocationManager identity fields to GetClientReserveInfoList on the reserve base URL. The
 * response goes to the caller's OkHttp callback.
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

public class GetClientReserveInfoListApi {

	/**
	 * lastReserveInfoID marks the last item already loaded, so the next page continues after
	 * it.
	 */
	public static void getClientReserveInfoList(Context context, Callback callback,
			String lastReserveInfoID) {
		String url = ApiUrlProvider.getReserveBaseUrl(context) + "GetClientReserveInfoList";

		JSONObject jobj = new JSONObject();
		try {
			// A null lastReserveInfoID leaves this key out of the body entirely, because
			// JSONObject.put removes a key mapped to null.
			jobj.put("LastRES_ReserveInfo_ID", lastReserveInfoID);

			jobj.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
			jobj.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
			jobj.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
			jobj.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
			jobj.put("ApiKey", LocationManager.getInstance().getApiKey(context));

		} catch (Exception e) {
		}

		RequestBody body = RequestBody.create(OkHttp3Util.JSON, jobj.toString());

		Request request = new Request.Builder().url(url).post(body).build();

		// Enqueued asynchronously; the response comes back through callback.
		OkHttp3Util.getOkHttpClient().newCall(request)
				.enqueue(callback);
	}

}
