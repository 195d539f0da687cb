/*
 * Uploads locally stored reach records in one batch to the AddLogReachRecord endpoint and, once
 * the server accepts them, deletes each sent record from the local database through
 * LogReachRecordModelDAO. The two public methods are identical: both build a JSON body holding the
 * type, an array of per-record coordinates, IDs and creation dates, and the stored account, device
 * and member IDs and API key, then parse the reply with Gson. The same list object is read when
 * building the body and again in the response handler, which ties the upload to the later
 * deletion.
 */
package app.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.AddLogReachRecordModel;
import com.lanbevex.dbOrmLite.dbDAO.LogReachRecordModelDAO;
import com.lanbevex.dbOrmLite.model.LogReachRecordModel;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import account.LocationManager;
import app.image.StringUtils;
import callback.OnResponseCallback;
import config.ApiUrlProvider;

/**
 * 控制串接
 */
public class ReachRecordApi {

    /**
     * 儲存認列紀錄
     */
    public static void addReachRecords(Context context, OnResponseCallback callback,
                                       String type, List<LogReachRecordModel> list) {
        String url = ApiUrlProvider.getApiUrl(context) + "AddLogReachRecord";

        JSONObject jsonObject = new JSONObject();
        try {
            // list must not be null: the loop below and the deletion loop in onResponse both
            // iterate it.
            jsonObject.put("Type", type);// 认列种类

            JSONArray jsonArray = new JSONArray();
            // Each record becomes one array element in list order; an empty list sends an empty
            // array and, on success, deletes nothing.
            for (LogReachRecordModel logReachRecordModel : list) {
                JSONObject jsonObject1 = new JSONObject();

                // Both coordinates go through nullToEmpty first and then truncate with a limit of
                // 10 before being added.
                jsonObject1.put("UserLon", StringUtils.truncate(StringUtils.nullToEmpty(logReachRecordModel.getUserLon()), 10));// 经度
                jsonObject1.put("UserLat", StringUtils.truncate(StringUtils.nullToEmpty(logReachRecordModel.getUserLat()), 10));// 纬度
                // This ID is what the server receives, while the local delete below uses getId(),
                // so the two must refer to the same stored record.
                jsonObject1.put("LogReachRecordID", logReachRecordModel.getLogReachRecordID());// 手机端的LogReachRecordID
                jsonObject1.put("CreateDate", logReachRecordModel.getCreateDate());// 新增日期
                jsonArray.put(jsonObject1);
            }

            jsonObject.put("LogReachRecordArray", jsonArray);// 认列内容阵列
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));// 帐号ID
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

        // On network failure nothing is deleted and the caller is not told, so the records stay
        // stored for a later upload.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Records are removed only after a 2xx status, a parsed model and an empty error
                // message; any other outcome keeps them.
                if (response.isSuccessful()) {

                    AddLogReachRecordModel addLogReachRecordModel = null;

                    try {
                        String json = new String(response.body().string());
                        Gson gson = new Gson();
                        // An empty body makes Gson return null, which the check below treats like
                        // a failure.
                        addLogReachRecordModel = gson.fromJson(json, AddLogReachRecordModel.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }

                    // Example: status 200 with an empty error message deletes every record in
                    // list; status 200 with a non-empty message, or status 500, deletes none.
                    if (addLogReachRecordModel != null && TextUtils.isEmpty(addLogReachRecordModel.getErrorMsg())) {

                        // Deletion runs on the OkHttp worker thread, one DAO call per record,
                        // before the caller is notified; the list must still hold the sent records
                        // at this point.
                        for (LogReachRecordModel logReachRecordModel : list) {
                            LogReachRecordModelDAO.deleteLogReachRecordModelByid(context, logReachRecordModel.getId());
                        }

                        // A null callback is allowed; the records are still deleted.
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                }
            }
        });
    }

    /**
     * 儲存認列紀錄
     */
    public static void resendReachRecords(Context context, OnResponseCallback callback,
                                          String type, List<LogReachRecordModel> list) {
        // Builds the same body and runs the same deletion flow as addReachRecords; the two share
        // no code, so they diverge if only one is edited.
        String url = ApiUrlProvider.getApiUrl(context) + "AddLogReachRecord";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Type", type);// 认列种类

            JSONArray jsonArray = new JSONArray();
            for (LogReachRecordModel logReachRecordModel : list) {
                JSONObject jsonObject1 = new JSONObject();

                jsonObject1.put("UserLon", StringUtils.truncate(StringUtils.nullToEmpty(logReachRecordModel.getUserLon()), 10));// 经度
                jsonObject1.put("UserLat", StringUtils.truncate(StringUtils.nullToEmpty(logReachRecordModel.getUserLat()), 10));// 纬度
                jsonObject1.put("LogReachRecordID", logReachRecordModel.getLogReachRecordID());// 手机端的LogReachRecordID
                jsonObject1.put("CreateDate", logReachRecordModel.getCreateDate());// 新增日期
                jsonArray.put(jsonObject1);
            }

            jsonObject.put("LogReachRecordArray", jsonArray);// 认列内容阵列
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));// 帐号ID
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

        // Network failures are ignored here too, leaving the records in the local store.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {

                    AddLogReachRecordModel addLogReachRecordModel = null;

                    try {
                        String json = new String(response.body().string());
                        Gson gson = new Gson();
                        addLogReachRecordModel = gson.fromJson(json, AddLogReachRecordModel.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }

                    if (addLogReachRecordModel != null && TextUtils.isEmpty(addLogReachRecordModel.getErrorMsg())) {

                        for (LogReachRecordModel logReachRecordModel : list) {
                            LogReachRecordModelDAO.deleteLogReachRecordModelByid(context, logReachRecordModel.getId());
                        }

                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                }
            }
        });
    }
}
