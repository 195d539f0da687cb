/*
 * Plain data holder for one scratch-card campaign entry, filled by Gson from the JSON keys named
 * in the @SerializedName annotations and read back through getters and setters. Every field is
 * kept as a String, including the sorting number and both quantities, so a caller that needs
 * arithmetic or ordering must parse the text and handle null or non-numeric values itself. No
 * field has a default, so any key absent from the JSON leaves its field null.
 */
package com.lanbevex.object.scratch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScratchCampaignInfoRep {

    /**
     * CustomizeName : 自訂文字
     * TitleName : 中獎文字
     * Sorting : 編號 (撈取順位)
     * RewardName : 獎項名稱
     * UpLimitQuantity : 呼叫 / 活動上限 (XX 數量)
     * RewardQuantity : 獎項活動數量
     * FUN_CampaignRedeemRuleScratchSortingMap_ID : 報名FK , 獎項FK
     */

    @Expose
    @SerializedName("CustomizeName")
    private String customizeName;
    @Expose
    @SerializedName("TitleName")
    private String titleName;
    @Expose
    @SerializedName("Sorting")
    private String sorting;
    @Expose
    @SerializedName("RewardName")
    private String rewardName;
    @Expose
    @SerializedName("UpLimitQuantity")
    private String upLimitQuantity;
    @Expose
    @SerializedName("RewardQuantity")
    private String rewardQuantity;
    /**
     * The field name starts with a lowercase f before the rest of the key, and the accessor pair
     * below capitalizes it back to FUN; renaming the field or accessors must leave the JSON key in
     * the annotation unchanged.
     */
    @Expose
    @SerializedName("FUN_CampaignRedeemRuleScratchSortingMap_ID")
    private String fUNCampaignRedeemRuleScratchSortingMapID;

    public String getCustomizeName() {
        return customizeName;
    }

    public void setCustomizeName(String customizeName) {
        this.customizeName = customizeName;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    /**
     * Returns the text as received; comparing two of these as strings orders "10" before "9", so
     * numeric ordering needs parsing first.
     */
    public String getSorting() {
        return sorting;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public String getUpLimitQuantity() {
        return upLimitQuantity;
    }

    public void setUpLimitQuantity(String upLimitQuantity) {
        this.upLimitQuantity = upLimitQuantity;
    }

    public String getRewardQuantity() {
        return rewardQuantity;
    }

    public void setRewardQuantity(String rewardQuantity) {
        this.rewardQuantity = rewardQuantity;
    }

    public String getFUNCampaignRedeemRuleScratchSortingMapID() {
        return fUNCampaignRedeemRuleScratchSortingMapID;
    }

    public void setFUNCampaignRedeemRuleScratchSortingMapID(String fUNCampaignRedeemRuleScratchSortingMapID) {
        this.fUNCampaignRedeemRuleScratchSortingMapID = fUNCampaignRedeemRuleScratchSortingMapID;
    }
}
