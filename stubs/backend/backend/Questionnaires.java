/*
 * Stand-in server, questionnaire calls (see Backend): every questionnaire of data.json is handed to each member as a
 * record (account "QuestionnaireRecords"), which the member fills once (or again when not one-time) for its rewards.
 */
package backend;

import static backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Questionnaires {

    static void registerAll() {
        member("GetClientQuestionnaireList", (req, account) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list("Questionnaires")) {
                JsonObject questionnaire = e.getAsJsonObject();
                JsonObject record = find(arr(account, "QuestionnaireRecords"), "FUN_Questionnaire_ID", str(questionnaire, "FUN_Questionnaire_ID"));
                if (record == null) {
                    record = new JsonObject();
                    record.addProperty("FUN_QuestionnaireRecord_ID", newId("QuestionnaireRecord"));
                    record.addProperty("FUN_Questionnaire_ID", str(questionnaire, "FUN_Questionnaire_ID"));
                    record.addProperty("CreateDate", now());
                    arr(account, "QuestionnaireRecords").add(record);
                }
                JsonObject rep = new JsonObject();
                for (String field : new String[]{"FUN_Questionnaire_ID", "CompanyName", "StoreName", "Cash", "Tip", "Title"}) {
                    rep.addProperty(field, str(questionnaire, field));
                }
                rep.addProperty("FUN_QuestionnaireRecord_ID", str(record, "FUN_QuestionnaireRecord_ID"));
                rep.addProperty("CreateDate", str(record, "CreateDate"));
                rep.addProperty("CompareValue", str(record, "CreateDate"));
                rep.addProperty("HaveReward", arr(record, "Rewards").size() > 0 ? "1" : "0");
                rep.addProperty("IsCanWrite", canWrite(questionnaire, record));
                out.add(rep);
            }
            return ok("GetClientQuestionnaireListReps", page(out, "FUN_QuestionnaireRecord_ID", str(req, "LastFUN_QuestionnaireRecord_ID")));
        });
        member("GetQuestionnaire", (req, account) -> {
            JsonObject questionnaire = find("Questionnaires", "FUN_Questionnaire_ID", str(req, "FUN_Questionnaire_ID"));
            if (questionnaire == null) {
                return error("查無此問卷");
            }
            JsonObject rep = questionnaire.deepCopy();
            rep.remove("Rewards");
            rep.addProperty("IsCanWrite", canWrite(questionnaire, record(req, account)));
            return ok("ClientQuestionnaireRep", rep, "ServiceUrl", str(obj(data(), "Settings"), "QuestionnaireServiceUrl"));
        });
        member("WriteQuestionnaire", (req, account) -> {
            JsonObject questionnaire = find("Questionnaires", "FUN_Questionnaire_ID", str(req, "FUN_Questionnaire_ID"));
            JsonObject record = record(req, account);
            if (questionnaire == null || record == null) {
                return error("查無此問卷");
            }
            if (!"1".equals(canWrite(questionnaire, record))) {
                return error("您已填寫過此問卷");
            }
            for (JsonElement q : arr(questionnaire, "QuestionnaireQuestionReps")) {
                JsonObject question = q.getAsJsonObject();
                JsonObject written = find(arr(req, "WriteQuestionReqs"), "FUN_QuestionnaireQuestion_ID", str(question, "FUN_QuestionnaireQuestion_ID"));
                if ("1".equals(str(question, "IsRequired")) && (written == null || arr(written, "WriteAnswerReqs").size() == 0)) {
                    return error("請回答必填題目：" + str(question, "Title"));
                }
                for (JsonElement a : written == null ? new JsonArray() : arr(written, "WriteAnswerReqs")) {
                    String answerId = str(a.getAsJsonObject(), "FUN_QuestionnaireAnswer_ID");
                    if (!answerId.isEmpty() && find(arr(question, "QuestionnaireAnswerReps"), "FUN_QuestionnaireAnswer_ID", answerId) == null) {
                        return error("答案不在題目的選項中：" + str(question, "Title"));
                    }
                }
            }
            JsonObject missing = "1".equals(str(questionnaire, "IsWriteUserData")) ? need(req, "Name", "Phone") : null;
            if (missing != null) {
                return missing;
            }
            for (String field : new String[]{"Name", "Phone", "Gender", "Email", "Birthday"}) {
                record.addProperty(field, str(req, field));
            }
            record.add("WriteQuestionReqs", arr(req, "WriteQuestionReqs"));
            record.addProperty("Written", true);
            JsonArray rewards = new JsonArray();
            if (arr(record, "Rewards").size() == 0) {
                for (JsonElement r : arr(questionnaire, "Rewards")) {
                    JsonObject reward = r.getAsJsonObject();
                    String kind = str(reward, "Kind");
                    JsonObject entry = Wallet.grant(account, kind, str(reward, "FUN_Customize" + kind + "_ID"), Math.max(1, num(reward, "Quantity")));
                    if (entry != null) {
                        JsonObject rep = new JsonObject();
                        rep.addProperty("FUN_Customize" + kind + "_ID", str(entry, "FUN_Customize" + kind + "_ID"));
                        rep.addProperty("Customize" + kind + "Name", str(entry, "Customize" + kind + "Name"));
                        rep.addProperty(kind + "Quantity", String.valueOf(Math.max(1, num(reward, "Quantity"))));
                        rep.addProperty("Kind", kind);
                        rep.addProperty(Wallet.mapId(kind), str(entry, Wallet.mapId(kind)));
                        rewards.add(rep);
                    }
                }
                record.add("Rewards", rewards);
            }
            return ok("QuestionnaireRewardReps", rewards);
        });
        member("GetQuestionnaireResult", (req, account) -> {
            JsonObject questionnaire = find("Questionnaires", "FUN_Questionnaire_ID", str(req, "FUN_Questionnaire_ID"));
            JsonObject record = record(req, account);
            if (questionnaire == null || record == null || !"true".equals(str(record, "Written"))) {
                return error(questionnaire == null || record == null ? "查無此問卷" : "尚未填寫此問卷");
            }
            JsonObject rep = questionnaire.deepCopy();
            rep.remove("Rewards");
            JsonArray questions = rep.remove("QuestionnaireQuestionReps").getAsJsonArray();
            for (JsonElement q : questions) {
                JsonObject question = q.getAsJsonObject();
                JsonObject written = find(arr(record, "WriteQuestionReqs"), "FUN_QuestionnaireQuestion_ID", str(question, "FUN_QuestionnaireQuestion_ID"));
                JsonArray answers = question.remove("QuestionnaireAnswerReps").getAsJsonArray();
                for (JsonElement a : answers) {
                    JsonObject answer = a.getAsJsonObject();
                    JsonObject chosen = written == null ? null : find(arr(written, "WriteAnswerReqs"), "FUN_QuestionnaireAnswer_ID", str(answer, "FUN_QuestionnaireAnswer_ID"));
                    answer.addProperty("IsAnswer", chosen != null ? "1" : "0");
                    answer.addProperty("OtherAnswer", str(chosen, "OtherAnswer"));
                }
                if (written != null && answers.size() == 0 && arr(written, "WriteAnswerReqs").size() > 0) {
                    JsonObject text = arr(written, "WriteAnswerReqs").get(0).getAsJsonObject().deepCopy();
                    text.addProperty("IsAnswer", "1");
                    answers.add(text);
                }
                question.add("QuestionnaireAnswerResultReps", answers);
            }
            rep.add("QuestionnaireQuestionResultReps", questions);
            for (String field : new String[]{"Name", "Phone", "Gender", "Email", "Birthday"}) {
                rep.addProperty(field, str(record, field));
            }
            return ok("ClientQuestionnaireResultRep", rep);
        });
        member("GetClientQuestionnaireRecordReward", (req, account) -> {
            JsonObject record = find(arr(account, "QuestionnaireRecords"), "FUN_QuestionnaireRecord_ID", str(req, "FUN_QuestionnaireRecord_ID"));
            if (record == null) {
                return error("查無此問卷");
            }
            JsonObject questionnaire = find("Questionnaires", "FUN_Questionnaire_ID", str(record, "FUN_Questionnaire_ID"));
            JsonArray out = new JsonArray();
            for (JsonElement r : arr(record, "Rewards")) {
                String kind = str(r.getAsJsonObject(), "Kind");
                JsonObject entry = find(arr(account, kind + "s"), Wallet.mapId(kind), str(r.getAsJsonObject(), Wallet.mapId(kind)));
                JsonObject rep = new JsonObject();
                rep.addProperty("RewardName", str(entry, "Customize" + kind + "Name"));
                rep.addProperty("RewardContant", str(entry, "Customize" + kind + "Content"));
                rep.addProperty("Path", str(entry, "SmallPicturePath"));
                rep.addProperty("StartDateTime", str(entry, "StartDate"));
                rep.addProperty("EndDateTime", str(entry, "EndDate"));
                rep.addProperty("CompanyName", str(questionnaire, "CompanyName"));
                rep.addProperty("IsFinish", num(entry, "RemainingQuantity") <= 0 ? "1" : "0");
                out.add(rep);
            }
            return ok("GetClientQuestionnaireRecordRewardReps", out);
        });
        member("UpdateQuestionnaireAlert", (req, account) -> {
            account.addProperty("QuestionnaireSeen", list("Questionnaires").size());
            return ok();
        });
    }

    /** The member's record that the request names, when it is of the named questionnaire (if one is named). */
    private static JsonObject record(JsonObject req, JsonObject account) {
        JsonObject record = find(arr(account, "QuestionnaireRecords"), "FUN_QuestionnaireRecord_ID", str(req, "FUN_QuestionnaireRecord_ID"));
        return record != null && Content.matches(record, req, "FUN_Questionnaire_ID") ? record : null;
    }

    private static String canWrite(JsonObject questionnaire, JsonObject record) {
        boolean ended = !str(questionnaire, "EndDateTime").isEmpty() && str(questionnaire, "EndDateTime").compareTo(now()) < 0;
        return !ended && (record == null || !"true".equals(str(record, "Written")) || !"1".equals(str(questionnaire, "IsOneTime"))) ? "1" : "0";
    }
}
