/*
 * Stand-in server, main domain (see Backend): the launcher's calls (domains, device, version, start page) and the
 * accounts: SMS codes, register, login/logout, passwords, phone, member data and photo, levels, settings.
 */
package backend;

import static backend.Backend.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

class Accounts {

    /** Member fields that MaintainMemberInfoV2 may change. */
    private static final String[] EDITABLE = {"UserAccount", "SYS_Country_ID", "SYS_Province_ID", "SYS_City_ID",
            "SYS_CityArea_ID", "Birthday", "Address", "UserName", "RecommendCode", "Gender"};

    static void registerAll() {
        register("APIURL", (req, path) -> {
            String[] keys = {"Domain", "api/", "CTBCDomain", "ctbc/", "QuestionnaireDomain", "questionnaire/",
                    "ReserveDomain", "reserve/", "ORDDomain", "ord/", "ORDECDomain", "ordec/"};
            JsonObject reply = ok("ServerTime", now().replace('/', '-'));
            for (int i = 0; i < keys.length; i += 2) {
                reply.addProperty(keys[i], ROOT + keys[i + 1]);
            }
            return reply;
        });
        register("AppDeviceInfoSetting", (req, path) -> {
            String key = str(req, "DefaultApiKey");
            if (!key.equals(sha256("DEFAULT_API_CODE_A")) && !key.equals(sha256("DEFAULT_API_CODE_B"))) {
                return error("裝置驗證失敗");
            }
            JsonObject device = find("Devices", "DeviceID", str(req, "DeviceID"));
            if (device == null) {
                device = new JsonObject();
                device.addProperty("DeviceID", str(req, "DeviceID"));
                device.addProperty("USR_AppDeviceInfo_ID", newId("Device"));
                list("Devices").add(device);
            }
            device.addProperty("ApiKey", sha256(str(device, "USR_AppDeviceInfo_ID") + key + now()));
            device.addProperty("APP_Version", str(req, "APP_Version"));
            return ok("USR_AppDeviceInfo_ID", str(device, "USR_AppDeviceInfo_ID"), "ApiKey", str(device, "ApiKey"), "IsClean", "0");
        });
        register("APPVersion", (req, path) -> {
            JsonObject version = obj(data(), "Settings");
            boolean old = num(req, "APP_Version") < num(version, "MinVersion");
            return ok("IsNeedToUpdateAPPVersion", old ? "1" : "0", "IsMaintain", str(version, "IsMaintain"),
                    "Message", old ? str(version, "UpdateMessage") : str(version, "Message"), "DownloadURL", str(version, "DownloadURL"));
        });
        register("GetClientMainStartPage", (req, path) -> {
            // ShowType 1 = the member has still to agree to the current contract, else the catalogue's start page.
            JsonObject page = obj(data(), "StartPage");
            JsonObject reply = ok("ShowType", str(page, "ShowType"), "ClientMainStartPageAdvertisingReps", arr(page, "ClientMainStartPageAdvertisingReps"));
            JsonObject account = account(req);
            JsonObject contract = obj(data(), "Contract");
            if (account != null && !str(contract, "FUN_Contract_ID").equals(str(account, "AgreedContract"))) {
                reply.addProperty("ShowType", "1");
                reply.add("GetContractRep", contract);
            }
            return reply;
        });
        register("GetContract", (req, path) -> {
            JsonObject account = account(req);
            JsonObject reply = ok("USR_AccountInfo_ID", str(account, "USR_AccountInfo_ID"), "IsShow", account != null
                    && !str(obj(data(), "Contract"), "FUN_Contract_ID").equals(str(account, "AgreedContract")) ? "1" : "0");
            obj(data(), "Contract").entrySet().forEach(e -> reply.add(e.getKey(), e.getValue()));
            return reply;
        });
        member("AddContractRecord", (req, account) -> {
            if (!str(req, "FUN_Contract_ID").equals(str(obj(data(), "Contract"), "FUN_Contract_ID"))) {
                return error("查無此服務條款");
            }
            account.addProperty("AgreedContract", "1".equals(str(req, "IsAgree")) ? str(req, "FUN_Contract_ID") : "");
            return ok();
        });
        register("GetSettingURL", (req, path) -> ok("SettingURLReps", list("SettingURLs")));
        register("CheckAppMainBanner", (req, path) -> {
            // The banner asks for the permission the app reports as off: location first, then notifications.
            String off = "0".equals(str(req, "isLocation")) ? "Location" : "0".equals(str(req, "isNotification")) ? "Notification" : "";
            JsonObject banner = off.isEmpty() ? new JsonObject() : obj(obj(data(), "MainBanners"), off);
            return ok("Show", off.isEmpty() ? "0" : "1", "Type", str(banner, "Type"), "TipContant", str(banner, "TipContant"), "Url", str(banner, "Url"));
        });
        register("UpdAppDeviceLBS", (req, path) -> logDevice(req, "UserLon", "UserLat"));
        register("ServiceDevrequest", (req, path) -> logDevice(req, "UserLon", "UserLat"));
        register("SettingAlert", (req, path) -> {
            JsonObject device = find("Devices", "USR_AppDeviceInfo_ID", str(req, "USR_AppDeviceInfo_ID"));
            if (device == null || need(req, "Type") != null) {
                return error(device == null ? "查無此裝置" : "資料不完整：Type");
            }
            // Type "0" reads the device's notification switch, "1" sets it to IsOpen.
            if ("1".equals(str(req, "Type")) && !str(req, "IsOpen").isEmpty()) {
                device.addProperty("Alert", str(req, "IsOpen"));
            }
            return ok("IsOpenAlert", device.has("Alert") ? str(device, "Alert") : "1");
        });

        register("SendVerificationCode", (req, path) -> {
            JsonObject missing = need(req, "Phone", "CheckType");
            if (missing != null) {
                return missing;
            }
            boolean known = byPhone(str(req, "Phone")) != null;
            // CheckType 0 = register, 2 = new phone: the number must be free; 1 = forgot password: it must exist.
            if (known != "1".equals(str(req, "CheckType"))) {
                return error(known ? "此手機號碼已註冊" : "此手機號碼尚未註冊");
            }
            JsonObject code = new JsonObject();
            code.addProperty("Code", str(obj(data(), "Settings"), "SmsCode"));
            code.addProperty("CheckType", str(req, "CheckType"));
            obj(data(), "SentCodes").add(str(req, "Phone"), code);
            return ok("EffectiveSec", "300");
        });
        register("CheckVerificationCode", (req, path) -> {
            JsonObject missing = need(req, "Phone", "AuthCode");
            if (missing != null) {
                return missing;
            }
            JsonObject sent = codeFor(req, "Phone");
            if (sent == null) {
                return error("驗證碼錯誤");
            }
            sent.addProperty("Verified", true);
            return ok();
        });
        register("CheckUserAccountIsNoUse", (req, path) -> {
            JsonObject missing = need(req, "UserAccount");
            return missing != null ? missing : byPhone(str(req, "UserAccount")) != null ? error("此帳號已被使用") : ok();
        });
        register("Regist", (req, path) -> {
            String phone = str(req, "Phone").isEmpty() ? str(req, "UserAccount") : str(req, "Phone");
            JsonObject missing = need(req, "UserPWD");
            if (missing != null || phone.isEmpty()) {
                return missing != null ? missing : error("資料不完整：Phone");
            }
            if (byPhone(phone) != null) {
                return error("此手機號碼已註冊");
            }
            JsonObject sent = obj(obj(data(), "SentCodes"), phone);
            if (sent == null || !"true".equals(str(sent, "Verified"))) {
                return error("請先完成手機驗證");
            }
            JsonObject account = new JsonObject();
            account.addProperty("USR_AccountInfo_ID", newId("Account"));
            account.addProperty("USR_MemberInfo_ID", newId("Member"));
            account.addProperty("UserAccount", phone);
            account.addProperty("Cellphone", phone);
            for (String field : new String[]{"UserPWD", "Email", "UserName", "Birthday", "Gender", "DefaultAccount"}) {
                account.addProperty(field, str(req, field));
            }
            account.addProperty("RecommendCode", "R" + str(account, "USR_MemberInfo_ID"));
            account.addProperty("MemberLevelName", str(obj(data(), "Settings"), "DefaultLevelName"));
            account.addProperty("LoggedIn", false);
            list("Accounts").add(account);
            obj(data(), "SentCodes").remove(phone);
            return ok();
        });
        register("CheckMultiLogin", (req, path) -> {
            int count = 0;
            for (JsonElement e : list("Accounts")) {
                count += str(req, "MultiAccount").equals(str(e.getAsJsonObject(), "Cellphone")) ? 1 : 0;
            }
            return ok("IsMultiLogin", count > 1 ? "1" : "0", "PrintMsg", count > 1 ? "此手機號碼有多個帳號，請選擇要登入的帳號" : "");
        });
        register("Login", (req, path) -> {
            JsonObject account;
            if (!str(req, "Account_Key").isEmpty()) {
                // Google/Facebook sign-in: the account of that key, made on its first sign-in (it has no phone yet).
                account = find("Accounts", "Account_Key", str(req, "Account_Key"));
                if (account == null) {
                    account = new JsonObject();
                    account.addProperty("USR_AccountInfo_ID", newId("Account"));
                    account.addProperty("USR_MemberInfo_ID", newId("Member"));
                    account.addProperty("Account_Key", str(req, "Account_Key"));
                    account.addProperty("USR_AccountType_ID", str(req, "USR_AccountType_ID"));
                    account.addProperty("Cellphone", "");
                    list("Accounts").add(account);
                }
            } else {
                JsonObject missing = need(req, "MultiAccount", "UserPWD");
                if (missing != null) {
                    return missing;
                }
                account = byPhone(str(req, "MultiAccount"));
                if (account == null) {
                    return error("帳號不存在");
                }
                if (!str(account, "UserPWD").equals(str(req, "UserPWD"))) {
                    return error("密碼錯誤");
                }
            }
            account.addProperty("LoggedIn", true);
            return ok("USR_AccountInfo_ID", str(account, "USR_AccountInfo_ID"), "USR_MemberInfo_ID", str(account, "USR_MemberInfo_ID"),
                    "EncodeUAID", encode(str(account, "USR_AccountInfo_ID")), "IsUpdateCellphone", str(account, "Cellphone").isEmpty() ? "1" : "0");
        });
        register("Logout", (req, path) -> {
            JsonObject account = account(req);
            if (account != null) {
                account.addProperty("LoggedIn", false);
            }
            return ok();
        });
        register("UpdateUserPWD", (req, path) -> {
            JsonObject missing = need(req, "Cellphone", "UserPWD");
            if (missing != null) {
                return missing;
            }
            JsonObject account = byPhone(str(req, "Cellphone"));
            JsonObject sent = obj(obj(data(), "SentCodes"), str(req, "Cellphone"));
            if (account == null || sent == null || !"true".equals(str(sent, "Verified"))) {
                return error(account == null ? "帳號不存在" : "請先完成手機驗證");
            }
            account.addProperty("UserPWD", str(req, "UserPWD"));
            obj(data(), "SentCodes").remove(str(req, "Cellphone"));
            return ok();
        });
        member("ChangePassword", (req, account) -> {
            JsonObject missing = need(req, "OldUserPWD", "NewUserPWD");
            if (missing != null) {
                return missing;
            }
            if (!str(account, "UserPWD").equals(str(req, "OldUserPWD"))) {
                return error("舊密碼錯誤");
            }
            account.addProperty("UserPWD", str(req, "NewUserPWD"));
            return ok();
        });
        register("ChangeCellphoneNumber", (req, path) -> {
            // Also called before sign-in (the login reply asked for a phone), for the account the request names.
            JsonObject account = find("Accounts", "USR_AccountInfo_ID", str(req, "USR_AccountInfo_ID"));
            JsonObject missing = need(req, "NewPhone", "AuthCode");
            if (account == null || missing != null) {
                return account == null ? error("帳號不存在") : missing;
            }
            if (!str(req, "OldPhone").isEmpty() && !str(req, "OldPhone").equals(str(account, "Cellphone"))) {
                return error("原手機號碼錯誤");
            }
            if (codeFor(req, "NewPhone") == null) {
                return error("驗證碼錯誤");
            }
            account.addProperty("Cellphone", str(req, "NewPhone"));
            account.addProperty("UserAccount", str(req, "NewPhone"));
            obj(data(), "SentCodes").remove(str(req, "NewPhone"));
            return ok();
        });
        // Also asked while registering, before there is an account: then there is no default account.
        register("GetDefaultAccount", (req, path) -> ok("DefaultAccount", str(account(req), "DefaultAccount")));

        member("GetMemberInfo", (req, account) -> {
            JsonObject reply = ok("IsCanEditAccount", str(account, "Account_Key").isEmpty() ? "0" : "1",
                    "IsCanEditAllBirthday", str(account, "Birthday").isEmpty() ? "1" : "0");
            for (String field : EDITABLE) {
                reply.addProperty(field, str(account, field));
            }
            for (String field : new String[]{"USR_MemberInfo_ID", "PhotoURL", "Cellphone", "Email"}) {
                reply.addProperty(field, str(account, field));
            }
            JsonObject city = find("Cities", "SYS_City_ID", str(account, "SYS_City_ID"));
            reply.addProperty("CityName", str(city, "CityName"));
            return reply;
        });
        member("GetMemberInfo_V2", (req, account) -> {
            JsonObject reply = summary(account);
            for (String field : new String[]{"USR_MemberInfo_ID", "Address", "Cellphone", "Gender", "RecommendCode"}) {
                reply.addProperty(field, str(account, field));
            }
            reply.add("HotShopRedeemReps", list("shopRedeems"));
            reply.addProperty("StoreEntryURL", str(obj(data(), "Settings"), "StoreEntryURL"));
            return reply;
        });
        Backend.MemberHandler maintain = (req, account) -> {
            JsonObject missing = need(req, "UserName");
            if (missing != null) {
                return missing;
            }
            for (String field : EDITABLE) {
                if (req.has(field) && !req.get(field).isJsonNull()) {
                    account.addProperty(field, str(req, field));
                }
            }
            return ok();
        };
        member("MaintainMemberInfo", maintain);
        member("MaintainMemberInfoV2", maintain);
        member("UploadFile", (req, account) -> {
            JsonObject missing = need(req, "Base64EncodeStr", "FileExtension");
            if (missing != null) {
                return missing;
            }
            try {
                Base64.getDecoder().decode(str(req, "Base64EncodeStr").replaceAll("\\s", ""));
            } catch (IllegalArgumentException e) {
                return error("檔案格式錯誤");
            }
            JsonObject file = new JsonObject();
            file.addProperty("FileURL", ROOT + "files/" + newId("File") + "." + str(req, "FileExtension").replace(".", ""));
            file.addProperty("Base64EncodeStr", str(req, "Base64EncodeStr"));
            list("Files").add(file);
            return ok("FileURL", str(file, "FileURL"));
        });
        member("UpdateMemberPhotoURL", (req, account) -> {
            JsonObject missing = need(req, "PhotoURL");
            if (missing != null) {
                return missing;
            }
            account.addProperty("PhotoURL", str(req, "PhotoURL"));
            return ok();
        });
        member("GetTRAQRCode", (req, account) -> ok("QRCode", "M" + str(account, "USR_MemberInfo_ID") + "-" + encode(now())));
        register("ShareDecode", (req, path) -> {
            try {
                return ok("ID", new String(Base64.getUrlDecoder().decode(str(req, "EncodeID")), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                return error("分享連結無效");
            }
        });

        register("GetUserMemberLevelByRecommendCode", (req, path) -> {
            JsonObject missing = need(req, "RecommendCode");
            JsonObject account = account(req);
            if (missing != null || account == null) {
                return missing != null ? missing : error("請先登入會員");
            }
            JsonObject level = find("MemberLevels", "RecommendCode", str(req, "RecommendCode"));
            if (level == null) {
                return error("推薦碼錯誤");
            }
            if (find(arr(account, "LevelCards"), "ORG_Company_ID", str(level, "ORG_Company_ID")) != null) {
                return error("您已是" + str(level, "CompanyName") + "的會員");
            }
            JsonObject card = level.deepCopy();
            card.remove("RecommendCode");
            card.addProperty("USR_MemberLevelMap_ID", newId("LevelCard"));
            card.addProperty("CreateDate", now());
            arr(account, "LevelCards").add(card);
            account.addProperty("MemberLevelName", str(level, "MemberLevelName"));
            return ok("SccessContent", "已成為" + str(level, "CompanyName") + str(level, "MemberLevelName"));
        });
        member("GetMemberLevelCardList", (req, account) -> ok("GetMemberLevelCardListReps",
                page(arr(account, "LevelCards"), "USR_MemberLevelMap_ID", str(req, "LastMemberLevelMap_ID"))));
        member("GetMemberLevelRecord", (req, account) -> ok("MemberLevelRecordReps", arr(account, "LevelCards")));
    }

    /** The account whose phone (or account name) is phone. */
    static JsonObject byPhone(String phone) {
        JsonObject account = find("Accounts", "Cellphone", phone);
        return account != null ? account : find("Accounts", "UserAccount", phone);
    }

    /** The code sent to the phone in the request's phoneField when the request's AuthCode matches it, else null. */
    private static JsonObject codeFor(JsonObject req, String phoneField) {
        JsonObject sent = obj(obj(data(), "SentCodes"), str(req, phoneField));
        return sent != null && str(sent, "Code").equals(str(req, "AuthCode")) ? sent : null;
    }

    /** The member's name, photo, level and wallet totals, which several replies carry. */
    static JsonObject summary(JsonObject account) {
        JsonObject reply = ok();
        for (String field : new String[]{"UserName", "PhotoURL", "Birthday", "MemberLevelName"}) {
            reply.addProperty(field, str(account, field));
        }
        reply.addProperty("CountryName", str(find("Cities", "SYS_City_ID", str(account, "SYS_City_ID")), "CityName"));
        for (String kind : Wallet.KINDS) {
            reply.addProperty(kind + "RemainingQuantity", String.valueOf(Wallet.total(account, kind, "RemainingQuantity")));
        }
        return reply;
    }

    private static JsonObject logDevice(JsonObject req, String... fields) {
        JsonObject device = find("Devices", "USR_AppDeviceInfo_ID", str(req, "USR_AppDeviceInfo_ID"));
        if (device == null) {
            return error("查無此裝置");
        }
        for (String field : fields) {
            device.addProperty(field, str(req, field));
        }
        return ok();
    }

    static String encode(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
