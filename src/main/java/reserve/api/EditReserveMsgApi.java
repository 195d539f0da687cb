/*
 * Sends an edit for one existing message on a reservation to EditClientReserveMsg on the reserve
 * base URL. The body holds both IDs, the new text and the identity fields from the LocationManager
 * singleton.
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

public class EditReserveMsgApi {

	public static void editReserveMsg(Context context, Callback callback,
			String reserveInfoId, String reserveMsgId, String message) {
		String url = ApiUrlProvider.getReserveBaseUrl(context) + "EditClientReserveMsg";

		JSONObject jobj = new JSONObject();
		try {
			jobj.put("RES_ReserveInfo_ID", reserveInfoId);
			// reserveMsgId picks the message within the reservation named by reserveInfoId.
			// AddReserveMsgApi sends the same body without this key.
			jobj.put("RES_ReserveMsg_ID", reserveMsgId);
			jobj.put("Message", message);

			jobj.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
			jobj.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
			jobj.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
			jobj.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
			jobj.put("ApiKey", LocationManager.getInstance().getApiKey(context));

		} catch (Exception e) {
		}

		// The body is serialised once the object is filled, and OkHttp3Util.JSON supplies the
		// content type sent with the post.
		RequestBody body = RequestBody.create(OkHttp3Util.JSON, jobj.toString());

		Request request = new Request.Builder().url(url).post(body).build();

		// Returns immediately; results come through callback on a background thread.
		OkHttp3Util.getOkHttpClient().newCall(request)
				.enqueue(callback);
	}

}
