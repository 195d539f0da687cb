/*
 * Holds one reward entry of a lottery campaign as parsed by Gson from JSON. The fields are an ID,
 * reward and customize names, a reward quantity, a sorting value, a title and an upper limit
 * quantity, each a String with a plain getter and setter. No ordering, limit check or numeric
 * conversion happens here.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LotteryCampaignInfoRep {

    @SerializedName("FUN_CampaignRedeemRuleSortingMap_ID")
    @Expose
    private String fUNCampaignRedeemRuleSortingMapID;
    @SerializedName("RewardName")
    @Expose
    private String rewardName;
    @SerializedName("CustomizeName")
    @Expose
    private String customizeName;
    @SerializedName("RewardQuantity")
    @Expose
    private String rewardQuantity;
    /**
     * Sorting is kept as text. If entries are ordered by it, compare parsed numbers, because as
     * strings "10" sorts before "9".
     */
    @SerializedName("Sorting")
    @Expose
    private String sorting;
    @SerializedName("TitleName")
    @Expose
    private String titleName;
    /**
     * UpLimitQuantity is text, and nothing here checks RewardQuantity against it. Any comparison
     * must parse both values and handle null.
     */
    @SerializedName("UpLimitQuantity")
    @Expose
    private String upLimitQuantity;

    public String getFUNCampaignRedeemRuleSortingMapID() {
        return fUNCampaignRedeemRuleSortingMapID;
    }

    public void setFUNCampaignRedeemRuleSortingMapID(String fUNCampaignRedeemRuleSortingMapID) {
        this.fUNCampaignRedeemRuleSortingMapID = fUNCampaignRedeemRuleSortingMapID;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public String getCustomizeName() {
        return customizeName;
    }

    public void setCustomizeName(String customizeName) {
        this.customizeName = customizeName;
    }

    public String getRewardQuantity() {
        return rewardQuantity;
    }

    public void setRewardQuantity(String rewardQuantity) {
        this.rewardQuantity = rewardQuantity;
    }

    public String getSorting() {
        return sorting;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getUpLimitQuantity() {
        return upLimitQuantity;
    }

    public void setUpLimitQuantity(String upLimitQuantity) {
        this.upLimitQuantity = upLimitQuantity;
    }
}
