/*
 * Reports that the member reached the main reward page: the caller's longitude, latitude and reach
 * source, with the stored account, device and member IDs and API key, are POSTed to
 * AddLogMainRewardPageReachRecord. Unlike the Callback-based calls, the reply is parsed here with
 * Gson, and the caller's OnResponseCallback hears only about success; a failure of any kind
 * produces no call at all.
 */
package app.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.AddLogMainRewardPageReachRecordModel;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import account.LocationManager;
import app.image.StringUtils;
import callback.OnResponseCallback;
import config.ApiUrlProvider;

/**
 * 控制串接
 */
public class MainRewardReachApi {

    /**
     * 认列首页抽奖页面
     */
    public static void addMainRewardReachRecord(Context context, OnResponseCallback callback, String UserLon,
                                                String UserLat, String ReachSource) {
        String url = ApiUrlProvider.getApiUrl(context) + "AddLogMainRewardPageReachRecord";

        JSONObject jsonObject = new JSONObject();
        try {
            // Both coordinates pass through StringUtils.truncate with a limit of 10 before being
            // sent.
            jsonObject.put("UserLon", StringUtils.truncate(UserLon, 10));// 会员位置经度
            jsonObject.put("UserLat", StringUtils.truncate(UserLat, 10));// 会员位置纬度
            jsonObject.put("ReachSource", ReachSource);// 进入渠道
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));// 账号ID
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));// 设备ID
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));// 应用程序设备信息ID
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));// 用户ID
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));// Api金钥
        } catch (Exception e) {
        }

        RequestBody body = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(new Callback() {
            // Network failures are dropped silently; the OnResponseCallback is not told.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful covers statuses 200 to 299; any other status skips parsing and the
                // callback.
                if (response.isSuccessful()) {

                    AddLogMainRewardPageReachRecordModel addLogReachRecordModel = null;

                    try {
                        // string() consumes the body, so the Response later handed to onSuccess
                        // can no longer be read for its content.
                        String json = new String(response.body().string());
                        Gson gson = new Gson();
                        // A malformed JSON reply leaves the model null.
                        addLogReachRecordModel = gson.fromJson(json, AddLogMainRewardPageReachRecordModel.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }

                    // Success needs both a parsed model and an error message that
                    // TextUtils.isEmpty treats as empty (null or ""); for example, HTTP 200 with a
                    // non-empty error message gives no callback.
                    if (addLogReachRecordModel != null && TextUtils.isEmpty(addLogReachRecordModel.getErrorMsg())) {
                        // callback may be null; the record is still sent and the reply is simply
                        // discarded.
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                }
            }
        });
    }
}
