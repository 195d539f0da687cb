/*
 * Looks up a member level for a recommend code by posting the code to
 * GetUserMemberLevelByRecommendCode under the user base URL, together with the account and device
 * fields read from LocationManager. The POST is queued on the shared OkHttp client, and the
 * caller's Callback gets the response.
 */
package recommend;

import android.content.Context;

import account.LocationManager;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import config.ApiUrlProvider;

public class RecommendCodeApi {

    public static void getMemberLevelByRecommendCode(Context context, Callback callback, String recommendCode) {
        String urlStr = ApiUrlProvider.getUserUrl(context) + "GetUserMemberLevelByRecommendCode";

        JSONObject jsonObject = new JSONObject();
        // If a put throws, the exception is dropped and the request still goes out with the fields
        // added before it.
        try {
            jsonObject.put("RecommendCode", recommendCode);
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }
        RequestBody requestBody = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url(urlStr)
                .post(requestBody)
                .build();

        Call call = OkHttp3Util.getOkHttpClient()
                .newCall(request);
        call.enqueue(callback);
    }
}
