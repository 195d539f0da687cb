/*
 * Posts a single questionnaire record ID, with the stored account, device, member and app-device
 * identifiers and API key, to GetClientQuestionnaireRecordReward. The asynchronous response is
 * passed to the caller's Callback.
 */
package app.questionnaire;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import account.LocationManager;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import config.ApiUrlProvider;

public class QuestionnaireRewardApi {

    public static void claimReward(Context context,
                                   Callback callback,
                                   String fun_QuestionnaireRecord_ID) {
        String url = ApiUrlProvider.getApiUrl(context) + "GetClientQuestionnaireRecordReward";
        JSONObject json = new JSONObject();

        try {
            // The record ID is the only request-specific field. A null value leaves its key out,
            // and the request still goes out without it.
            json.put("FUN_QuestionnaireRecord_ID", fun_QuestionnaireRecord_ID);

            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception ignored) { }
        RequestBody body = RequestBody.create(OkHttp3Util.JSON, json.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // A fresh client is built from the OkHttp3Util builder on every call, before the request
        // is enqueued.
        OkHttpClient client = OkHttp3Util.getUnsafeOkHttpClient().build();
        client.newCall(request).enqueue(callback);
    }

}
