/*
 * Reservation endpoints of the backend stand-in (see Commerce): the stores that take reservations (data "Stores" with
 * isReserve "1", MaxSeats seats per period), their dates and periods (data.json "reservePeriods"), the member's
 * reservations with cancel and messages ("reserveInfos").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Calendar;

import static backend.Backend.*;
import static backend.Commerce.*;

public class CommerceReserve {

    static void registerAll() {
        guest("GetCanReserveStoreListByLBS", (q, a) -> ok("GetCanReserveStoreListByLBSReps", stores(q, service("Reserve"), "LastStoreID")));
        guest("GetCanReserveStoreList", (q, a) -> ok("GetCanReserveStoreListReps",
                filter(list("Stores"), s -> service("Reserve").test(s) && str(s, "ORG_Company_ID").equals(str(q, "ORG_Company_ID")))));
        user("GetCanReserveDate", (q, a) -> {
            JsonObject store = reserveStore(q);
            JsonArray days = new JsonArray();
            Calendar day = Calendar.getInstance();
            for (int i = 0; i < 14; i++, day.add(Calendar.DATE, 1)) {
                String date = date(day, "yyyy/MM/dd");
                boolean off = arr(store, "DayOff").contains(new JsonPrimitive(day.get(Calendar.DAY_OF_WEEK) - 1));
                JsonArray periods = off ? new JsonArray() : periods(q, store, date);
                boolean open = find(periods, "isCanClick", "1") != null;
                // Day: 1 is Monday ... 7 is Sunday; the app adds the weekday's name to the label itself
                days.add(obj("Day", (day.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1 + "", "StartDate", date, "EndDate", date, "StartDateLabel",
                        date(day, "MM/dd"), "IsDayOff", off ? "1" : "0",
                        "isCanClick", open ? "1" : "0", "StatusName", off ? "公休" : open ? "可訂位" : "客滿", "DateStatusName", off ? "公休" : open ? "可訂位" : "客滿",
                        "RewardContant", "", "GetCanReservePeriodTimeReps", periods));
            }
            return ok("GetCanReserveDateReps", days, "ServiceUrl", "");
        });
        user("GetCanReservePeriodTime", (q, a) -> {
            require(q, "StartDate");
            return ok("GetCanReservePeriodTimeReps", periods(q, reserveStore(q), str(q, "StartDate")), "ServiceUrl", "");
        });
        user("ClientAddReserve", (q, a) -> {
            require(q, "ReserveDate", "ReserveStartTime", "Name", "Phone");
            JsonObject store = reserveStore(q);
            JsonObject period = find(periods(q, store, str(q, "ReserveDate")), "StartTime", str(q, "ReserveStartTime"));
            if (period == null || !"1".equals(str(period, "isCanClick"))) {
                throw fail("此時段已無法訂位，請選擇其他時段");
            }
            JsonObject r = obj("RES_ReserveInfo_ID", newId("RES_ReserveInfo_ID"), "RES_ReserveStatus_ID", "1", "USR_AccountInfo_ID", str(a, "USR_AccountInfo_ID"),
                    "ORG_Store_ID", str(store, "ORG_Store_ID"), "StoreName", str(store, "StoreName"), "CompanyName", str(store, "CompanyName"),
                    "CompanyPath", str(store, "Path"), "StartTime", str(period, "StartTime"), "EndTime", str(period, "EndTime"),
                    "ReserveNumber", party(q) + "", "StatusName", "訂位成功", "RES_StoreTable_ID", "", "TableName", "", "AreaName", "",
                    "IsCanReserveMsg", "1", "WaitSecondTime", "0", "WaitTimeTip", "", "ReserveMsgReps", new JsonArray());
            for (String field : new String[]{"Name", "Gender", "Phone", "ReserveDate", "ReserveStartTime", "ReserveEndTime", "ReserveType", "Adults", "Children", "Note"}) {
                r.addProperty(field, str(q, field));
            }
            list("reserveInfos").add(r);
            a.addProperty("ReserveAlert", num(a, "ReserveAlert") + 1);
            return ok("RewardContant", "");
        });
        user("GetClientReserveInfoList", (q, a) -> {
            JsonArray mine = reversed(mine(list("reserveInfos"), a));
            Commerce.objs(mine).forEach(CommerceReserve::menus);
            return ok("GetClientReserveInfoListReps", page(mine, "RES_ReserveInfo_ID", str(q, "LastRES_ReserveInfo_ID")));
        });
        user("CancelReserveInfo", (q, a) -> {
            JsonObject r = reservation(q, a);
            if (!"1".equals(str(r, "RES_ReserveStatus_ID"))) {
                throw fail("此訂位無法取消");
            }
            with(r, obj("RES_ReserveStatus_ID", "2", "StatusName", "已取消"));
            return ok();
        });
        user("AddClientReserveMsg", (q, a) -> ok("ReserveMsgReps", message(q, a, reservation(q, a), "ReserveMsgReps", "RES_ReserveMsg_ID")));
        user("EditClientReserveMsg", (q, a) -> ok("ReserveMsgReps", message(q, a, reservation(q, a), "ReserveMsgReps", "RES_ReserveMsg_ID"),
                "RES_ReserveInfo_ID", str(q, "RES_ReserveInfo_ID")));
        user("UpdateAllReserveAlert", (q, a) -> {
            a.addProperty("ReserveAlert", 0);
            return ok();
        });
    }

    static int party(JsonObject q) {
        return num(q, "Adults") + num(q, "Children");
    }

    /** The store of the request that takes reservations for that party, else refused. */
    static JsonObject reserveStore(JsonObject q) {
        JsonObject store = store(q);
        if (!service("Reserve").test(store)) {
            throw fail("此商店未開放訂位");
        } else if (party(q) < 1) {
            throw fail("請選擇訂位人數");
        } else if (party(q) > num(store, "MaxSeats")) {
            throw fail("訂位人數超過上限 " + str(store, "MaxSeats") + " 人");
        }
        return store;
    }

    /** The store's periods of that date; one can be chosen while it is to come and the party still fits in. */
    static JsonArray periods(JsonObject q, JsonObject store, String date) {
        JsonArray out = new JsonArray();
        for (JsonObject p : Commerce.objs(list("reservePeriods"))) {
            int taken = 0;
            for (JsonObject r : Commerce.objs(list("reserveInfos"))) {
                if ("1".equals(str(r, "RES_ReserveStatus_ID")) && str(r, "ORG_Store_ID").equals(str(store, "ORG_Store_ID"))
                        && str(r, "ReserveDate").equals(date) && str(r, "ReserveStartTime").equals(str(p, "StartTime"))) {
                    taken += num(r, "ReserveNumber");
                }
            }
            boolean fits = taken + party(q) <= num(store, "MaxSeats") && (date + " " + str(p, "StartTime")).compareTo(now()) > 0;
            out.add(obj("StartTime", str(p, "StartTime"), "EndTime", str(p, "EndTime"), "isCanClick", fits ? "1" : "0", "StatusName", fits ? "可訂位" : "額滿"));
        }
        return out;
    }

    static JsonObject reservation(JsonObject q, JsonObject a) {
        return own(list("reserveInfos"), "RES_ReserveInfo_ID", str(q, "RES_ReserveInfo_ID"), a, "訂位");
    }

    static void menus(JsonObject r) {
        boolean open = "1".equals(str(r, "RES_ReserveStatus_ID"));
        JsonArray menus = new JsonArray();
        if (open) {
            menus.add(obj("StatusCode", "0007", "StatusName", "取消訂位", "RES_ReserveInfo_ID", str(r, "RES_ReserveInfo_ID")));
            menus.add(obj("StatusCode", "1012", "StatusName", "留言", "RES_ReserveInfo_ID", str(r, "RES_ReserveInfo_ID")));
        }
        with(r, obj("ReserveMenuJsonDataReps", menus, "IsCanCancel", open ? "1" : "0"));
    }
}
