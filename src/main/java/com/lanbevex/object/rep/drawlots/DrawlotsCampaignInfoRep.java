/*
 * Holds one drawlots entry of a campaign as read from and written to JSON by Gson. Each field maps
 * to the JSON key named in its annotation and is marked Expose, so it is kept even when Gson is
 * set to skip unexposed fields. All values, including quantities and sorting, stay strings, and
 * any number parsing is left to the caller.
 */
package com.lanbevex.object.rep.drawlots;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DrawlotsCampaignInfoRep {

    @SerializedName("CustomizeName")
    @Expose
    private String customizeName;
    /**
     * The JSON key must match exactly, including case and underscores; the Java field name plays
     * no part in the mapping.
     */
    @SerializedName("FUN_CampaignRedeemRuleDrawlotsSortingMap_ID")
    @Expose
    private String fUNCampaignRedeemRuleDrawlotsSortingMapID;
    @SerializedName("RewardName")
    @Expose
    private String rewardName;
    /**
     * Kept as text, so a missing key leaves null rather than 0.
     */
    @SerializedName("RewardQuantity")
    @Expose
    private String rewardQuantity;
    /**
     * Sorting arrives as a string, so ordering by it is lexical unless the caller parses it; for
     * example "10" sorts before "9".
     */
    @SerializedName("Sorting")
    @Expose
    private String sorting;
    @SerializedName("TitleName")
    @Expose
    private String titleName;
    @SerializedName("UpLimitQuantity")
    @Expose
    private String upLimitQuantity;

    public String getCustomizeName() {
        return customizeName;
    }

    public String getFUNCampaignRedeemRuleDrawlotsSortingMapID() {
        return fUNCampaignRedeemRuleDrawlotsSortingMapID;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getRewardQuantity() {
        return rewardQuantity;
    }

    public String getSorting() {
        return sorting;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getUpLimitQuantity() {
        return upLimitQuantity;
    }

    public void setCustomizeName(String customizeName) {
        this.customizeName = customizeName;
    }

    public void setFUNCampaignRedeemRuleDrawlotsSortingMapID(String FUNCampaignRedeemRuleDrawlotsSortingMapID) {
        this.fUNCampaignRedeemRuleDrawlotsSortingMapID = FUNCampaignRedeemRuleDrawlotsSortingMapID;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardQuantity(String rewardQuantity) {
        this.rewardQuantity = rewardQuantity;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setUpLimitQuantity(String upLimitQuantity) {
        this.upLimitQuantity = upLimitQuantity;
    }
}
