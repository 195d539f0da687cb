/*
 * Commerce endpoints of the backend stand-in (see Backend): table and takeaway ordering (ORD) and its twin, the
 * e-orders (ORDEC): order-taking stores, table codes, menus, discount coupons/points/stamps, final calculation, orders
 * with their status and messages, the user's addresses, and the e-shop cart. Catalogue from data.json keys
 * "Stores" (backend-main's; flags isOrd/isOrdec/isReserve), "ordTables", "ordMenus" / "ordecMenus" (by company; a delivery kind that opens
 * delivery days names its DayOff and DeliveryTimes), "ordDiscounts"; written state under "ordAddrs",
 * "ordOrders", "ordecOrders", "ordecCarts". E-shop and shop redeem: CommerceShop; reservations: CommerceReserve.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static backend.Backend.*;

public class Commerce {

    /** A refused request; its message becomes the reply's ErrorMsg. */
    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    static void registerAll() {
        guest("GetClientORDStoreListByLBS", (q, a) -> ok("GetClientORDStoreListByLBSReps", stores(q, service("Ord"), "LastStoreID")));
        guest("GetClientORDECStoreList", (q, a) -> ok("GetClientORDECStoreListReps", stores(q, service("Ordec"), "LastStoreID")));
        guest("GetClientORDProductList", (q, a) -> productList(false, q));
        guest("GetClientORDECProductGroupList", (q, a) -> productList(true, q));
        user("GetOrderTable", (q, a) -> {
            JsonObject table = must(find("ordTables", "ORDURL", str(q, "ORDURL")), "桌號");
            return ok("TableName", str(table, "TableName"), "RES_StoreTable_ID", str(table, "RES_StoreTable_ID"));
        });

        // addresses (ORD and ORDEC contacts)
        user("GetORDUserAddrInfoList", (q, a) -> ok("GetORDUserAddrInfoListReps", mine(list("ordAddrs"), a)));
        user("SetORDUserAddrInfo", (q, a) -> {
            require(q, "Name", "Phone");
            String id = str(q, "ORD_UserAddrInfo_ID");
            JsonObject addr = id.isEmpty() ? obj("ORD_UserAddrInfo_ID", newId("ORD_UserAddrInfo_ID"),
                    "USR_AccountInfo_ID", str(a, "USR_AccountInfo_ID"), "Lat", "", "Lon", "") : own(list("ordAddrs"), "ORD_UserAddrInfo_ID", id, a, "地址");
            for (String field : new String[]{"Name", "Phone", "Gender", "Addr", "Email"}) {
                addr.addProperty(field, str(q, field));
            }
            if (id.isEmpty()) {
                list("ordAddrs").add(addr);
            }
            return ok();
        });
        user("DelORDUserAddrInfo", (q, a) -> {
            list("ordAddrs").remove(own(list("ordAddrs"), "ORD_UserAddrInfo_ID", str(q, "ORD_UserAddrInfo_ID"), a, "地址"));
            return ok();
        });

        // discounts
        user("GetCanUseORDDiscountCouponList", (q, a) -> canUseCoupons(false, q, a));
        user("GetCanUseDiscountCouponList", (q, a) -> canUseCoupons(true, q, a));
        user("GetCanUseORDDiscountPointList", (q, a) -> canUsePoints(false, q, a));
        user("GetCanUseDiscountPointList", (q, a) -> canUsePoints(true, q, a));
        user("JoinDiscountCampaign", (q, a) -> {
            require(q, "DiscountCode");
            JsonObject campaign = must(find(discounts("campaigns"), "DiscountCode", str(q, "DiscountCode")), "優惠碼");
            JsonObject store = find("Stores", "ORG_Store_ID", str(q, "StoreID"));
            if (store != null && !str(store, "ORG_Company_ID").equals(str(campaign, "ORG_Company_ID"))) {
                throw fail("此優惠碼不適用於本商店");
            }
            return ok("JoinCampaignReps", join(a, campaign));
        });
        user("JoinDiscountCouponCampaign", (q, a) -> ok("JoinDiscountCouponCampaignReps",
                join(a, must(find(discounts("campaigns"), "FUN_Campaign_ID", str(q, "FUN_Campaign_ID")), "活動"))));

        // final calculation and orders
        user("FinalCalculationORDInfoV2", (q, a) -> {
            JsonObject c = calc(false, q, a);
            JsonArray dates = new JsonArray();
            Calendar day = Calendar.getInstance();
            for (int i = 0; i < 3; i++, day.add(Calendar.DATE, 1)) {
                JsonArray times = new JsonArray();
                for (int m = 11 * 60; m <= 20 * 60 + 30; m += 30) {
                    if (i > 0 || m > Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * 60 + Calendar.getInstance().get(Calendar.MINUTE) + 30) {
                        times.add(obj("Time", String.format("%02d:%02d", m / 60, m % 60)));
                    }
                }
                dates.add(obj("Date", date(day, "yyyy-MM-dd"), "DateString", date(day, "MM/dd"),
                        "TipContent", times.size() == 0 ? "本日已無可訂時段" : "", "GetClientCanORDTimeReps", times));
            }
            String meal = str(q, "MealTime");
            return ok("FinalCalculationORDInfoProductMapReps", c.get("lines"), "ReportReps", c.get("reports"),
                    "GetClientCanORDDateReps", dates, "InvoiceMapJsonDataReps", arr(c.getAsJsonObject("menu"), "InvoiceMapJsonDataReps"),
                    "FinalMealTime", meal, "TipContent", "");
        });
        user("GetClientFinalCalculationORDECInfo", (q, a) -> with(ok(), ecCalc(q, a)));
        user("GetClientFinalCalculationORDECInfoCar", (q, a) -> {
            JsonArray stores = new JsonArray();
            int sum = 0;
            for (JsonObject r : objs(arr(q, "ClientFinalCalculationORDECInfoCarReqs"))) {
                JsonObject rep = ecCalc(r, a);
                sum += num(rep, "TotalCash");
                stores.add(rep);
            }
            return ok("GetClientFinalCalculationORDECInfoCarReps", stores, "ServiceUrl", "",
                    "FinalReportReps", one(obj("IconTitle", "$", "Title", "總計", "Cash", sum + "")));
        });
        user("CheckClientFinalCalculationORDECInfoCart", (q, a) -> {
            for (JsonObject r : objs(arr(q, "CheckClientFinalCalculationORDECInfoReqs"))) {
                calc(true, r, a);
            }
            return ok("TipContent", "");
        });
        user("AddClientORDInfo", (q, a) -> {
            JsonObject o = place(false, q, a);
            return ok("AppPayUrl", "", "WebPayUrl", str(o, "WebPayUrl"));
        });
        user("AddClientORDECInfo", (q, a) -> {
            JsonObject o = place(true, q, a);
            return ok("AppPayUrl", "", "WebPayUrl", str(o, "WebPayUrl"));
        });
        user("AddClientCarsORDECInfo", (q, a) -> {
            List<JsonObject> reqs = objs(arr(q, "AddClientCarORDECInfoReqs"));
            if (reqs.isEmpty()) {
                throw fail("購物車內沒有商品");
            }
            for (JsonObject r : reqs) {
                placeable(true, r, a);
            }
            JsonArray reps = new JsonArray();
            for (JsonObject r : reqs) {
                JsonObject o = place(true, r, a);
                for (JsonObject line : objs(arr(r, "AddORDECInfoProductMapReqs"))) {
                    list("ordecCarts").remove(find(mine(list("ordecCarts"), a), "ORD_ECProductStoreMap_ID", str(line, "ORD_ECProductStoreMap_ID")));
                }
                reps.add(obj("AppPayUrl", "", "WebPayUrl", str(o, "WebPayUrl"), "ORD_ECInfo_ID", str(o, "ORD_ECInfo_ID")));
            }
            return ok("AddClientORDECInfoReps", reps);
        });
        user("GetClientORDInfoList", (q, a) -> ok("GetClientORDInfoListReps", orders(false, q, a)));
        user("GetClientORDECInfoList", (q, a) -> ok("GetClientORDECInfoListReps", orders(true, q, a)));
        user("GetClientORDInfo", (q, a) -> ok("GetClientORDInfoRep", menus(false, order(false, q, a))));
        user("GetClientORDECInfo", (q, a) -> ok("GetClientORDECInfoRep", menus(true, order(true, q, a))));
        user("CancelORDInfo", (q, a) -> {
            cancel(false, order(false, q, a));
            return ok();
        });
        user("ChangeORDECInfoStatus", (q, a) -> {
            JsonObject o = menus(true, order(true, q, a));
            if (!"0004".equals(str(q, "ActionCode")) || find(arr(o, "MenuReps"), "ActionCode", "0004") == null) {
                throw fail("此訂單目前無法執行這個操作");
            }
            cancel(true, o);
            return ok();
        });
        user("SetORDECInfoBackAccount", (q, a) -> set(offered(order(true, q, a), "0027"), q, "BankAccount", "退款帳號"));
        user("SetORDECInfoStoreNo", (q, a) -> set(offered(order(true, q, a), "0030"), q, "StoreNo", "取貨門市店號"));
        user("AddClientORDMsg", (q, a) -> ok("ORDMsgReps", message(q, a, order(false, q, a), "ORDMsgReps", "ORD_Msg_ID")));
        user("EditClientORDMsg", (q, a) -> ok("ORDMsgReps", message(q, a, order(false, q, a), "ORDMsgReps", "ORD_Msg_ID"),
                "ORD_Msg_ID", str(q, "ORD_Msg_ID")));
        user("AddClientORDECMsg", (q, a) -> ok("ORDECMsgReps", message(q, a, offered(order(true, q, a), "0026"), "ORDECMsgReps", "ORD_ECMsg_ID")));
        user("EditClientORDECMsg", (q, a) -> ok("ORDECMsgReps", message(q, a, order(true, q, a), "ORDECMsgReps", "ORD_ECMsg_ID"),
                "ORD_ECMsg_ID", str(q, "ORD_ECMsg_ID")));
        // the payment page the orders and e-coupon purchases hand out (path pay/<kind>-<id>/Pay): a stand-in for the
        // bank's page, it shows the purchase and answers unpaid; only a test's own call (markPaid) pays it
        register("Pay", (q, path) -> {
            String[] token = path.substring(0, path.lastIndexOf('/')).replaceAll(".*/", "").split("-", 2);
            JsonObject purchase = token.length < 2 ? null : purchase(token[0], token[1]);
            return purchase == null ? error("查無此筆交易") : ok("IsPay", str(purchase, "IsPay"));
        });

        // e-shop cart
        user("SetORDECCarItem", (q, a) -> {
            JsonArray stores = new JsonArray();
            for (JsonObject r : objs(arr(q, "AddORDECCarProductReqs"))) {
                JsonObject p = ecProduct(str(r, "ORD_ECProductStoreMap_ID"));
                JsonArray attach = new JsonArray();
                for (JsonObject ar : objs(arr(r, "AddORDECCarAttachReqs"))) {
                    attach(true, p, str(ar, "ORD_ECAttachItem_ID"));
                    attach.add(obj("ORD_ECAttachItemGroup_ID", str(ar, "ORD_ECAttachItemGroup_ID"), "ORD_ECAttachItem_ID", str(ar, "ORD_ECAttachItem_ID")));
                }
                JsonObject line = null;
                for (JsonObject l : objs(mine(list("ordecCarts"), a))) {
                    if (str(l, "ORD_ECProductStoreMap_ID").equals(str(p, "ORD_ECProductStoreMap_ID")) && attachIds(arr(l, "Attach")).equals(attachIds(attach))) {
                        line = l;
                    }
                }
                int qty = (line == null ? 0 : num(line, "Quantity")) + ("1".equals(str(r, "Action")) ? 1 : -1) * Math.max(1, num(r, "Quantity"));
                if (line == null && !"1".equals(str(r, "Action"))) {
                    throw fail("購物車內沒有此商品");
                } else if (line == null) {
                    list("ordecCarts").add(line = obj("USR_AccountInfo_ID", str(a, "USR_AccountInfo_ID"), "ORG_Store_ID", str(p, "ORG_Store_ID"),
                            "ORD_ECProductStoreMap_ID", str(p, "ORD_ECProductStoreMap_ID"), "Attach", attach));
                }
                line.addProperty("Quantity", qty);
                if (qty <= 0 || "2".equals(str(r, "Action"))) {
                    list("ordecCarts").remove(line);
                }
                stores.add(obj("isShowCampaign", "0", "ORG_Store_ID", str(p, "ORG_Store_ID")));
            }
            return ok("CheckORDECCampaignReps", stores);
        });
        user("GetORDECCarCount", (q, a) -> {
            int count = 0;
            for (JsonObject line : objs(mine(list("ordecCarts"), a))) {
                count += num(line, "Quantity");
            }
            return ok("ProductCount", count + "");
        });
        user("GetORDECCarItemMaps", (q, a) -> {
            JsonArray stores = new JsonArray(), off = new JsonArray();
            for (JsonObject line : objs(mine(list("ordecCarts"), a))) {
                JsonObject p = ecProduct(str(line, "ORD_ECProductStoreMap_ID"));
                JsonObject store = find("Stores", "ORG_Store_ID", str(line, "ORG_Store_ID"));
                JsonObject group = find(stores, "ORG_Store_ID", str(store, "ORG_Store_ID"));
                if (group == null) {
                    stores.add(group = obj("ORG_Store_ID", str(store, "ORG_Store_ID"), "StoreName", str(store, "StoreName"), "isShowCampaign", "0",
                            "ORG_Company_ID", str(store, "ORG_Company_ID"), "CompanyName", str(store, "CompanyName"), "CompanyImage", str(store, "Path")));
                }
                JsonArray attach = new JsonArray();
                for (JsonObject ar : objs(arr(line, "Attach"))) {
                    JsonObject item = attach(true, p, str(ar, "ORD_ECAttachItem_ID"));
                    attach.add(obj("ORD_ECAttachItemGroup_ID", str(item, "ORD_ECAttachItemGroup_ID"), "ORD_ECAttachItem_ID", str(item, "ORD_ECAttachItem_ID"),
                            "ECAttachGroupName", str(item, "GroupName"), "ECAttachItemName", str(item, "ECAttachItemName"), "Cash", str(item, "Cash")));
                }
                with(p, obj("Quantity", str(line, "Quantity"), "CurrencyCode", str(menu(true, store), "CurrencyCode"), "GetORDECCarAttachReps", attach));
                p.remove("ClientORDECProductAttachGroupReps");
                ("1".equals(str(p, "IsOpenEC")) ? arr(group, "GetORDECCarProductReps") : off).add(p);
            }
            return ok("GetORDECCarItemMapsReps", stores, "OffORDECCarProductReps", off, "StoreCount", stores.size() + "");
        });
        user("ReAddECShopCart", (q, a) -> {
            JsonObject o = order(true, q, a);
            for (JsonObject line : objs(arr(o, "Lines"))) {
                JsonObject p = product(true, menu(true, find("Stores", "ORG_Store_ID", str(o, "ORG_Store_ID"))), str(line, "ORD_ECProduct_ID"));
                JsonArray attach = new JsonArray();
                for (JsonObject ar : objs(arr(line, "AddORDECInfoAttachItemMapReqs"))) {
                    attach.add(obj("ORD_ECAttachItemGroup_ID", str(ar, "ORD_ECAttachItemGroup_ID"), "ORD_ECAttachItem_ID", str(ar, "ORD_ECAttachItem_ID")));
                }
                list("ordecCarts").add(obj("USR_AccountInfo_ID", str(a, "USR_AccountInfo_ID"), "ORG_Store_ID", str(p, "ORG_Store_ID"),
                        "ORD_ECProductStoreMap_ID", str(p, "ORD_ECProductStoreMap_ID"), "Attach", attach, "Quantity", str(line, "Quantity")));
            }
            return ok("ORG_Company_ID", str(o, "ORG_Company_ID"), "ORG_Store_ID", str(o, "ORG_Store_ID"));
        });

        CommerceShop.registerAll();
        CommerceReserve.registerAll();
    }

    // ---------------------------------------------------------------- helpers shared by the commerce files

    /** Registers an endpoint open to guests (the account is null for them). */
    static void guest(String name, MemberHandler handler) {
        register(name, (q, path) -> run(handler, q, account(q)));
    }

    /** Registers an endpoint that needs a signed-in account. */
    static void user(String name, MemberHandler handler) {
        member(name, (q, a) -> run(handler, q, a));
    }

    private static JsonElement run(MemberHandler handler, JsonObject q, JsonObject a) {
        try {
            return handler.handle(q, a);
        } catch (Fail f) {
            return error(f.getMessage());
        }
    }

    static Fail fail(String message) {
        return new Fail(message);
    }

    static void require(JsonObject q, String... fields) {
        JsonObject refused = need(q, fields);
        if (refused != null) {
            throw fail(str(refused, "ErrorMsg"));
        }
    }

    static JsonObject must(JsonObject found, String what) {
        if (found == null) {
            throw fail("查無此" + what);
        }
        return found;
    }

    /** The item of items with that id owned by the account, else refused. */
    static JsonObject own(JsonArray items, String idField, String id, JsonObject a, String what) {
        return must(find(mine(items, a), idField, id), what);
    }

    /** The items written by the account (newest last). */
    static JsonArray mine(JsonArray items, JsonObject a) {
        return filter(items, o -> str(o, "USR_AccountInfo_ID").equals(str(a, "USR_AccountInfo_ID")));
    }

    static JsonArray filter(JsonArray items, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonObject o : objs(items)) {
            if (keep.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    static List<JsonObject> objs(JsonArray items) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonArray reversed(JsonArray items) {
        JsonArray out = new JsonArray();
        for (int i = items.size() - 1; i >= 0; i--) {
            out.add(items.get(i));
        }
        return out;
    }

    /** A JSON object of key/value pairs. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = ok(pairs);
        o.remove("ErrorMsg");
        o.remove("LiveStatus");
        return o;
    }

    /** Copies the members of from into to; returns to. */
    static JsonObject with(JsonObject to, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            to.add(e.getKey(), e.getValue());
        }
        return to;
    }

    /** A one-item array. */
    static JsonArray one(JsonElement item) {
        JsonArray a = new JsonArray();
        a.add(item);
        return a;
    }

    static String date(Calendar day, String pattern) {
        return new SimpleDateFormat(pattern).format(day.getTime());
    }

    /** Whether a store (data "Stores") offers ordering ("Ord"), e-orders ("Ordec") or reservations ("Reserve"). */
    static Predicate<JsonObject> service(String name) {
        return s -> "1".equals(str(s, "is" + name));
    }

    /** One page of the stores that pass keep and match SearchText/KeyWord, nearest first when UserLat/UserLon are given. */
    static JsonArray stores(JsonObject q, Predicate<JsonObject> keep, String lastField) {
        String text = str(q, "SearchText") + str(q, "KeyWord");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : objs(list("Stores"))) {
            if (keep.test(s) && (str(s, "StoreName") + str(s, "CompanyName") + str(s, "Address")).contains(text)) {
                JsonObject c = with(obj("IsClick", "1", "NotClickTip", "", "ScoreQuantity", "", "DeliveryTypeTip", "", "ORDTags", new JsonArray(),
                        "ORDECUrl", "", "Distance", "", "UserDistance", "", "showDistance", ""), s.deepCopy());
                try {
                    double lat = Math.toRadians(Double.parseDouble(str(q, "UserLat"))), lon = Math.toRadians(Double.parseDouble(str(q, "UserLon")));
                    double slat = Math.toRadians(dbl(s, "lat")), slon = Math.toRadians(dbl(s, "lon"));
                    double km = 6371 * Math.acos(Math.min(1, Math.sin(lat) * Math.sin(slat) + Math.cos(lat) * Math.cos(slat) * Math.cos(lon - slon)));
                    c.addProperty("Distance", String.format("%.2f", km));
                    c.addProperty("UserDistance", String.format("%.2f", km));
                    c.addProperty("showDistance", String.format("%.1fkm", km));
                } catch (NumberFormatException e) {
                    // no position: the catalogue order
                }
                found.add(c);
            }
        }
        found.sort(Comparator.comparingDouble(s -> dbl(s, "Distance")));
        JsonArray all = new JsonArray();
        found.forEach(all::add);
        return page(all, "ORG_Store_ID", str(q, lastField));
    }

    static double dbl(JsonObject o, String field) {
        try {
            return Double.parseDouble(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Adds a message (no id in the request) or edits one of the owner's thread; returns the thread. */
    static JsonArray message(JsonObject q, JsonObject a, JsonObject owner, String listKey, String idField) {
        require(q, "Message");
        JsonArray thread = arr(owner, listKey);
        if (str(q, idField).isEmpty()) {
            thread.add(obj("Image", str(a, "PhotoURL"), "Name", str(a, "UserName"), "Message", str(q, "Message"),
                    "CreateDate", now(), idField, newId(idField), "IsCanEdit", "1"));
        } else {
            must(find(thread, idField, str(q, idField)), "留言").addProperty("Message", str(q, "Message"));
        }
        return thread;
    }

    // ---------------------------------------------------------------- ORD / ORDEC

    /** The ORD key pattern with "%" → "EC" for the e-order twin (e.g. "ORD_%Product_ID"). */
    static String k(boolean ec, String pattern) {
        return pattern.replace("%", ec ? "EC" : "");
    }

    static JsonObject store(JsonObject q) {
        return must(find("Stores", "ORG_Store_ID", str(q, "ORG_Store_ID")), "商店");
    }

    /** The ORD or e-order menu of the store's company, refused when the store doesn't offer it. */
    static JsonObject menu(boolean ec, JsonObject store) {
        JsonObject menus = data().getAsJsonObject(ec ? "ordecMenus" : "ordMenus");
        if (store == null || !service(ec ? "Ordec" : "Ord").test(store) || !menus.has(str(store, "ORG_Company_ID"))) {
            throw fail(ec ? "此商店未開放線上購物" : "此商店未開放點餐");
        }
        return menus.getAsJsonObject(str(store, "ORG_Company_ID"));
    }

    static JsonObject productList(boolean ec, JsonObject q) {
        JsonObject menu = menu(ec, store(q)).deepCopy();
        String kind = str(q, "ORD_Kind_ID");
        if (!ec && !kind.isEmpty()) {
            must(find(arr(menu, "GetClientORDKindDTOReps"), "ORDKindID", kind), "點餐方式");
            String open = new String[]{"", "IsOpenDining", "IsOpenDelivery", "IsOpenTakeout", "IsOpenReserveDining"}[Math.min(4, num(q, "ORD_Kind_ID"))];
            for (JsonObject g : objs(arr(menu, "ClientORDProductGroupReps"))) {
                g.add("ClientORDProductReps", filter(arr(g, "ClientORDProductReps"), p -> !"0".equals(str(p, open))));
            }
        }
        return with(ok(), menu);
    }

    static JsonObject product(boolean ec, JsonObject menu, String id) {
        for (JsonObject g : objs(arr(menu, k(ec, "ClientORD%ProductGroupReps")))) {
            JsonObject p = find(arr(g, k(ec, "ClientORD%ProductReps")), k(ec, "ORD_%Product_ID"), id);
            if (p != null) {
                return p;
            }
        }
        throw fail("查無此商品");
    }

    /** The e-shop product sold under that store map id (a copy, with its group's ECGroupName). */
    static JsonObject ecProduct(String mapId) {
        for (Map.Entry<String, JsonElement> menu : data().getAsJsonObject("ordecMenus").entrySet()) {
            for (JsonObject g : objs(arr(menu.getValue().getAsJsonObject(), "ClientORDECProductGroupReps"))) {
                JsonObject p = find(arr(g, "ClientORDECProductReps"), "ORD_ECProductStoreMap_ID", mapId);
                if (p != null) {
                    return with(p.deepCopy(), obj("ECGroupName", str(g, "ECGroupName")));
                }
            }
        }
        throw fail("查無此商品");
    }

    /** The option item of the product, with its group's name under "GroupName". */
    static JsonObject attach(boolean ec, JsonObject p, String id) {
        for (JsonObject g : objs(arr(p, k(ec, "ClientORD%ProductAttachGroupReps")))) {
            JsonObject item = find(arr(g, k(ec, "ClientORD%ProductAttachReps")), k(ec, "ORD_%AttachItem_ID"), id);
            if (item != null) {
                return with(item.deepCopy(), obj("GroupName", str(g, k(ec, "%GroupName"))));
            }
        }
        throw fail("查無此商品選項");
    }

    static String attachIds(JsonArray attach) {
        List<String> ids = new ArrayList<>();
        objs(attach).forEach(o -> ids.add(str(o, "ORD_ECAttachItem_ID")));
        ids.sort(null);
        return ids.toString();
    }

    /** The array of o whose key ends with suffix (the product and option lines have a name per endpoint). */
    static JsonArray reqs(JsonObject o, String suffix) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().endsWith(suffix) && e.getValue().isJsonArray()) {
                return e.getValue().getAsJsonArray();
            }
        }
        return new JsonArray();
    }

    /** Prices the product lines of q against the store's menu and applies its discounts (spent when spend). */
    static JsonObject calc(boolean ec, JsonObject q, JsonObject a) {
        JsonObject store = store(q), menu = menu(ec, store);
        JsonArray lines = new JsonArray(), groups = new JsonArray();
        int sum = 0;
        for (JsonObject r : objs(reqs(q, "ProductMapReqs"))) {
            JsonObject p = product(ec, menu, str(r, k(ec, "ORD_%Product_ID")));
            int qty = num(r, "Quantity");
            if (qty < 1) {
                throw fail("商品數量錯誤");
            }
            if (ec && !"1".equals(str(p, "IsOpenEC"))) {
                throw fail(str(p, "ECProductName") + " 已停止販售");
            }
            int unit = num(p, ec && num(p, "SaleCash") > 0 ? "SaleCash" : "Cash");
            JsonArray options = new JsonArray(), bought = new JsonArray();
            List<String> names = new ArrayList<>();
            for (JsonObject ar : objs(reqs(r, "AttachItemMapReqs"))) {
                JsonObject item = attach(ec, p, str(ar, k(ec, "ORD_%AttachItem_ID")));
                int times = Math.max(1, num(ar, "Quantity"));
                unit += num(item, "Cash") * times;
                names.add(str(item, k(ec, "%AttachItemName")));
                options.add(obj(k(ec, "ORD_%AttachItemGroup_ID"), str(item, k(ec, "ORD_%AttachItemGroup_ID")), k(ec, "ORD_%AttachItem_ID"),
                        str(item, k(ec, "ORD_%AttachItem_ID")), k(ec, "%AttachItemName"), str(item, k(ec, "%AttachItemName")),
                        "Cash", str(item, "Cash"), "Quantity", times + ""));
                bought.add(obj(k(ec, "%AttachItemCash"), str(item, "Cash"), k(ec, "%AttachItemName"), str(item, k(ec, "%AttachItemName")),
                        k(ec, "ORD_%AttachItemGroup_ID"), str(item, k(ec, "ORD_%AttachItemGroup_ID")), k(ec, "ORD_%AttachItem_ID"),
                        str(item, k(ec, "ORD_%AttachItem_ID")), k(ec, "ORD_%InfoAttachItemMap_ID"), newId("ORD_InfoAttachItemMap_ID")));
            }
            sum += unit * qty;
            String groupId = str(p, k(ec, "ORD_%ProductGroup_ID"));
            lines.add(obj(k(ec, "ORD_%ProductGroup_ID"), groupId, k(ec, "ORD_%Product_ID"), str(p, k(ec, "ORD_%Product_ID")),
                    k(ec, "%ProductName"), str(p, k(ec, "%ProductName")), "Image", str(p, "Image"), "ImageReps", arr(p, "ImageReps"),
                    "Quantity", qty + "", "Cash", unit * qty + "", "DiscountCash", unit + "", "TipContant", "",
                    k(ec, "FinalCalculationORD%InfoAttachItemMapReps"), options));
            JsonObject group = find(groups, k(ec, "ORD_%ProductGroup_ID"), groupId);
            if (group == null) {
                for (JsonObject g : objs(arr(menu, k(ec, "ClientORD%ProductGroupReps")))) {
                    if (groupId.equals(str(g, k(ec, "ORD_%ProductGroup_ID")))) {
                        groups.add(group = obj(k(ec, "ORD_%ProductGroup_ID"), groupId, k(ec, "%GroupName"), str(g, k(ec, "%GroupName"))));
                    }
                }
            }
            arr(group, ec ? "GetORDECInfoProductReps" : "GetClientORDInfoProductReps").add(obj(k(ec, "ORD_%Product_ID"), str(p, k(ec, "ORD_%Product_ID")),
                    k(ec, "%ProductName"), str(p, k(ec, "%ProductName")), k(ec, "%ProductContant"), str(p, k(ec, "%ProductContant")),
                    k(ec, "%ProductCash"), unit * qty + "", "Quantity", qty + "", "DiscountCash", unit + "", "Image", str(p, "Image"),
                    "ImageReps", arr(p, "ImageReps"), k(ec, "ORD_%InfoItemMap_ID"), newId("ORD_InfoItemMap_ID"), k(ec, "%ProductAttachContant"), String.join("、", names),
                    ec ? "GetORDECInfoProductAttachReps" : "GetClientORDInfoProductAttachDTOs", bought));
        }
        if (lines.size() == 0) {
            throw fail("購物車內沒有商品");
        }
        JsonArray used = new JsonArray();
        int discount = Math.min(sum, discount(q, a, str(store, "ORG_Company_ID"), used));
        int fee = 0;
        if (ec && !str(q, "ORD_DeliveryKind_ID").isEmpty()) {
            JsonObject kind = must(find(arr(menu, "DeliveryGroupReps"), "ORD_DeliveryKind_ID", str(q, "ORD_DeliveryKind_ID")), "配送方式");
            fee = "1".equals(str(kind, "ActionKind")) ? num(menu, "ShippingFee") : 0;
        }
        int total = sum - discount + fee;
        JsonArray reports = new JsonArray();
        reports.add(obj("IconTitle", "$", "Title", "小計", "Cash", sum + ""));
        reports.add(obj("IconTitle", "$", "Title", "折扣", "Cash", -discount + ""));
        if (ec) {
            reports.add(obj("IconTitle", "$", "Title", "運費", "Cash", fee + ""));
        }
        reports.add(obj("IconTitle", "$", "Title", "總計", "Cash", total + ""));
        return obj("lines", lines, "groups", groups, "sum", sum, "discount", discount, "fee", fee, "total", total,
                "reports", reports, "store", store, "menu", menu, "used", used);
    }

    /** The discount of the request's coupons, points and stamps, all the account's and of that company; used lists them. */
    static int discount(JsonObject q, JsonObject a, String company, JsonArray used) {
        int off = 0;
        for (JsonObject r : objs(arr(q, "DiscountCouponReqs"))) {
            JsonObject set = find(discounts("coupons"), "FUN_CustomizeCoupon_ID", str(r, "FUN_CustomizeCoupon_ID"));
            JsonObject held = find(arr(a, "Coupons"), "FUN_UserCouponMap_ID", str(r, "FUN_UserCouponMap_ID"));
            if (set == null || held == null || !company.equals(str(set, "ORG_Company_ID")) || num(held, "RemainingQuantity") < 1 || expired(held)
                    || !str(held, "FUN_CustomizeCoupon_ID").equals(str(set, "FUN_CustomizeCoupon_ID"))) {
                throw fail("此優惠券無法使用");
            }
            off += num(set, "Cash");
            used.add(obj("kind", "Coupon", "held", held, "qty", 1));
        }
        for (String kind : new String[]{"Point", "Stamp"}) {
            for (JsonObject r : objs(arr(q, "Discount" + kind + "Reqs"))) {
                JsonObject set = find(discounts(kind.toLowerCase() + "s"), "FUN_" + kind + "DiscountSetting_ID", str(r, "FUN_" + kind + "DiscountSetting_ID"));
                JsonObject held = set == null ? null : find(arr(a, kind + "s"), "FUN_Customize" + kind + "_ID", str(set, "FUN_Customize" + kind + "_ID"));
                int n = num(r, "QTY");
                if (held == null || !company.equals(str(set, "ORG_Company_ID")) || n < 1 || n > num(held, "RemainingQuantity")) {
                    throw fail(kind.equals("Point") ? "點數不足" : "集章不足");
                }
                off += Math.min(num(set, "MaxCash"), n * num(set, "Cash") / Math.max(1, num(set, "QTY")));
                used.add(obj("kind", kind, "held", held, "qty", n));
            }
        }
        return off;
    }

    static boolean expired(JsonObject held) {
        return !str(held, "EndDate").isEmpty() && str(held, "EndDate").compareTo(now().substring(0, 10)) < 0;
    }

    static JsonArray discounts(String key) {
        return arr(data().getAsJsonObject("ordDiscounts"), key);
    }

    static JsonObject canUseCoupons(boolean ec, JsonObject q, JsonObject a) {
        String company = str(store(q), "ORG_Company_ID");
        JsonArray coupons = new JsonArray(), campaigns = new JsonArray();
        for (JsonObject held : objs(arr(a, "Coupons"))) {
            JsonObject set = find(discounts("coupons"), "FUN_CustomizeCoupon_ID", str(held, "FUN_CustomizeCoupon_ID"));
            if (set != null && company.equals(str(set, "ORG_Company_ID")) && num(held, "RemainingQuantity") > 0 && !expired(held)) {
                coupons.add(with(held.deepCopy(), obj("IsUseOtherReward", "1", "FUN_Campaign_ID", str(held, "FUN_Campaign_ID"))));
            }
        }
        for (JsonObject c : objs(discounts("campaigns"))) {
            if (company.equals(str(c, "ORG_Company_ID"))) {
                boolean joined = arr(a, "JoinedDiscountCampaigns").contains(new JsonPrimitive(str(c, "FUN_Campaign_ID")));
                JsonObject rep = with(c.deepCopy(), obj("enable", joined ? "0" : "1", "StateName", joined ? "已領取" : "領取"));
                rep.remove("DiscountCode");
                campaigns.add(rep);
            }
        }
        return ok(ec ? "DiscountCouponListReps" : "ORDDiscountCouponListReps", coupons,
                ec ? "GetCanUseDiscountCouponCampaignListReps" : "GetCanUseORDDiscountCouponCampaignListReps", campaigns, "SelectType", "2");
    }

    static JsonObject canUsePoints(boolean ec, JsonObject q, JsonObject a) {
        String company = str(store(q), "ORG_Company_ID");
        JsonObject reply = ok("SelectType", "2");
        for (String kind : new String[]{"Point", "Stamp"}) {
            JsonArray reps = new JsonArray();
            for (JsonObject set : objs(discounts(kind.toLowerCase() + "s"))) {
                JsonObject held = find(arr(a, kind + "s"), "FUN_Customize" + kind + "_ID", str(set, "FUN_Customize" + kind + "_ID"));
                if (held != null && company.equals(str(set, "ORG_Company_ID")) && num(held, "RemainingQuantity") > 0) {
                    reps.add(with(held.deepCopy(), obj("Cash", str(set, "Cash"), "QTY", str(set, "QTY"), "MaxCash", str(set, "MaxCash"), "value", "",
                            "IsUseOtherReward", "1", "FUN_" + kind + "DiscountSetting_ID", str(set, "FUN_" + kind + "DiscountSetting_ID"))));
                }
            }
            reply.add((ec ? "Discount" : "ORDDiscount") + kind + "ListReps", reps);
        }
        return reply;
    }

    /** The account joins the discount campaign once: gets its coupon. */
    static JsonArray join(JsonObject a, JsonObject campaign) {
        JsonArray joined = arr(a, "JoinedDiscountCampaigns");
        if (joined.contains(new JsonPrimitive(str(campaign, "FUN_Campaign_ID")))) {
            throw fail("您已領取過此優惠");
        }
        joined.add(str(campaign, "FUN_Campaign_ID"));
        must(Wallet.grant(a, "Coupon", str(campaign, "FUN_CustomizeCoupon_ID"), 1), "優惠券").addProperty("FUN_Campaign_ID", str(campaign, "FUN_Campaign_ID"));
        return one(obj("FUN_Campaign_ID", str(campaign, "FUN_Campaign_ID"), "FUN_CustomizeCoupon_ID", str(campaign, "FUN_CustomizeCoupon_ID"),
                "CustomizeCouponName", str(campaign, "CustomizeCouponName"), "CouponQuantity", "1", "PointQuantity", "0", "StampQuantity", "0",
                "FUN_CustomizePoint_ID", "", "CustomizePointName", "", "FUN_CustomizeStamp_ID", "", "CustomizeStampName", "",
                "StateName", "已領取", "enable", "0"));
    }

    /** The e-order final calculation of one store (also one store of the cart). */
    static JsonObject ecCalc(JsonObject q, JsonObject a) {
        JsonObject c = calc(true, q, a), store = c.getAsJsonObject("store"), menu = c.getAsJsonObject("menu");
        return obj("FinalCalculationORDECInfoProductMapReps", c.get("lines"), "ReportReps", c.get("reports"),
                "TotalCash", str(c, "total"), "ShippingFee", str(c, "fee"), "TipContent", "", "Note", "", "isShowDiscount", "1",
                "DeliveryGroupReps", deliveryGroups(menu), "FinalCalculationECPaymentMapReps", arr(menu, "FinalCalculationECPaymentMapReps"),
                "FinalCalculationECInvoiceMapReps", arr(menu, "FinalCalculationECInvoiceMapReps"), "ORG_Store_ID", str(store, "ORG_Store_ID"),
                "StoreName", str(store, "StoreName"), "ORG_Company_ID", str(store, "ORG_Company_ID"), "CompanyName", str(store, "CompanyName"),
                "CompanyImage", str(store, "Path"));
    }

    /** The menu's delivery kinds; one that opens delivery days offers each of the next 7 days but its DayOff (0 is Sunday) in each of its DeliveryTimes. */
    static JsonArray deliveryGroups(JsonObject menu) {
        JsonArray groups = arr(menu, "DeliveryGroupReps").deepCopy();
        for (JsonObject g : objs(groups)) {
            Calendar day = Calendar.getInstance();
            for (int i = 0; i < 7 && "1".equals(str(g, "IsOpenDeliveryDay")); i++) {
                day.add(Calendar.DATE, 1);
                if (!arr(g, "DayOff").contains(new JsonPrimitive(day.get(Calendar.DAY_OF_WEEK) - 1))) {
                    for (JsonElement time : arr(g, "DeliveryTimes")) {
                        arr(g, "CanDeliveryTimes").add(date(day, "yyyy/MM/dd") + " " + time.getAsString());
                    }
                }
            }
        }
        return groups;
    }

    /** Checks what an order needs besides its lines; returns its payment kind. */
    static JsonObject placeable(boolean ec, JsonObject q, JsonObject a) {
        JsonObject c = calc(ec, q, a), menu = c.getAsJsonObject("menu");
        if (ec) {
            require(q, "Name", "Phone", "ORD_DeliveryKind_ID", "ORD_ECPaymentKind_ID");
            JsonObject kind = find(arr(menu, "DeliveryGroupReps"), "ORD_DeliveryKind_ID", str(q, "ORD_DeliveryKind_ID"));
            if ("1".equals(str(kind, "ActionKind"))) {
                require(q, "Address");
            } else if ("2".equals(str(q, "ORD_DeliveryKind_ID"))) {
                require(q, "StoreNo");
            }
            if (!str(q, "Store_ID").isEmpty()) {
                must(find(arr(kind, "ECPickUpStoreMapReps"), "Store_ID", str(q, "Store_ID")), "取貨門市");
            }
            return must(find(arr(menu, "FinalCalculationECPaymentMapReps"), "ORD_ECPaymentKind_ID", str(q, "ORD_ECPaymentKind_ID")), "付款方式");
        }
        require(q, "ORD_Kind_ID", "PaymentKind");
        JsonObject kind = must(find(arr(menu, "GetClientORDKindDTOReps"), "ORDKindID", str(q, "ORD_Kind_ID")), "點餐方式");
        if ("2".equals(str(q, "ORD_Kind_ID"))) {
            require(q, "Name", "Phone", "Address");
            if (num(c, "sum") < num(menu, "DeliveryStartCash")) {
                throw fail("外送金額需滿 " + str(menu, "DeliveryStartCash") + " 元");
            }
        }
        return must(find(arr(kind, "ORDKindPaymentMapReps"), "PaymentKindID", str(q, "PaymentKind")), "付款方式");
    }

    /** Places the order of q: spends its discounts, keeps it, and returns it. */
    static JsonObject place(boolean ec, JsonObject q, JsonObject a) {
        JsonObject payment = placeable(ec, q, a), c = calc(ec, q, a), store = c.getAsJsonObject("store");
        String id = newId(k(ec, "ORD_%Info_ID")), time = str(q, ec ? "ArrivalTime" : "MealTime");
        JsonObject o = obj(k(ec, "ORD_%Info_ID"), id, k(ec, "ORD%SerialNumber"), (ec ? "EC" : "OD") + id, "USR_AccountInfo_ID", str(a, "USR_AccountInfo_ID"),
                "ORG_Store_ID", str(store, "ORG_Store_ID"), "ORG_Company_ID", str(store, "ORG_Company_ID"), "StoreName", str(store, "StoreName"),
                "CompanyName", str(store, "CompanyName"), "CompanyPath", str(store, "Path"), "CreateDate", now(), k(ec, "ORD_%Status_ID"), "1",
                "StatusName", "訂單成立", "IsPay", "0", "PayStatusName", "1".equals(str(payment, "Online")) ? "未付款" : str(payment, "PaymentKindName"),
                "WebPayUrl", "1".equals(str(payment, "Online")) ? ROOT + "pay/" + (ec ? "ordec-" : "ord-") + id + "/Pay" : "", "AppPayUrl", "",
                ec ? "ArrivalTime" : "MealTime", time, ec ? "FinalArrivalTime" : "FinalMealTime", time, ec ? "ArrivalTimeTip" : "MealTimeTip", time.isEmpty() ? "" : (ec ? "到貨時間：" : "用餐時間："),
                "TotalCash", str(c, "total"), "ShippingFee", str(c, "fee"), "ReportReps", c.get("reports"), "Lines", reqs(q, "ProductMapReqs"),
                ec ? "GetORDECInfoProductGroupReps" : "GetClientORDInfoProductGroupReps", c.get("groups"), "IsCanEditUserInfo", "0",
                k(ec, "ORD%InfoUserDataTitle"), "訂購人資料", k(ec, "ORD%InfoDataTitle"), "訂單資訊", k(ec, "ORD%MsgTitle"), "留言",
                k(ec, "ORD%InfoDiscountCouponTitle"), "使用優惠", "TotalCashTitle", "總計", "ShippingFeeTitle", "運費", "IconTotalCashTitle", "",
                "IconShippingFeeTitle", "", k(ec, "ORD%MsgReps"), new JsonArray(), k(ec, "ORD%InfoDiscountCouponListReps"), new JsonArray(),
                k(ec, "ORD%InfoDiscountPointListReps"), new JsonArray(), k(ec, "ORD%InfoDiscountStampListReps"), new JsonArray());
        for (String field : new String[]{"Name", "Phone", "Gender", "Address", "Email", "Note", "ORD_Kind_ID", "PaymentKind", "RES_ReserveInfo_ID",
                "RES_StoreTable_IDs", "ORD_DeliveryKind_ID", "ORD_ECPaymentKind_ID", "StoreNo"}) {
            o.addProperty(field, str(q, field));
        }
        String kindName = ec ? str(find(arr(c.getAsJsonObject("menu"), "DeliveryGroupReps"), "ORD_DeliveryKind_ID", str(q, "ORD_DeliveryKind_ID")), "DeliveryKindName")
                : str(find(arr(c.getAsJsonObject("menu"), "GetClientORDKindDTOReps"), "ORDKindID", str(q, "ORD_Kind_ID")), "ORDKindName");
        o.addProperty("ORDKindName", kindName);
        o.addProperty("TableList", str(q, "RES_StoreTable_IDs"));
        JsonArray user = new JsonArray(), info = new JsonArray();
        String[][] users = {{"姓名", str(q, "Name")}, {"電話", str(q, "Phone")}, {"地址", str(q, "Address")}, {"Email", str(q, "Email")}};
        for (String[] u : users) {
            user.add(obj("Title", u[0], "Value", u[1], "IsCanCopy", "0", "IsCanSearch", "0", "SearchURL", ""));
        }
        String[][] infos = {{"訂單編號", (ec ? "EC" : "OD") + id}, {ec ? "配送方式" : "點餐方式", kindName}, {ec ? "到貨時間" : "用餐時間", time},
                {"付款方式", str(payment, "PaymentKindName")}, {"備註", str(q, "Note")}};
        for (String[] i : infos) {
            info.add(obj("Title", i[0], "Value", i[1]));
        }
        o.add(k(ec, "ORD%InfoUserDatas"), user);
        o.add(k(ec, "ORD%InfoDatas"), info);
        if (ec && !str(q, "StoreNo").isEmpty()) {
            set(o, q, "StoreNo", "取貨門市店號");
        }
        if (ec && !str(q, "Store_ID").isEmpty()) {
            JsonObject kind = find(arr(c.getAsJsonObject("menu"), "DeliveryGroupReps"), "ORD_DeliveryKind_ID", str(q, "ORD_DeliveryKind_ID"));
            o.addProperty("Store_ID", str(q, "Store_ID"));
            info.add(obj("Title", "取貨門市", "Value", str(find(arr(kind, "ECPickUpStoreMapReps"), "Store_ID", str(q, "Store_ID")), "StoreName")));
        }
        for (JsonObject u : objs(c.getAsJsonArray("used"))) {
            JsonObject held = u.getAsJsonObject("held");
            int n = num(u, "qty");
            held.addProperty("RemainingQuantity", num(held, "RemainingQuantity") - n);
            held.addProperty("UseQuantity", num(held, "UseQuantity") + n);
            Wallet.record(a, str(u, "kind"), held, n, "使用", str(store, "StoreName"));
            arr(o, k(ec, "ORD%InfoDiscount" + str(u, "kind") + "ListReps")).add(with(held.deepCopy(), obj("UseQuantity", n + "", "QTY", n + "")));
        }
        list(ec ? "ordecOrders" : "ordOrders").add(o);
        return o;
    }

    static JsonArray orders(boolean ec, JsonObject q, JsonObject a) {
        JsonArray mine = reversed(mine(list(ec ? "ordecOrders" : "ordOrders"), a));
        objs(mine).forEach(o -> menus(ec, o));
        return page(mine, k(ec, "ORD_%Info_ID"), str(q, "Last" + k(ec, "ORD_%Info_ID")));
    }

    static JsonObject order(boolean ec, JsonObject q, JsonObject a) {
        return own(list(ec ? "ordecOrders" : "ordOrders"), k(ec, "ORD_%Info_ID"), str(q, k(ec, "ORD_%Info_ID")), a, "訂單");
    }

    /**
     * Sets the order's actions from its status: cancel while open (an order only while unpaid), messages while open, pay
     * while unpaid online, buy again; an e-order also takes a refund account once cancelled paid, and the convenience
     * store (delivery kind "2", the app's store-number delivery) while open.
     */
    static JsonObject menus(boolean ec, JsonObject o) {
        boolean open = "1".equals(str(o, k(ec, "ORD_%Status_ID"))), paid = "1".equals(str(o, "IsPay"));
        boolean unpaid = open && !str(o, "WebPayUrl").isEmpty() && !paid;
        JsonArray menus = new JsonArray();
        String[][] all = ec ? new String[][]{{"0004", "取消訂單", "" + open}, {"0026", "留言", "" + open},
                {"0027", "填寫退款帳號", "" + (paid && "2".equals(str(o, "ORD_ECStatus_ID")))},
                {"0030", "變更取貨門市", "" + (open && "2".equals(str(o, "ORD_DeliveryKind_ID")))}, {"0034", "付款", "" + unpaid}, {"0037", "再買一次", "true"}}
                : new String[][]{{"0004", "取消訂單", "" + (open && !paid)}, {"1009", "留言", "" + open}, {"1012", "付款", "" + unpaid}};
        for (String[] m : all) {
            if ("true".equals(m[2])) {
                menus.add(obj(ec ? "ActionCode" : "ORDStatusID", m[0], "StatusName", m[1], k(ec, "ORD_%Info_ID"), str(o, k(ec, "ORD_%Info_ID"))));
            }
        }
        o.add(ec ? "MenuReps" : "ORDMenuJsonDataReps", menus);
        o.addProperty("IsCanCancel", find(menus, ec ? "ActionCode" : "ORDStatusID", "0004") == null ? "0" : "1");
        return o;
    }

    /** Cancels an order that offers it and gives back the coupons, points and stamps it spent. */
    static void cancel(boolean ec, JsonObject o) {
        if (!"1".equals(str(menus(ec, o), "IsCanCancel"))) {
            throw fail("此訂單無法取消");
        }
        o.addProperty(k(ec, "ORD_%Status_ID"), "2");
        o.addProperty("StatusName", "已取消");
        JsonObject a = find("Accounts", "USR_AccountInfo_ID", str(o, "USR_AccountInfo_ID"));
        for (String kind : new String[]{"Coupon", "Point", "Stamp"}) {
            for (JsonObject spent : objs(arr(o, k(ec, "ORD%InfoDiscount" + kind + "ListReps")))) {
                JsonObject held = find(arr(a, kind + "s"), "FUN_User" + kind + "Map_ID", str(spent, "FUN_User" + kind + "Map_ID"));
                if (held != null) {
                    held.addProperty("RemainingQuantity", num(held, "RemainingQuantity") + num(spent, "QTY"));
                    held.addProperty("UseQuantity", num(held, "UseQuantity") - num(spent, "QTY"));
                }
            }
        }
        menus(ec, o);
    }

    /** The e-order, refused when its menu doesn't offer the action. */
    static JsonObject offered(JsonObject o, String actionCode) {
        if (find(arr(menus(true, o), "MenuReps"), "ActionCode", actionCode) == null) {
            throw fail("此訂單目前無法執行這個操作");
        }
        return o;
    }

    /** Sets a field of the e-order from the request and shows it in the order's data under title. */
    static JsonObject set(JsonObject o, JsonObject q, String field, String title) {
        require(q, field);
        o.addProperty(field, str(q, field));
        JsonObject row = find(arr(o, "ORDECInfoDatas"), "Title", title);
        if (row == null) {
            arr(o, "ORDECInfoDatas").add(row = obj("Title", title));
        }
        row.addProperty("Value", str(q, field));
        return ok();
    }

    private static JsonObject purchase(String kind, String id) {
        return "tra".equals(kind) ? find("eshopTransactions", "TRA_ETransaction_ID", id)
                : find("ord".equals(kind) ? "ordOrders" : "ordecOrders", "ord".equals(kind) ? "ORD_Info_ID" : "ORD_ECInfo_ID", id);
    }

    /** For tests only: marks an order ("ord", "ordec") or e-coupon purchase ("tra") paid, as the bank would. */
    public static boolean markPaid(String kind, String id) {
        JsonObject purchase = purchase(kind, id);
        if (purchase == null) {
            return false;
        }
        purchase.addProperty("IsPay", "1");
        purchase.addProperty("PayStatusName", "已付款");
        return true;
    }
}
