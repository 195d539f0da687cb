/*
 * Turns a filled-in questionnaire into the WriteQuestionnaire JSON body and posts it. Each
 * WriteQuestionReq becomes an entry holding its question ID and the answers worth sending. The
 * user profile fields and the stored account, device, member and app-device identifiers and API
 * key are then added. The request is enqueued asynchronously, and the server's reply reaches the
 * caller's Callback.
 */
package app.questionnaire;

import app.image.StringUtils;

import android.content.Context;
import android.text.TextUtils;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.object.questionnaire.WriteAnswerReq;
import com.lanbevex.object.questionnaire.WriteQuestionReq;

import account.LocationManager;

import java.util.List;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import config.ApiUrlProvider;

public class QuestionnaireSubmitApi {

    public static void submitQuestionnaire(Context context,
                                           Callback callback,
                                           String fun_QuestionnaireRecord_ID,
                                           String fun_Questionnaire_ID,
                                           List<WriteQuestionReq> writeQuestionReqs,
                                           String isWriteUserData,
                                           String name,
                                           String phone,
                                           String gender,
                                           String email,
                                           String birthday) {
        String url = ApiUrlProvider.getApiUrl(context) + "WriteQuestionnaire";
        JSONObject json = new JSONObject();

        try {
            json.put("FUN_QuestionnaireRecord_ID", fun_QuestionnaireRecord_ID);
            json.put("FUN_Questionnaire_ID", fun_Questionnaire_ID);

            JSONArray questionsJson = new JSONArray();
            // A null writeQuestionReqs list throws here. The catch below absorbs the exception,
            // and only the two IDs already put are posted.
            for (WriteQuestionReq item :  writeQuestionReqs) {
                JSONObject questionJson = new JSONObject();
                questionJson.put("FUN_QuestionnaireQuestion_ID", StringUtils.nullToEmpty(item.getFUNQuestionnaireQuestionID()));
                // Every question gets an answers array. If no answer qualifies, an empty array is
                // sent.
                JSONArray answersJson = new JSONArray();
                // Question kind "4" sends only non-empty free-text answers; other kinds send the selected answers
                for (WriteAnswerReq answer : item.getWriteAnswerReqs()) {
                    // For kind "4", answers "" and "abc" yield a single entry
                    // {"OtherAnswer":"abc"}, and no answer ID is sent for this kind.
                    if ("4".equals(item.getQuestionKind())) {
                        if (!TextUtils.isEmpty(answer.getOtherAnswer())) {
                            JSONObject answerJson = new JSONObject();
                            answerJson.put("OtherAnswer", answer.getOtherAnswer());
                            answersJson.put(answerJson);
                        }
                    } else {
                        // For other kinds, unselected answers are skipped. For example, choice A
                        // selected and choice B not gives one entry with A's answer ID and its
                        // OtherAnswer, and OtherAnswer is omitted when it is null.
                        if (answer.isSelect()) {
                            JSONObject answerJson = new JSONObject();
                            answerJson.put("FUN_QuestionnaireAnswer_ID", StringUtils.nullToEmpty(answer.getFUNQuestionnaireAnswerID()));
                            answerJson.put("OtherAnswer", answer.getOtherAnswer());
                            answersJson.put(answerJson);
                        }
                    }
                }
                questionJson.put("WriteAnswerReqs", answersJson);
                // Entries are appended in input order, so the server sees questions and answers in
                // the same order as the lists.
                questionsJson.put(questionJson);
            }
            json.put("WriteQuestionReqs", questionsJson);
            // IsWriteUserData and the profile fields are copied from the arguments without checks.
            // Any that are null drop out of the body.
            json.put("IsWriteUserData", isWriteUserData);
            json.put("Name", name);
            json.put("Phone", phone);
            json.put("Gender", gender);
            json.put("Email", email);
            json.put("Birthday", birthday);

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
        OkHttpClient client = OkHttp3Util.getUnsafeOkHttpClient().build();
        client.newCall(request).enqueue(callback);
    }

}
