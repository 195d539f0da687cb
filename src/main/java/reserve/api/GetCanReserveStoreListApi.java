/*
 * Requests the bookable stores of one company from GetCanReserveStoreList on the reserve base URL.
 * It posts the company ID with the account, device, member, app-device and API-key values from the
 * LocationManager singleton, queues the request and returns at once.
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

public class GetCanReserveStoreListApi {

	/**
	 * Lists bookable stores for one company, filtered only by orgCompanyID.
	 */
	public static void getCanReserveStoreList(Context context, Callback callback,
			String orgCompanyID) {
		String url = ApiUrlProvider.getReserveBaseUrl(context) + "GetCanReserveStoreList";

		JSONObject jobj = new JSONObject();
		try {
			// Unlike GetCanReserveStoreListByLbsApi, this call sends no location, search text or
			// paging key, so the request carries nothing beyond the company ID to narrow or page
			// the result.
			jobj.put("ORG_Company_ID", orgCompanyID);

			jobj.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
			jobj.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
			jobj.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
			jobj.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
			jobj.put("ApiKey", LocationManager.getInstance().getApiKey(context));

		} catch (Exception e) {
		}

		RequestBody body = RequestBody.create(OkHttp3Util.JSON, jobj.toString());

		Request request = new Request.Builder().url(url).post(body).build();

		// Non-blocking call; results and failures both arrive through callback.
		OkHttp3Util.getOkHttpClient().newCall(request)
				.enqueue(callback);
	}

}
