/*
 * Stand-in server, main domain (see Backend): the member's coupons, stamps and points (account "Coupons", "Stamps",
 * "Points", each entry a catalogue item of "CustomizeCoupons"/... plus the member's quantities), their transfers,
 * redemptions, usable stores, and the transaction records (account "Records") with their red dots.
 */
package backend;

import static backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Wallet {

    static final String[] KINDS = {"Coupon", "Point", "Stamp"};

    static void registerAll() {
        member("AccountCouponCount", (req, account) -> counts(account, "Coupon", ""));
        member("AccountCouponCountSearch", (req, account) -> counts(account, "Coupon", str(req, "KeyWord")));
        member("AccountStampCount", (req, account) -> counts(account, "Stamp", str(req, "KeyWord")));
        for (String kind : KINDS) {
            member("Account" + kind + "List", (req, account) -> ok("Account" + kind + "ListReps", page(select(account, kind,
                    str(req, "Type"), str(req, "KeyWord")), mapId(kind), str(req, "LastUser" + kind + "Map_ID"))));
            member("Get" + kind + "StoreMap", (req, account) -> {
                JsonObject item = find("Customize" + kind + "s", "FUN_Customize" + kind + "_ID", str(req, "FUN_Customize" + kind + "_ID"));
                return item == null ? error("查無此資料") : ok(kind + "StoreReps", Content.storesOf(str(item, "ORG_Company_ID")));
            });
            member("Get" + kind + "TranRecordList", (req, account) -> ok("Get" + kind + "TranRecordListReps",
                    page(records(account, kind, str(req, "FUN_User" + kind + "Map_ID")), "TRA_TransactionDetail_ID", str(req, "LastTRA_TransactionDetail_ID"))));
            member("GetMember" + kind + "Record", (req, account) -> ok("Member" + kind + "RecordReps", records(account, kind, "")));
        }
        member("AccountStampInfo", (req, account) -> {
            JsonObject entry = find(arr(account, "Stamps"), mapId("Stamp"), str(req, "FUN_UserStampMap_ID"));
            if (entry == null) {
                return error("查無此集點卡");
            }
            JsonObject rep = entry.deepCopy();
            rep.addProperty("isShop", shopsOf(str(entry, "FUN_CustomizeStamp_ID")).size() > 0 ? "1" : "0");
            return ok("accountStampInfoRep", rep);
        });
        member("AccountStampShopList", (req, account) -> ok("AccountStampShopListReps", page(shopsOf(str(req, "FUN_CustomizeStamp_ID")),
                "FUN_ShopRedeemSetting_ID", str(req, "LastFUN_ShopRedeemSetting_ID"))));
        member("GetMemberBalance", (req, account) -> {
            JsonObject reply = Accounts.summary(account);
            JsonArray balances = new JsonArray();
            for (String kind : KINDS) {
                JsonObject balance = new JsonObject();
                balance.addProperty("Category", kind);
                balance.addProperty("UseQuantity", String.valueOf(total(account, kind, "UseQuantity")));
                balance.addProperty("RemainingQuantity", String.valueOf(total(account, kind, "RemainingQuantity")));
                balances.add(balance);
            }
            reply.add("MemberBalanceReps", balances);
            for (String[] count : new String[][]{{"AttentionCount", "Follows"}, {"FavoriteCount", "Favorites"},
                    {"LikeCount", "Likes"}, {"PunchCount", "Punches"}, {"ShareCount", "Shares"}}) {
                reply.addProperty(count[0], String.valueOf(arr(account, count[1]).size()));
            }
            return reply;
        });
        member("TRACouponQRCode", (req, account) -> {
            JsonObject entry = find(arr(account, "Coupons"), mapId("Coupon"), str(req, "FUN_UserCouponMap_ID"));
            return entry == null ? error("查無此優惠券") : num(entry, "RemainingQuantity") <= 0 ? error("優惠券已使用完畢")
                    : expired(entry) ? error("優惠券已過期") : ok("QRCode", "C" + str(entry, mapId("Coupon")) + "-" + str(account, "USR_MemberInfo_ID"));
        });
        member("TransferAccountCoupon", (req, account) -> {
            JsonObject missing = need(req, "FUN_UserCouponMap_ID", "ToAccountInfoCellphone", "TransferCount");
            if (missing != null) {
                return missing;
            }
            JsonObject entry = find(arr(account, "Coupons"), mapId("Coupon"), str(req, "FUN_UserCouponMap_ID"));
            JsonObject to = Accounts.byPhone(str(req, "ToAccountInfoCellphone"));
            int count = num(req, "TransferCount");
            if (entry == null || to == null || to == account) {
                return error(entry == null ? "查無此優惠券" : to == null ? "查無此手機號碼的會員" : "不可轉贈給自己");
            }
            if (count <= 0 || count > num(entry, "RemainingQuantity")) {
                return error("優惠券數量不足");
            }
            entry.addProperty("RemainingQuantity", num(entry, "RemainingQuantity") - count);
            record(account, "Coupon", entry, -count, "轉贈", "");
            JsonObject got = grant(to, "Coupon", str(entry, "FUN_CustomizeCoupon_ID"), count);
            got.addProperty("TransferMessage", str(req, "TransferMessage"));
            return ok();
        });
        member("RedeemCodeCoupon", (req, account) -> {
            JsonObject missing = need(req, "RedeemCode", "FUN_UserCouponMap_ID");
            if (missing != null) {
                return missing;
            }
            JsonObject entry = find(arr(account, "Coupons"), mapId("Coupon"), str(req, "FUN_UserCouponMap_ID"));
            int count = Math.max(1, num(req, "RedeemCouponQuantity"));
            if (entry == null || expired(entry)) {
                return error(entry == null ? "查無此優惠券" : "優惠券已過期");
            }
            JsonObject store = find("Stores", "RedeemCode", str(req, "RedeemCode"));
            if (store == null || !str(store, "ORG_Company_ID").equals(str(entry, "ORG_Company_ID"))) {
                return error("兌換碼錯誤");
            }
            if (count > num(entry, "RemainingQuantity")) {
                return error("優惠券數量不足");
            }
            entry.addProperty("RemainingQuantity", num(entry, "RemainingQuantity") - count);
            entry.addProperty("UseQuantity", num(entry, "UseQuantity") + count);
            JsonObject rec = record(account, "Coupon", entry, -count, "核銷", str(store, "StoreName"));
            JsonObject reply = Accounts.summary(account);
            JsonObject reward = new JsonObject();
            String[][] fields = {{"RemainingID", mapId("Coupon")}, {"RemainingName", "CustomizeCouponName"}, {"RemainingContent", "CustomizeCouponContent"},
                    {"StartDate", "StartDate"}, {"EndDate", "EndDate"}, {"RemainingQuantity", "RemainingQuantity"}, {"UseQuantity", "UseQuantity"}};
            for (String[] f : fields) {
                reward.addProperty(f[0], str(entry, f[1]));
            }
            reward.addProperty("StoreUserName", str(store, "StoreName"));
            reward.addProperty("ActionType", "Coupon");
            reward.addProperty("ActionKind", "2");
            reward.addProperty("TraQuantity", String.valueOf(count));
            JsonArray rewards = new JsonArray();
            rewards.add(reward);
            reply.add("RedeemRewardCampaignReps", rewards);
            reply.addProperty("TransactionContent", str(rec, "CustomizeName") + " x" + count);
            reply.addProperty("TransactionTimes", str(rec, "CreateDate"));
            return reply;
        });
        member("GetMemberTranRecordList", (req, account) -> ok("MemberTranRecordListReps",
                page(arr(account, "Records"), "TRA_TransactionDetail_ID", str(req, "LastTRA_TransactionDetail_ID"))));
        member("TransactionContent", (req, account) -> {
            JsonArray lines = new JsonArray();
            for (JsonElement e : arr(account, "Records")) {
                if (str(e.getAsJsonObject(), "TRA_Transaction_ID").equals(str(req, "TRA_Transaction_ID"))) {
                    JsonObject line = e.getAsJsonObject().deepCopy();
                    line.addProperty("Name", str(line, "CustomizeName"));
                    lines.add(line);
                }
            }
            if (lines.size() == 0) {
                return error("查無此交易紀錄");
            }
            JsonObject reply = Accounts.summary(account);
            reply.add("TransactionContentReps", lines);
            return reply;
        });
        // The red dots: news counts what came since the last look, coupons and records what the member got since.
        register("GetClientRedDotCount", (req, path) -> {
            JsonObject account = account(req);
            int news = list("News").size() - (account == null ? list("News").size() : num(account, "NewsSeen"));
            return ok("NewsCount", String.valueOf(news), "CouponCount", String.valueOf(num(account, "NewCoupons")),
                    "ReserveCount", String.valueOf(num(account, "NewReserves")));
        });
        member("UpdateNewsAppAlert", (req, account) -> {
            account.addProperty("NewsSeen", list("News").size());
            return ok();
        });
        member("UpdateTransactionAppAlert", (req, account) -> {
            account.addProperty("NewCoupons", 0);
            return ok();
        });
        // The main page sends this beside each red-dot count, at the same time: it clears no dot, or the count it runs
        // beside would lose the race now and then; the news and records screens clear theirs.
        member("UpdateAllAppAlert", (req, account) -> ok());
    }

    static String mapId(String kind) {
        return "FUN_User" + kind + "Map_ID";
    }

    /** Adds qty of the catalogue item to the member's wallet (and records it); null when the item is unknown. */
    static JsonObject grant(JsonObject account, String kind, String customizeId, int qty) {
        JsonObject item = find("Customize" + kind + "s", "FUN_Customize" + kind + "_ID", customizeId);
        if (item == null || qty <= 0) {
            return null;
        }
        JsonObject entry = find(arr(account, kind + "s"), "FUN_Customize" + kind + "_ID", customizeId);
        if (entry == null) {
            entry = item.deepCopy();
            entry.addProperty(mapId(kind), newId(kind + "Map"));
            entry.addProperty("UseQuantity", 0);
            entry.addProperty("RemainingQuantity", 0);
            entry.addProperty("CreateDate", now());
            arr(account, kind + "s").add(entry);
        }
        entry.addProperty("RemainingQuantity", num(entry, "RemainingQuantity") + qty);
        account.addProperty("NewCoupons", num(account, "NewCoupons") + 1);
        record(account, kind, entry, qty, "獲得", "");
        return entry;
    }

    /** Appends a transaction line of the wallet entry to the member's records and returns it. */
    static JsonObject record(JsonObject account, String kind, JsonObject entry, int qty, String action, String storeName) {
        JsonObject rec = new JsonObject();
        String id = newId("Transaction");
        rec.addProperty("TRA_Transaction_ID", id);
        rec.addProperty("TRA_TransactionDetail_ID", id);
        rec.addProperty("TraSerialNumber", "T" + id);
        rec.addProperty("Kind", kind);
        rec.addProperty(mapId(kind), str(entry, mapId(kind)));
        rec.addProperty("CustomizeName", str(entry, "Customize" + kind + "Name"));
        rec.addProperty("CompanyName", str(entry, "CompanyName"));
        rec.addProperty("BrandName", str(entry, "CompanyName"));
        rec.addProperty("StoreName", storeName);
        rec.addProperty("Quantity", String.valueOf(qty));
        rec.addProperty("Cash", "0");
        rec.addProperty("TransactionActionKindName", action);
        rec.addProperty("CreateDate", now().replace('/', '-'));
        arr(account, "Records").asList().add(0, rec);
        return rec;
    }

    static int total(JsonObject account, String kind, String field) {
        int sum = 0;
        for (JsonElement e : arr(account, kind + "s")) {
            sum += num(e.getAsJsonObject(), field);
        }
        return sum;
    }

    private static boolean expired(JsonObject entry) {
        String end = str(entry, "EndDate");
        return !end.isEmpty() && end.compareTo(now().substring(0, end.length() > 10 ? 19 : 10)) < 0;
    }

    /** Type 1 = usable, 2 = used, 3 = expired; KeyWord in the item's name, content or company. */
    private static JsonArray select(JsonObject account, String kind, String type, String keyWord) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(account, kind + "s")) {
            JsonObject entry = e.getAsJsonObject();
            boolean match = "2".equals(type) ? num(entry, "UseQuantity") > 0 : "3".equals(type) ? expired(entry)
                    : !expired(entry) && num(entry, "RemainingQuantity") > 0;
            String text = str(entry, "Customize" + kind + "Name") + str(entry, "Customize" + kind + "Content") + str(entry, "CompanyName");
            if (match && text.contains(keyWord)) {
                out.add(entry);
            }
        }
        return out;
    }

    private static JsonObject counts(JsonObject account, String kind, String keyWord) {
        return ok("UnUseCount", String.valueOf(select(account, kind, "1", keyWord).size()),
                "UsedCount", String.valueOf(select(account, kind, "2", keyWord).size()),
                "ExpiredCount", String.valueOf(select(account, kind, "3", keyWord).size()));
    }

    /** The member's records of one kind, of one wallet entry when mapId isn't "". */
    private static JsonArray records(JsonObject account, String kind, String entryId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(account, "Records")) {
            JsonObject rec = e.getAsJsonObject();
            if (kind.equals(str(rec, "Kind")) && (entryId.isEmpty() || entryId.equals(str(rec, mapId(kind))))) {
                out.add(rec);
            }
        }
        return out;
    }

    /** The shop-redeem settings (backend-commerce's "shopRedeems") that a stamp card pays for. */
    private static JsonArray shopsOf(String customizeStampId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("shopRedeems")) {
            if (customizeStampId.equals(str(e.getAsJsonObject(), "FUN_CustomizeStamp_ID"))) {
                out.add(e);
            }
        }
        return out;
    }
}
