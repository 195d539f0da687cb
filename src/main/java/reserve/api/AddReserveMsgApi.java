/*
 * Posts a new message on one reservation to the reserve service's AddClientReserveMsg endpoint as
 * JSON. The body holds the caller's reservation ID and text, followed by five identity fields read
 * from the LocationManager singleton, and the caller's OkHttp callback receives the response.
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

public class AddReserveMsgApi {

	public static void addReserveMsg(Context context, Callback callback,
			String reserveInfoId, String message) {
		String url = ApiUrlProvider.getReserveBaseUrl(context) + "AddClientReserveMsg";

		JSONObject jobj = new JSONObject();
		// Android's JSONObject.put removes a key whose value is null, so a null reserveInfoId or
		// message leaves that field out of the body instead of sending null.
		try {
			jobj.put("RES_ReserveInfo_ID", reserveInfoId);
			jobj.put("Message", message);

			jobj.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
			jobj.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
			jobj.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
			jobj.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
			jobj.put("ApiKey", LocationManager.getInstance().getApiKey(context));

		} catch (Exception e) {
		}

		RequestBody body = RequestBody.create(OkHttp3Util.JSON, jobj.toString());

		Request request = new Request.Builder().url(url).post(body).build();

		// Asynchronous; callback receives both network failure and the server response off the calling
		// thread.
		OkHttp3Util.getOkHttpClient().newCall(request)
				.enqueue(callback);
	}

}
