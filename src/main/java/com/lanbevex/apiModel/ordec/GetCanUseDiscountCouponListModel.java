/*
 * Holds the coupon options in a Gson-decoded reply: a list of coupons, a list of coupon campaigns,
 * a select type, an error message and a live status. When their key was absent, both list getters
 * create and keep an empty list, so display code always gets a list it can iterate. The scalar
 * fields stay null instead.
 */
package com.lanbevex.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.ordec.DiscountCouponListRep;
import com.lanbevex.object.rep.ordec.GetCanUseDiscountCouponCampaignListRep;

import java.util.ArrayList;
import java.util.List;

public class GetCanUseDiscountCouponListModel {
    @Expose
    @SerializedName("DiscountCouponListReps")
    private List<DiscountCouponListRep> discountCouponListReps = null;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    @Expose
    @SerializedName("GetCanUseDiscountCouponCampaignListReps")
    private List<GetCanUseDiscountCouponCampaignListRep> getCanUseDiscountCouponCampaignListReps = null;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    /**
     * Kept as the raw string from SelectType; its value is not checked against any allowed set
     * here.
     */
    @Expose
    @SerializedName("SelectType")
    private String selectType;

    /**
     * Replaces null with a new ArrayList stored in the field, so later calls and anything the
     * caller adds share one list.
     */
    public List<DiscountCouponListRep> getDiscountCouponListReps() {
        if (discountCouponListReps == null) {
            discountCouponListReps = new ArrayList<>();
        }
        return discountCouponListReps;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<GetCanUseDiscountCouponCampaignListRep> getGetCanUseDiscountCouponCampaignListReps() {
        if (getCanUseDiscountCouponCampaignListReps == null) {
            getCanUseDiscountCouponCampaignListReps = new ArrayList<>();
        }
        return getCanUseDiscountCouponCampaignListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getSelectType() {
        return selectType;
    }

    /**
     * Stores the passed list by reference, so later changes the caller makes to it show through
     * the getter.
     */
    public void setDiscountCouponListReps(List<DiscountCouponListRep> discountCouponListReps) {
        this.discountCouponListReps = discountCouponListReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetCanUseDiscountCouponCampaignListReps(List<GetCanUseDiscountCouponCampaignListRep> getCanUseDiscountCouponCampaignListReps) {
        this.getCanUseDiscountCouponCampaignListReps = getCanUseDiscountCouponCampaignListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }
}
