/*
 * E-shop and shop-redeem endpoints of the backend stand-in (see Commerce): e-coupons on sale (data.json "eshopCoupons")
 * and the e-shop products (the e-order menus), their purchase to a payment page, the purchase records with refund and
 * resend ("eshopTransactions"); points exchanged for coupons or products ("shopRedeems"), with the records
 * ("shopRedeemRecords").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

import static backend.Backend.*;
import static backend.Commerce.*;

public class CommerceShop {

    static void registerAll() {
        guest("CheckECouponMaintenance", (q, a) -> ok("IsMaintenance", "0"));
        guest("EShopRedeemList", (q, a) -> ok("EShopRedeemListReps", coupons(q, "")));
        guest("EShopRedeemListWithCompany", (q, a) -> ok("EShopRedeemListWithCompanyReps", coupons(q, str(q, "ORG_Company_ID"))));
        guest("EShopRedeemListV2", (q, a) -> ok("EShopRedeemListV2Reps", shelf(q, "")));
        guest("EShopRedeemListV2WithCompany", (q, a) -> ok("EShopRedeemListV2WithCompanyReps", shelf(q, str(q, "ORG_Company_ID"))));
        guest("EShopRedeemDetail", (q, a) -> {
            JsonObject c = coupon(q).deepCopy();
            return with(ok(), with(c, obj("Path", pictures(c), "RESULT", "1", "CTBCSSLAuthURL", "", "SYS_ContentAppendixType_ID", "1",
                    "isShowSellTip", "0", "SellTipContent", "")));
        });
        guest("EShopRedeemRemainQuantity", (q, a) -> {
            JsonObject c = coupon(q);
            return ok("FUN_EShopRedeemSetting_ID", str(c, "FUN_EShopRedeemSetting_ID"), "RemainNum", str(c, "RemainNum"), "TipContent", "");
        });
        guest("GetStoreListByECoupon", (q, a) -> {
            JsonObject c = must(find("eshopCoupons", "FUN_CustomizeECoupon_ID", str(q, "FUN_CustomizeECoupon_ID")), "電子票券");
            return ok("GetStoreListByECouponReps", stores(q, s -> arr(c, "ORG_Store_IDs").contains(s.get("ORG_Store_ID")), "LastORG_Store_ID"));
        });
        guest("EShopRedeemECProductDetail", (q, a) -> {
            JsonObject p = ecProduct(str(q, "ORD_ECProductStoreMap_ID"));
            JsonObject store = find("Stores", "ORG_Store_ID", str(p, "ORG_Store_ID"));
            with(p, obj("ORG_Company_ID", str(store, "ORG_Company_ID"), "CurrencyCode", str(menu(true, store), "CurrencyCode")));
            return ok("EShopRedeemECProductDetailRep", p, "ServiceUrl", "", "ShareURL", "");
        });

        // e-coupon purchase: unpaid until the bank pays it (Commerce.markPaid stands in for that in tests)
        user("TRAOrderTransaction", (q, a) -> {
            JsonObject c = coupon(q);
            int qty = num(q, "Buy_Quantity");
            if (qty < 1) {
                throw fail("購買數量錯誤");
            } else if (qty > num(c, "RemainNum")) {
                throw fail("票券數量不足");
            } else if (num(q, "Total_Price") != qty * num(c, "Sale_Price")) {
                throw fail("售價已變動，請重新整理");
            }
            c.addProperty("RemainNum", num(c, "RemainNum") - qty + "");
            String id = newId("TRA_ETransaction_ID");
            JsonObject t = obj("TRA_ETransaction_ID", id, "USR_AccountInfo_ID", str(a, "USR_AccountInfo_ID"), "FUN_EShopRedeemSetting_ID",
                    str(c, "FUN_EShopRedeemSetting_ID"), "CustomizeECouponName", str(c, "CustomizeECouponName"), "CustomizeECouponContent",
                    str(c, "CustomizeECouponContent"), "CompanyName", str(c, "CompanyName"), "ImagePath", str(c, "Path"), "LargePicturePath", str(c, "Path"),
                    "Total_Sale_Price", qty * num(c, "Sale_Price") + "", "CreateDate", now(), "Snum", "SN" + id, "Order_No", "EO" + id,
                    "Count", qty, "Refunded", 0, "IsPay", "0", "OwnerName", str(q, "Owner_Name"), "OwnerPhone", str(q, "Owner_Phone"), "OwnerEmail", str(q, "Owner_Email"));
            list("eshopTransactions").add(t);
            action(t, "購買");
            return ok("Pay_Link", ROOT + "pay/tra-" + id + "/Pay");
        });
        user("EShopRedeemRecordList", (q, a) -> {
            JsonArray mine = reversed(mine(list("eshopTransactions"), a));
            Commerce.objs(mine).forEach(CommerceShop::status);
            return ok("EShopRedeemRecordListReps", page(mine, "TRA_ETransaction_ID", str(q, "LastTRA_ETransaction_ID")), "SearchUrl", "");
        });
        user("GetECouponETraRecordList", (q, a) -> {
            JsonArray actions = new JsonArray();
            for (JsonObject t : Commerce.objs(mine(list("eshopTransactions"), a))) {
                if (str(q, "TRA_ETransaction_ID").isEmpty() || str(q, "TRA_ETransaction_ID").equals(str(t, "TRA_ETransaction_ID"))) {
                    actions.addAll(arr(t, "Actions"));
                }
            }
            return ok("ECouponETraRecordListReps", reversed(actions));
        });
        user("GetECouponByTicketRefund", (q, a) -> {
            JsonObject t = status(transaction(q, a));
            return with(ok(), obj("LargePicturePath", str(t, "LargePicturePath"), "CompanyName", str(t, "CompanyName"),
                    "CustomizeECouponName", str(t, "CustomizeECouponName"), "CustomizeECouponContent", str(t, "CustomizeECouponContent"),
                    "ECouponCount", left(t) + "", "isCanRefund", str(t, "IsCanResend"), "Allow_Refund", str(t, "IsCanResend"),
                    "Total_Sale_Price", str(t, "Total_Sale_Price"), "CreateDate", str(t, "CreateDate"), "Snum", str(t, "Snum"), "ECouponTip", ""));
        });
        user("TRATicketRefund", (q, a) -> {
            JsonObject t = usable(q, a);
            int count = num(q, "Count");
            if (count < 1 || count > left(t)) {
                throw fail("退款張數錯誤");
            }
            t.addProperty("Refunded", num(t, "Refunded") + count);
            JsonObject c = find("eshopCoupons", "FUN_EShopRedeemSetting_ID", str(t, "FUN_EShopRedeemSetting_ID"));
            c.addProperty("RemainNum", num(c, "RemainNum") + count + "");
            action(t, "退款 " + count + " 張");
            return ok();
        });
        user("TRATicketResend", (q, a) -> {
            action(usable(q, a), "重新發送");
            return ok();
        });
        user("RecordTicketResendInfo", (q, a) -> {
            if (str(q, "Name").isEmpty() ? str(q, "Phone").isEmpty() || str(q, "Email").isEmpty() : str(q, "Phone").isEmpty() && str(q, "Email").isEmpty()) {
                throw fail("請至少填寫姓名、電話、Email 其中兩項");
            }
            JsonObject t = usable(q, a);
            with(t, obj("OwnerName", str(q, "Name"), "OwnerPhone", str(q, "Phone"), "OwnerEmail", str(q, "Email")));
            action(t, "重新發送至 " + str(q, "Phone"));
            return ok();
        });

        // shop redeem
        guest("ShopRedeemList", (q, a) -> ok("ShopRedeemListReps", redeems(q, "")));
        guest("ShopRedeemListWithCompany", (q, a) -> ok("ShopRedeemListWithCompanyReps", redeems(q, str(q, "ORG_Company_ID"))));
        guest("ShopRedeemDetail", (q, a) -> {
            JsonObject r = redeem(q).deepCopy();
            return with(ok(), with(r, obj("AppendixReps", pictures(r), "CouponQuantity", str(r, "FUN_CustomizeCoupon_ID").isEmpty() ? "0" : "1",
                    "ProductQuantity", str(r, "ProductName").isEmpty() ? "0" : "1", "ListImage", str(r, "Path"), "ShareURL", "",
                    "isShowRedeemTip", "0", "RedeemTipContent", "")));
        });
        user("ShopRedeem", (q, a) -> redeem(q, a, 1));
        user("ShopRedeemByCount", (q, a) -> redeem(q, a, num(q, "Count")));
        user("ShopRedeemRecord", (q, a) -> ok("ShopRedeemRecordReps",
                page(reversed(mine(list("shopRedeemRecords"), a)), "TRA_Transaction_ID", str(q, "LastTRA_Transaction_ID"))));
        guest("GetStoreListByShop", (q, a) -> {
            JsonObject r = redeem(q);
            return ok("GetStoreListByShopReps", stores(q, s -> arr(r, "ORG_Store_IDs").contains(s.get("ORG_Store_ID")), "LastORG_Store_ID"));
        });
    }

    static JsonObject coupon(JsonObject q) {
        return must(find("eshopCoupons", "FUN_EShopRedeemSetting_ID", str(q, "FUN_EShopRedeemSetting_ID")), "電子票券");
    }

    static boolean matches(JsonObject item, JsonObject q, String company, String... fields) {
        StringBuilder text = new StringBuilder();
        for (String field : fields) {
            text.append(str(item, field));
        }
        return (company.isEmpty() || company.equals(str(item, "ORG_Company_ID"))) && text.toString().contains(str(q, "KeyWord"));
    }

    /** One page of the e-coupons on sale (of the company when given). */
    static JsonArray coupons(JsonObject q, String company) {
        return page(filter(list("eshopCoupons"), c -> matches(c, q, company, "CustomizeECouponName", "CustomizeECouponContent", "CompanyName", "BrandName")),
                "FUN_EShopRedeemSetting_ID", str(q, "LastFUN_EShopRedeemSetting_ID"));
    }

    /** One page of the e-coupons (kind 1) and e-shop products (kind 2) together, cursor LastKind + LastID. */
    static JsonArray shelf(JsonObject q, String company) {
        JsonArray items = new JsonArray();
        for (JsonObject c : Commerce.objs(list("eshopCoupons"))) {
            items.add(with(c.deepCopy(), obj("kind", "1", "Name", str(c, "CustomizeECouponName"), "Cursor", "1" + str(c, "FUN_EShopRedeemSetting_ID"),
                    "SYS_ContentAppendixType_ID", "1", "YouTubePicPath", "", "ORD_ECProduct_ID", "", "ORD_ECProductStoreMap_ID", "")));
        }
        for (Map.Entry<String, JsonElement> menu : data().getAsJsonObject("ordecMenus").entrySet()) {
            for (JsonObject g : Commerce.objs(arr(menu.getValue().getAsJsonObject(), "ClientORDECProductGroupReps"))) {
                for (JsonObject p : Commerce.objs(arr(g, "ClientORDECProductReps"))) {
                    JsonObject store = find("Stores", "ORG_Store_ID", str(p, "ORG_Store_ID"));
                    JsonArray images = arr(p, "ImageReps");
                    items.add(obj("kind", "2", "Name", str(p, "ECProductName"), "Content", str(p, "ECProductContant"), "ORD_ECProduct_ID", str(p, "ORD_ECProduct_ID"),
                            "ORD_ECProductStoreMap_ID", str(p, "ORD_ECProductStoreMap_ID"), "ORG_Company_ID", menu.getKey(), "CompanyName", str(store, "CompanyName"),
                            "BrandName", str(store, "CompanyName"), "Price", str(p, "Cash"), "Sale_Price", str(p, "SaleCash"), "Sale_Price_No_Unit", str(p, "SaleCash"),
                            "Path", images.size() > 0 ? str(images.get(0).getAsJsonObject(), "Path") : "", "SYS_ContentAppendixType_ID", "1", "YouTubePicPath", "",
                            "CreateDate", str(p, "CreateDate"), "Cursor", "2" + str(p, "ORD_ECProductStoreMap_ID")));
                }
            }
        }
        return page(filter(items, i -> matches(i, q, company, "Name", "Content", "CompanyName", "BrandName")), "Cursor", str(q, "LastKind") + str(q, "LastID"));
    }

    /** The item's picture as its one appendix. */
    static JsonArray pictures(JsonObject item) {
        return one(obj("Path", str(item, "Path"), "SYS_ContentAppendixType_ID", "1", "YouTubePicPath", "", "VideoID", "",
                "Width", str(item, "Width"), "Height", str(item, "Height")));
    }

    static JsonObject transaction(JsonObject q, JsonObject a) {
        return own(list("eshopTransactions"), "TRA_ETransaction_ID", str(q, "TRA_ETransaction_ID"), a, "交易");
    }

    /** A paid purchase with tickets left, else refused. */
    static JsonObject usable(JsonObject q, JsonObject a) {
        JsonObject t = transaction(q, a);
        if (!"1".equals(str(t, "IsPay"))) {
            throw fail("此筆交易尚未付款");
        } else if (left(t) < 1) {
            throw fail("此筆交易已無可用票券");
        }
        return t;
    }

    static int left(JsonObject t) {
        return num(t, "Count") - num(t, "Refunded");
    }

    static JsonObject status(JsonObject t) {
        boolean paid = "1".equals(str(t, "IsPay"));
        String desc = !paid ? "待付款" : left(t) > 0 ? "已付款" : "已退款";
        return with(t, obj("StatusDesc", desc, "IsCanClick", paid ? "1" : "0", "IsCanResend", paid && left(t) > 0 ? "1" : "0"));
    }

    static void action(JsonObject t, String name) {
        arr(t, "Actions").add(obj("TRA_ETransaction_ID", str(t, "TRA_ETransaction_ID"), "CustomizeECouponName", str(t, "CustomizeECouponName"),
                "CreateDate", now(), "Redeem_Price", str(t, "Total_Sale_Price"), "TRA_TransactionActionType_ID", arr(t, "Actions").size() + 1 + "",
                "TransactionActionTypeName", name, "StatusCode", "1", "StatusDesc", "成功", "TRA_TransactionActionKind_ID", "1",
                "TransactionActionKindName", name));
    }

    static JsonObject redeem(JsonObject q) {
        return must(find("shopRedeems", "FUN_ShopRedeemSetting_ID", str(q, "FUN_ShopRedeemSetting_ID")), "兌換商品");
    }

    static JsonArray redeems(JsonObject q, String company) {
        return page(filter(list("shopRedeems"), r -> matches(r, q, company, "CustomizeCouponName", "ProductName", "Content", "CompanyName", "BrandName")),
                "FUN_ShopRedeemSetting_ID", str(q, "LastFUN_ShopRedeemSetting_ID"));
    }

    /** Exchanges count of the item for its points and stamps: the member gets its coupon, or its product delivered or picked up. */
    static JsonObject redeem(JsonObject q, JsonObject a, int count) {
        JsonObject r = redeem(q);
        boolean delivery = !(str(q, "RecipientName") + str(q, "Address") + str(q, "Cellphone")).isEmpty();
        if (count < 1 || num(r, "MaxRedeemCount") > 0 && count > num(r, "MaxRedeemCount")) {
            throw fail("兌換數量錯誤");
        } else if (count > num(r, "UpBoundQuantity")) {
            throw fail("兌換數量已達上限");
        } else if (delivery && !"1".equals(str(r, "ProductIsCanDelivery"))) {
            throw fail("此商品不提供宅配");
        } else if (delivery) {
            require(q, "RecipientName", "Address", "Cellphone");
        }
        JsonObject record = obj("USR_AccountInfo_ID", str(a, "USR_AccountInfo_ID"), "TRA_Transaction_ID", newId("Transaction"),
                "TransactionActionKindName", "兌換", "CreateDate", now(), "CompanyName", str(r, "CompanyName"), "CompanyPath", "", "Path", str(r, "Path"),
                "CustomizeCouponName", str(r, "CustomizeCouponName"), "CustomizePointName", str(r, "CustomizePointName"),
                "CustomizeStampName", str(r, "CustomizeStampName"), "ProductName", str(r, "ProductName"), "LogisticsNumber", "",
                "CouponQuantity", str(r, "FUN_CustomizeCoupon_ID").isEmpty() ? "0" : count + "", "ProductQuantity", str(r, "ProductName").isEmpty() ? "0" : count + "",
                "Status", str(r, "ProductName").isEmpty() ? "已兌換" : delivery ? "待出貨" : "待門市領取", "RecipientName", str(q, "RecipientName"),
                "Address", str(q, "Address"), "Cellphone", str(q, "Cellphone"), "Memo", str(q, "Memo"));
        JsonObject[] paid = new JsonObject[2];
        for (int i = 0; i < 2; i++) {
            String kind = i == 0 ? "Point" : "Stamp";
            int cost = num(r, kind + "Quantity") * count;
            record.addProperty(kind + "Quantity", cost + "");
            if (cost > 0) {
                paid[i] = find(arr(a, kind + "s"), "FUN_Customize" + kind + "_ID", str(r, "FUN_Customize" + kind + "_ID"));
                if (paid[i] == null || num(paid[i], "RemainingQuantity") < cost) {
                    throw fail(i == 0 ? "點數不足" : "集章不足");
                }
            }
        }
        for (int i = 0; i < 2; i++) {
            if (paid[i] != null) {
                String kind = i == 0 ? "Point" : "Stamp";
                int cost = num(r, kind + "Quantity") * count;
                paid[i].addProperty("RemainingQuantity", num(paid[i], "RemainingQuantity") - cost);
                paid[i].addProperty("UseQuantity", num(paid[i], "UseQuantity") + cost);
                Wallet.record(a, kind, paid[i], cost, "兌換", "");
            }
        }
        if (!str(r, "FUN_CustomizeCoupon_ID").isEmpty()) {
            must(Wallet.grant(a, "Coupon", str(r, "FUN_CustomizeCoupon_ID"), count), "優惠券");
        }
        r.addProperty("UpBoundQuantity", num(r, "UpBoundQuantity") - count + "");
        list("shopRedeemRecords").add(record);
        return ok();
    }
}
