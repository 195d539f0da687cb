/*
 * Searches for bookable stores near the user by posting search text, the user's longitude and
 * latitude and a paging position to GetCanReserveStoreListByLBS on the reserve base URL, along
 * with the LocationManager identity fields. The request carries a tag and is queued on the shared
 * OkHttp client, and the callback receives the resulting page.
 */
package reserve.api;

import app.image.StringUtils;

import android.content.Context;

import account.LocationManager;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import config.ApiUrlProvider;

public class GetCanReserveStoreListByLbsApi {

	public static void getCanReserveStoreListByLbs(Context context,
			Callback callback, String searchText, String lastStoreID,
			String userLon, String userLat, String lastDistance) {
		String url = ApiUrlProvider.getReserveBaseUrl(context) + "GetCanReserveStoreListByLBS";

		JSONObject jobj = new JSONObject();
		try {
			jobj.put("SearchText", searchText);
			// lastStoreID and lastDistance mark where the previous page ended, for paging through
			// nearby stores.
			jobj.put("LastStoreID", lastStoreID);
			// Both coordinates pass through StringUtils.truncate with a limit of 10 before they
			// are put, rather than being sent as the caller gave them.
			jobj.put("UserLon", StringUtils.truncate(userLon, 10));
			jobj.put("UserLat", StringUtils.truncate(userLat, 10));
			jobj.put("LastDistance", lastDistance);

			jobj.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
			jobj.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
			jobj.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
			jobj.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
			jobj.put("ApiKey", LocationManager.getInstance().getApiKey(context));

		} catch (Exception e) {
		}

		RequestBody body = RequestBody.create(OkHttp3Util.JSON, jobj.toString());

		// The tag names the endpoint, so code with access to the client's dispatcher can pick out
		// this call among queued or running calls by Request.tag().
		Request request = new Request.Builder().url(url).post(body)
				.tag("GetCanReserveStoreListByLBS").build();

		// Asynchronous; callback runs off the calling thread.
		OkHttp3Util.getOkHttpClient().newCall(request)
				.enqueue(callback);
	}

}
