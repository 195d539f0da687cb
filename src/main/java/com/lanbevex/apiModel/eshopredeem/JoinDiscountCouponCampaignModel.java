/*
 * Holds a parsed reply with an error message, a live status code and a list of result records.
 * Gson fills the fields from the keys in each @SerializedName. The list getter creates and stores
 * an empty list on first access when none was set, so readers never receive null from it.
 */
package com.lanbevex.apiModel.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.eshopredeem.JoinDiscountCouponCampaignRep;

import java.util.ArrayList;
import java.util.List;

public class JoinDiscountCouponCampaignModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Left null by Gson when the reply omits the key, and read through the getter, which supplies
     * the empty list.
     */
    @SerializedName("JoinDiscountCouponCampaignReps")
    @Expose
    private List<JoinDiscountCouponCampaignRep> joinDiscountCouponCampaignReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Because the created list is written back to the field, two calls on a reply with no such key
     * return the same empty list, and anything added to it is kept.
     */
    public List<JoinDiscountCouponCampaignRep> getJoinDiscountCouponCampaignReps() {
        if (joinDiscountCouponCampaignReps == null){
            joinDiscountCouponCampaignReps = new ArrayList<>();
        }
        return joinDiscountCouponCampaignReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * A null passed here is replaced by an empty list on the next get.
     */
    public void setJoinDiscountCouponCampaignReps(List<JoinDiscountCouponCampaignRep> joinDiscountCouponCampaignReps) {
        this.joinDiscountCouponCampaignReps = joinDiscountCouponCampaignReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
