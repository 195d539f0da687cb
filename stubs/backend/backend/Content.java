/*
 * Stand-in server, main domain (see Backend): stories (favourites, likes, follows, punches, shares, scores and their
 * messages), stores and food stores, campaigns (general, lottery, scratch, draw-lots, QR code), news, ads, push
 * records, popular searches and questionnaires. Catalogue from data.json; what members do is kept in their account.
 */
package backend;

import static backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Content {

    /** The game campaigns: type code, the suffix of their reply fields, the word of their "can play" flag. */
    private static final String[][] GAMES = {{"Lottery", "", "isCanLottery"}, {"Scratch", "Scratch", "IsCanScratch"},
            {"Drawlots", "Drawlots", "isCanDrawlots"}};

    static void registerAll() {
        register("GetTabMenu", (req, path) -> ok("TabMenuReps", list("TabMenus"), "HeadActionBtns", list("HeadActionBtns")));
        register("GetStoryList", (req, path) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list("Stories")) {
                JsonObject story = e.getAsJsonObject();
                String text = str(story, "Title") + str(story, "Content") + str(story, "CompanyName");
                // City "0" is "nearby": every city, by distance.
                boolean city = "0".equals(str(req, "SYS_City_ID")) || matches(story, req, "SYS_City_ID");
                if (matches(story, req, "FUN_TabMenu_ID") && city && text.contains(str(req, "SearchText"))) {
                    out.add(story);
                }
            }
            return ok("StoryListReps", stories(page(out, "FUN_Story_ID", str(req, "LastStoryID")), req));
        });
        register("GetStoryListByLBS", (req, path) -> ok("StoryListByLBSReps", stories(page(list("Stories"), "FUN_Story_ID", str(req, "LastStoryID")), req)));
        register("GetStoryListByCompanyID", (req, path) -> {
            JsonArray out = new JsonArray();
            list("Stories").forEach(e -> {
                if (matches(e.getAsJsonObject(), req, "ORG_Company_ID")) {
                    out.add(e);
                }
            });
            return ok("GetStoryListByCompanyIDReps", stories(page(out, "FUN_Story_ID", str(req, "LastStoryID")), req));
        });
        member("GetStoryFavoriteList", (req, account) -> {
            JsonArray out = new JsonArray();
            arr(account, "Favorites").forEach(id -> out.add(find("Stories", "FUN_Story_ID", id.getAsString())));
            return ok("GetStoryFavoriteListReps", stories(page(out, "FUN_Story_ID", str(req, "LastStoryID")), req));
        });
        Backend.Handler information = (req, path) -> {
            JsonObject story = find("Stories", "FUN_Story_ID", str(req, "FUN_Story_ID"));
            if (story == null) {
                return error("查無此內容");
            }
            JsonObject account = account(req);
            JsonObject reply = ok();
            story(story, account).entrySet().forEach(e -> reply.add(e.getKey(), e.getValue()));
            JsonArray campaigns = new JsonArray();
            list("Campaigns").forEach(e -> {
                if (str(e.getAsJsonObject(), "FUN_Story_ID").equals(str(story, "FUN_Story_ID"))) {
                    campaigns.add(campaign(e.getAsJsonObject(), account));
                }
            });
            reply.add("CampaignListReps", campaigns);
            reply.add("RewardCampaignListReps", campaigns);
            reply.addProperty("ShowCampaignCount", String.valueOf(campaigns.size()));
            reply.add("StoryScoreRecordByInfoListReps", scores("FUN_Story_ID", str(story, "FUN_Story_ID"), account));
            return reply;
        };
        register("GetStoryInformation", information);
        register("GetStoryInformationV2", information);
        member("StoryFavoriteRecord", (req, account) -> mark(req, account, "Favorites", "Stories", "FUN_Story_ID"));
        member("AttentionCompany", (req, account) -> mark(req, account, "Follows", "Stores", "ORG_Company_ID"));
        member("AddStoryLikeRecord", (req, account) -> {
            req.addProperty("Type", "1");
            return mark(req, account, "Likes", "Stories", "FUN_Story_ID");
        });
        member("AddStoryShareRecord", (req, account) -> act(req, account, "Shares"));
        member("StoryPunch", (req, account) -> {
            for (JsonElement e : arr(account, "Punches")) {
                JsonObject punch = e.getAsJsonObject();
                if (str(punch, "FUN_Story_ID").equals(str(req, "FUN_Story_ID")) && str(punch, "CreateDate").startsWith(now().substring(0, 10))) {
                    return error("今天已經打卡過了");
                }
            }
            JsonObject reply = act(req, account, "Punches");
            JsonObject story = find("Stories", "FUN_Story_ID", str(req, "FUN_Story_ID"));
            if (story != null && !str(story, "PunchStamp_ID").isEmpty()) {
                Wallet.grant(account, "Stamp", str(story, "PunchStamp_ID"), 1);
            }
            return reply;
        });
        member("GetAttentionCompanyRecord", (req, account) -> {
            JsonArray out = new JsonArray();
            arr(account, "Follows").forEach(id -> {
                JsonObject store = find("Stores", "ORG_Company_ID", id.getAsString());
                JsonObject rep = new JsonObject();
                rep.addProperty("FUN_AttentionCompany_ID", id.getAsString());
                for (String field : new String[]{"ORG_Company_ID", "CompanyName", "BrandName"}) {
                    rep.addProperty(field, str(store, field));
                }
                out.add(rep);
            });
            return ok("AttentionCompanyRecordReps", out);
        });
        for (String[] kind : new String[][]{{"Like", "Likes"}, {"Punch", "Punches"}, {"Share", "Shares"}}) {
            member("GetMember" + kind[0] + "Record", (req, account) -> {
                JsonArray out = new JsonArray();
                arr(account, kind[1]).forEach(e -> {
                    String id = e.isJsonObject() ? str(e.getAsJsonObject(), "FUN_Story_ID") : e.getAsString();
                    JsonObject rep = story(find("Stories", "FUN_Story_ID", id), account);
                    if (e.isJsonObject()) {
                        rep.addProperty("CreateDate", str(e.getAsJsonObject(), "CreateDate"));
                    }
                    out.add(rep);
                });
                return ok("Member" + kind[0] + "RecordReps", out);
            });
        }

        // Scores of stories and their messages; a member scores a story once and may edit it.
        member("AddStoryScoreRecord", (req, account) -> {
            JsonObject missing = need(req, "FUN_Story_ID", "Score");
            JsonObject story = find("Stories", "FUN_Story_ID", str(req, "FUN_Story_ID"));
            if (missing != null || story == null) {
                return missing != null ? missing : error("查無此內容");
            }
            for (JsonElement e : list("ScoreRecords")) {
                if (mine(e.getAsJsonObject(), account) && str(e.getAsJsonObject(), "FUN_Story_ID").equals(str(story, "FUN_Story_ID"))) {
                    return error("您已評價過此內容");
                }
            }
            JsonObject score = new JsonObject();
            score.addProperty("FUN_StoryScoreRecord_ID", newId("Score"));
            score.addProperty("FUN_Story_ID", str(story, "FUN_Story_ID"));
            score.addProperty("ORG_Company_ID", str(story, "ORG_Company_ID"));
            score.addProperty("USR_AccountInfo_ID", str(account, "USR_AccountInfo_ID"));
            score.addProperty("Score", str(req, "Score"));
            score.addProperty("Message", str(req, "Message"));
            score.addProperty("CreateDate", now());
            list("ScoreRecords").asList().add(0, score);
            return ok();
        });
        member("EditStoryScoreRecord", (req, account) -> {
            JsonObject score = find("ScoreRecords", "FUN_StoryScoreRecord_ID", str(req, "FUN_StoryScoreRecord_ID"));
            if (score == null || !mine(score, account)) {
                return error(score == null ? "查無此評價" : "只能編輯自己的評價");
            }
            for (String field : new String[]{"Score", "Message"}) {
                if (!str(req, field).isEmpty()) {
                    score.addProperty(field, str(req, field));
                }
            }
            return scoreReply(score, account);
        });
        member("AddStoryScoreRecordMsg", (req, account) -> {
            JsonObject missing = need(req, "FUN_StoryScoreRecord_ID", "Message");
            JsonObject score = find("ScoreRecords", "FUN_StoryScoreRecord_ID", str(req, "FUN_StoryScoreRecord_ID"));
            if (missing != null || score == null) {
                return missing != null ? missing : error("查無此評價");
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("FUN_StoryScoreRecordMsg_ID", newId("ScoreMsg"));
            msg.addProperty("USR_AccountInfo_ID", str(account, "USR_AccountInfo_ID"));
            msg.addProperty("Message", str(req, "Message"));
            msg.addProperty("CreateDate", now());
            arr(score, "StoryScoreRecordMsgReps").add(msg);
            return scoreReply(score, account);
        });
        member("EditStoryScoreRecordMsg", (req, account) -> message(req, account, false));
        member("DeleteStoryScoreRecordMsg", (req, account) -> message(req, account, true));
        register("GetStoryScoreRecordList", (req, path) -> ok("StoryScoreRecordListReps", page(scores("FUN_Story_ID",
                str(req, "FUN_Story_ID"), account(req)), "FUN_StoryScoreRecord_ID", str(req, "LastFUN_StoryScoreRecord_ID"))));
        register("GetScoreRecordListByStore", (req, path) -> {
            JsonObject store = find("Stores", "ORG_Store_ID", str(req, "ORG_Store_ID"));
            return store == null ? error("查無此店家") : ok("ScoreRecordListReps", page(scores("ORG_Company_ID",
                    str(store, "ORG_Company_ID"), account(req)), "FUN_StoryScoreRecord_ID", str(req, "LastFUN_StoryScoreRecord_ID")));
        });

        // Stores.
        register("StoreList", (req, path) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list("Stores")) {
                JsonObject store = e.getAsJsonObject();
                String text = str(store, "StoreName") + str(store, "Address") + str(store, "CompanyName");
                if (matches(store, req, "ORG_Company_ID") && matches(store, req, "SYS_City_ID") && text.contains(str(req, "KeyWord"))) {
                    out.add(store);
                }
            }
            return ok("StoreListReps", stores(page(out, "ORG_Store_ID", str(req, "LastORG_Store_ID")), req));
        });
        register("GetStoreListByLBS", (req, path) -> ok("GetStoreListByLBSReps", stores(list("Stores"), req)));
        register("GetFoodStoreListByMap", (req, path) -> ok("GetFoodStoreListByMapReps", stores(list("Stores"), req)));
        register("GetFoodStoreListByLBS", (req, path) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list("Stores")) {
                JsonObject store = e.getAsJsonObject();
                boolean match = (str(store, "StoreName") + str(store, "CompanyName")).contains(str(req, "SearchText"));
                for (JsonElement t : arr(req, "FoodStoreSearchTypeReqs")) {
                    for (String key : new String[]{"FID", "SID", "ItemID"}) {
                        String id = str(t.getAsJsonObject(), key);
                        match &= id.isEmpty() || arr(store, "FoodTypes").toString().contains("\"" + id + "\"");
                    }
                }
                if (match) {
                    out.add(store);
                }
            }
            return ok("GetFoodStoreListByLBSReps", stores(page(out, "ORG_Store_ID", str(req, "LastORG_Store_ID")), req));
        });
        register("GetFoodStoreSearchTypes", (req, path) -> ok("GetFoodStoreSearchTypesReps", list("FoodStoreSearchTypes"), "ShowTabSize", "4"));
        register("GetClientStoreInfo", (req, path) -> {
            JsonObject store = find("Stores", "ORG_Store_ID", str(req, "ORG_Store_ID"));
            if (store == null) {
                return error("查無此店家");
            }
            JsonArray scores = scores("ORG_Company_ID", str(store, "ORG_Company_ID"), account(req));
            JsonObject rep = store.deepCopy();
            rep.addProperty("ScoreCounts", String.valueOf(scores.size()));
            rep.addProperty("ScoreQuantity", average(scores));
            rep.addProperty("isStory", find("Stories", "ORG_Company_ID", str(store, "ORG_Company_ID")) != null ? "1" : "0");
            return ok("GetClientStoreInfoRep", rep, "ScoreRecordListReps", scores,
                    "GetClientStoreServiceItemMapReps", arr(store, "ServiceItems"), "GetClientStoreServiceTimeSettingReps", arr(store, "ServiceTimes"));
        });

        // Campaigns.
        register("GetClientMainCampaignList", (req, path) -> {
            JsonArray out = new JsonArray();
            list("Campaigns").forEach(e -> out.add(campaign(e.getAsJsonObject(), account(req))));
            return ok("GetClientMainCampaignListReps", out);
        });
        member("JoinCampaign", (req, account) -> join(find("Campaigns", "FUN_Campaign_ID", str(req, "FUN_Campaign_ID")), account, ok()));
        member("JoinClientMainCampaign", (req, account) -> join(find("Campaigns", "FUN_Campaign_ID", str(req, "FUN_Campaign_ID")), account, ok()));
        member("PreferentialCampaign", (req, account) -> {
            JsonObject campaign = find("Campaigns", "QRCode", str(req, "QRCode"));
            return campaign == null ? error("無效的活動條碼") : join(campaign, account, Accounts.summary(account));
        });
        for (String[] game : GAMES) {
            String idField = "FUN_CampaignRedeemRule" + game[1] + "SortingMap_ID";
            member("Get" + game[0] + "CampaignInfo", (req, account) -> {
                JsonObject campaign = game(req, game[0]);
                if (campaign == null) {
                    return error("查無此活動");
                }
                int left = left(campaign, account);
                JsonArray rewards = new JsonArray();
                arr(campaign, "Rewards").forEach(e -> {
                    JsonObject reward = e.getAsJsonObject().deepCopy();
                    reward.add(idField, reward.remove("SortingMap_ID"));
                    reward.addProperty("CustomizeName", str(item(reward), "Customize" + str(reward, "Kind") + "Name"));
                    rewards.add(reward);
                });
                JsonObject reply = ok("CampaignTitle", str(campaign, "Title"), "CampaignContent", str(campaign, "Content"),
                        "Tip", str(campaign, "Tip"), "TipAlert", left > 0 ? "" : "您的活動次數已用完", "TipRemainingQuantity", String.valueOf(left),
                        game[2], left > 0 ? "1" : "0", game[0] + "CampaignInfoReps", rewards);
                if (game[0].equals("Scratch")) {
                    JsonArray open = new JsonArray();
                    arr(account, "ScratchCards").forEach(e -> {
                        if (!"true".equals(str(e.getAsJsonObject(), "Done")) && str(e.getAsJsonObject(), "FUN_Campaign_ID").equals(str(campaign, "FUN_Campaign_ID"))) {
                            open.add(e);
                        }
                    });
                    reply.add("GetScratchNotReloadListReps", open);
                }
                return reply;
            });
            member("Add" + game[0] + "Campaign", (req, account) -> {
                JsonObject campaign = game(req, game[0]);
                if (campaign == null || left(campaign, account) <= 0) {
                    return error(campaign == null ? "查無此活動" : "您的活動次數已用完");
                }
                // Prizes go round in their order, skipping those whose stock is gone.
                JsonArray rewards = arr(campaign, "Rewards");
                JsonObject reward = null;
                for (int i = 0; i < rewards.size() && reward == null; i++) {
                    JsonObject next = rewards.get((num(campaign, "Played") + i) % rewards.size()).getAsJsonObject();
                    reward = !next.has("RewardQuantity") || num(next, "RewardQuantity") > 0 ? next : null;
                    campaign.addProperty("Played", num(campaign, "Played") + 1);
                }
                boolean won = reward != null && !str(reward, "Kind").isEmpty();
                if (won) {
                    reward.addProperty("RewardQuantity", num(reward, "RewardQuantity") - 1);
                    Wallet.grant(account, str(reward, "Kind"), str(reward, "FUN_Customize" + str(reward, "Kind") + "_ID"), Math.max(1, num(reward, "Quantity")));
                }
                JsonObject play = new JsonObject();
                play.addProperty("FUN_Campaign_ID", str(campaign, "FUN_Campaign_ID"));
                play.addProperty("CreateDate", now());
                arr(account, "Joined").add(play);
                int left = left(campaign, account);
                String tip = won ? "恭喜獲得 " + str(reward, "RewardName") : "銘謝惠顧";
                JsonObject reply = ok(idField, reward == null ? "0" : str(reward, "SortingMap_ID"), "RESULT", won ? "1" : "0",
                        game[2], left > 0 ? "1" : "0", "TipRemainingQuantity", String.valueOf(left),
                        "TipAlert", left > 0 ? "" : "您的活動次數已用完", game[0] + "Tip", tip);
                if (game[0].equals("Scratch")) {
                    JsonObject card = new JsonObject();
                    card.addProperty("Log_ScratchCardRecord_ID", newId("ScratchCard"));
                    card.addProperty("FUN_Campaign_ID", str(campaign, "FUN_Campaign_ID"));
                    card.addProperty("Award", tip);
                    arr(account, "ScratchCards").add(card);
                    reply.addProperty("Log_ScratchCardRecord_ID", str(card, "Log_ScratchCardRecord_ID"));
                }
                return reply;
            });
        }
        member("UpdateScratchCardRecord", (req, account) -> {
            JsonObject card = find(arr(account, "ScratchCards"), "Log_ScratchCardRecord_ID", str(req, "Log_ScratchCardRecord_ID"));
            if (card == null) {
                return error("查無此刮刮卡");
            }
            card.addProperty("Done", true);
            return ok();
        });

        // News, ads, push records, searches, logs.
        register("NewsList", (req, path) -> ok("NewsListReps", page(list("News"), "FUN_News_ID", str(req, "LastFUN_News_ID"))));
        register("GetAdvertising", (req, path) -> {
            JsonArray out = new JsonArray();
            list("Advertising").forEach(e -> {
                if (matches(e.getAsJsonObject(), req, "FUN_AdDisplayPage_ID")) {
                    out.add(e);
                }
            });
            return ok("AdvertisingReps", out);
        });
        register("AddAdvertisingClickRecord", (req, path) -> {
            JsonObject ad = find("Advertising", "FUN_Advertising_ID", str(req, "FUN_Advertising_ID"));
            if (ad == null) {
                return error("查無此廣告");
            }
            ad.addProperty("Clicks", num(ad, "Clicks") + 1);
            return ok();
        });
        register("StoryPushRecordList", (req, path) -> ok("StoryPushRecordListReps",
                page(list("PushRecords"), "FUN_StoryAppAlert_ID", str(req, "LastFUN_StoryAppAlert_ID"))));
        register("PopularSearchList", (req, path) -> {
            JsonArray out = new JsonArray();
            list("PopularSearches").forEach(e -> {
                if (matches(e.getAsJsonObject(), req, "SourceFunctionType")) {
                    out.add(e);
                }
            });
            return ok("PopularSearchListReps", out);
        });
        Backend.Handler log = (req, path) -> {
            JsonObject entry = req.deepCopy();
            entry.addProperty("Endpoint", path.substring(path.lastIndexOf('/') + 1));
            entry.addProperty("CreateDate", now());
            list("ReachLog").add(entry);
            return ok();
        };
        register("AddLogReachRecord", log);
        register("AddLogMainRewardPageReachRecord", log);

        Questionnaires.registerAll();
    }

    /** True when the request's value of field is "" or the item's. */
    static boolean matches(JsonObject item, JsonObject req, String field) {
        return str(req, field).isEmpty() || str(req, field).equals(str(item, field));
    }

    static JsonArray storesOf(String companyId) {
        JsonArray out = new JsonArray();
        list("Stores").forEach(e -> {
            if (str(e.getAsJsonObject(), "ORG_Company_ID").equals(companyId)) {
                out.add(e);
            }
        });
        return out;
    }

    /** Stores with their distance (km) from the user's position and, when asked, the map's centre. */
    private static JsonArray stores(JsonArray items, JsonObject req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject store = e.getAsJsonObject().deepCopy();
            store.addProperty("Distance", distance(store, str(req, "UserLon"), str(req, "UserLat")));
            store.addProperty("UserDistance", distance(store, str(req, "UserLon"), str(req, "UserLat")));
            if (!str(req, "MapLon").isEmpty()) {
                store.addProperty("Distance", distance(store, str(req, "MapLon"), str(req, "MapLat")));
            }
            out.add(store);
        }
        return out;
    }

    private static String distance(JsonObject store, String lon, String lat) {
        try {
            double dLat = Math.toRadians(Double.parseDouble(lat) - Double.parseDouble(str(store, "lat")));
            double dLon = Math.toRadians(Double.parseDouble(lon) - Double.parseDouble(str(store, "lon")));
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(Double.parseDouble(lat)))
                    * Math.cos(Math.toRadians(Double.parseDouble(str(store, "lat")))) * Math.pow(Math.sin(dLon / 2), 2);
            return String.format("%.1f", 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private static JsonArray stories(JsonArray items, JsonObject req) {
        JsonArray out = new JsonArray();
        items.forEach(e -> out.add(story(e.getAsJsonObject(), account(req))));
        return out;
    }

    /** A story with the member's marks on it and everybody's counts. */
    private static JsonObject story(JsonObject story, JsonObject account) {
        JsonObject rep = story == null ? new JsonObject() : story.deepCopy();
        String id = str(rep, "FUN_Story_ID");
        String[][] marks = {{"Favorite", "Favorites", id}, {"Like", "Likes", id}, {"Attention", "Follows", str(rep, "ORG_Company_ID")}, {"Punch", "Punches", id}};
        for (String[] mark : marks) {
            rep.addProperty("is" + mark[0], account != null && arr(account, mark[1]).toString().contains("\"" + mark[2] + "\"") ? "1" : "0");
            int count = 0;
            for (JsonElement a : list("Accounts")) {
                count += arr(a.getAsJsonObject(), mark[1]).toString().contains("\"" + mark[2] + "\"") ? 1 : 0;
            }
            rep.addProperty(mark[0] + "Counts", String.valueOf(count));
            rep.addProperty(mark[0] + "Level", String.valueOf(Math.min(count, 5)));
        }
        JsonArray scores = scores("FUN_Story_ID", id, account);
        rep.addProperty("ScoreCounts", String.valueOf(scores.size()));
        rep.addProperty("ScoreQuantity", average(scores));
        rep.addProperty("ScoreLevel", average(scores));
        boolean scored = false;
        for (JsonElement s : scores) {
            scored |= "1".equals(str(s.getAsJsonObject(), "IsCanEdit"));
        }
        rep.addProperty("isScore", scored ? "1" : "0");
        return rep;
    }

    /** A campaign with its rewards spelled out and whether the member can still join it. */
    private static JsonObject campaign(JsonObject campaign, JsonObject account) {
        JsonObject rep = campaign.deepCopy();
        rep.remove("Rewards");
        rep.remove("QRCode");
        for (JsonElement e : arr(campaign, "Rewards")) {
            JsonObject reward = e.getAsJsonObject();
            String kind = str(reward, "Kind");
            if (!kind.isEmpty() && !rep.has("FUN_Customize" + kind + "_ID")) {
                JsonObject item = item(reward);
                rep.addProperty("FUN_Customize" + kind + "_ID", str(item, "FUN_Customize" + kind + "_ID"));
                rep.addProperty("Customize" + kind + "Name", str(item, "Customize" + kind + "Name"));
                rep.addProperty("Customize" + kind + "Content", str(item, "Customize" + kind + "Content"));
                rep.addProperty(kind + "Quantity", String.valueOf(Math.max(1, num(reward, "Quantity"))));
            }
        }
        boolean ended = str(campaign, "EndDateTime").compareTo(now()) < 0;
        boolean can = !ended && (account == null || left(campaign, account) > 0);
        rep.addProperty("enable", can ? "1" : "0");
        rep.addProperty("StateName", ended ? "活動已結束" : can ? "參加活動" : "已參加");
        rep.addProperty("CompareValue", str(campaign, "StartDateTime"));
        return rep;
    }

    private static int left(JsonObject campaign, JsonObject account) {
        int used = 0;
        for (JsonElement e : arr(account, "Joined")) {
            used += str(e.getAsJsonObject(), "FUN_Campaign_ID").equals(str(campaign, "FUN_Campaign_ID")) ? 1 : 0;
        }
        return Math.max(1, num(campaign, "Times")) - used;
    }

    /** The catalogue item (coupon, point or stamp) that a reward gives. */
    private static JsonObject item(JsonObject reward) {
        String kind = str(reward, "Kind");
        return find("Customize" + kind + "s", "FUN_Customize" + kind + "_ID", str(reward, "FUN_Customize" + kind + "_ID"));
    }

    private static JsonObject game(JsonObject req, String type) {
        JsonObject campaign = find("Campaigns", "FUN_Campaign_ID", str(req, "FUN_Campaign_ID"));
        return campaign != null && type.equals(str(campaign, "CampaignTypeCode")) ? campaign : null;
    }

    /** Joins a general campaign: gives its rewards and adds the campaign to reply's JoinCampaignReps. */
    private static JsonObject join(JsonObject campaign, JsonObject account, JsonObject reply) {
        if (campaign == null || !"General".equals(str(campaign, "CampaignTypeCode"))) {
            return error("查無此活動");
        }
        if (str(campaign, "EndDateTime").compareTo(now()) < 0 || left(campaign, account) <= 0) {
            return error(left(campaign, account) <= 0 ? "您已參加過此活動" : "活動已結束");
        }
        for (JsonElement e : arr(campaign, "Rewards")) {
            JsonObject reward = e.getAsJsonObject();
            Wallet.grant(account, str(reward, "Kind"), str(reward, "FUN_Customize" + str(reward, "Kind") + "_ID"), Math.max(1, num(reward, "Quantity")));
        }
        JsonObject joined = new JsonObject();
        joined.addProperty("FUN_Campaign_ID", str(campaign, "FUN_Campaign_ID"));
        joined.addProperty("CreateDate", now());
        arr(account, "Joined").add(joined);
        JsonArray reps = new JsonArray();
        reps.add(campaign(campaign, account));
        reply.add("JoinCampaignReps", reps);
        return reply;
    }

    /** Type 1 adds the item named by idField to the member's list, 2 takes it off. */
    private static JsonObject mark(JsonObject req, JsonObject account, String listKey, String catalogue, String idField) {
        String id = str(req, idField);
        if (find(catalogue, idField, id) == null) {
            return error("查無此資料");
        }
        JsonArray marks = arr(account, listKey);
        marks.remove(new com.google.gson.JsonPrimitive(id));
        if (!"2".equals(str(req, "Type"))) {
            marks.add(id);
        }
        return ok();
    }

    /** Records a dated action of the member on a story. */
    private static JsonObject act(JsonObject req, JsonObject account, String listKey) {
        if (find("Stories", "FUN_Story_ID", str(req, "FUN_Story_ID")) == null) {
            return error("查無此內容");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("FUN_Story_ID", str(req, "FUN_Story_ID"));
        entry.addProperty("ShareType", str(req, "ShareType"));
        entry.addProperty("CreateDate", now());
        arr(account, listKey).add(entry);
        return ok();
    }

    private static boolean mine(JsonObject record, JsonObject account) {
        return account != null && str(record, "USR_AccountInfo_ID").equals(str(account, "USR_AccountInfo_ID"));
    }

    /** The score records whose field is value, with their writers' names and what the member may edit. */
    private static JsonArray scores(String field, String value, JsonObject account) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("ScoreRecords")) {
            if (!str(e.getAsJsonObject(), field).equals(value)) {
                continue;
            }
            JsonObject rep = e.getAsJsonObject().deepCopy();
            JsonObject writer = find("Accounts", "USR_AccountInfo_ID", str(rep, "USR_AccountInfo_ID"));
            rep.addProperty("UserName", str(writer, "UserName"));
            rep.addProperty("PhotoURL", str(writer, "PhotoURL"));
            rep.addProperty("IsCanEdit", mine(rep, account) ? "1" : "0");
            for (JsonElement m : arr(rep, "StoryScoreRecordMsgReps")) {
                JsonObject msg = m.getAsJsonObject();
                JsonObject author = find("Accounts", "USR_AccountInfo_ID", str(msg, "USR_AccountInfo_ID"));
                msg.addProperty("Name", str(author, "UserName"));
                msg.addProperty("Image", str(author, "PhotoURL"));
                msg.addProperty("IsCanEdit", mine(msg, account) ? "1" : "0");
                msg.addProperty("IsCanDelete", mine(msg, account) || mine(rep, account) ? "1" : "0");
            }
            out.add(rep);
        }
        return out;
    }

    private static String average(JsonArray scores) {
        double sum = 0;
        for (JsonElement e : scores) {
            sum += num(e.getAsJsonObject(), "Score");
        }
        return scores.size() == 0 ? "0" : String.format("%.1f", sum / scores.size());
    }

    private static JsonObject scoreReply(JsonObject score, JsonObject account) {
        return ok("FUN_StoryScoreRecord_ID", str(score, "FUN_StoryScoreRecord_ID"),
                "StoryScoreRecordListReps", scores("FUN_Story_ID", str(score, "FUN_Story_ID"), account));
    }

    /** Edits (or deletes) a message of a score record: its writer may edit it, it or the score's writer delete it. */
    private static JsonObject message(JsonObject req, JsonObject account, boolean delete) {
        for (JsonElement e : list("ScoreRecords")) {
            JsonObject score = e.getAsJsonObject();
            JsonObject msg = find(arr(score, "StoryScoreRecordMsgReps"), "FUN_StoryScoreRecordMsg_ID", str(req, "FUN_StoryScoreRecordMsg_ID"));
            if (msg == null) {
                continue;
            }
            if (!mine(msg, account) && !(delete && mine(score, account))) {
                return error("只能修改自己的留言");
            }
            if (delete) {
                arr(score, "StoryScoreRecordMsgReps").remove(msg);
            } else if (need(req, "Message") != null) {
                return need(req, "Message");
            } else {
                msg.addProperty("Message", str(req, "Message"));
            }
            return scoreReply(score, account);
        }
        return error("查無此留言");
    }
}
