/*
 * Holds one decoded reply with an error message, a status number and a list of
 * DiscountCouponListRep entries, each mapped by Gson from the JSON key in its SerializedName
 * annotation. The list getter turns a missing list into an empty one.
 */
package com.lanbevex.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.ordec.DiscountCouponListRep;

import java.util.ArrayList;
import java.util.List;

public class GetDiscountCouponListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("DiscountCouponListReps")
    @Expose
    private List<DiscountCouponListRep> discountCouponListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    /**
     * This creates the empty ArrayList lazily and keeps it in the field. Items a caller adds to
     * the returned list therefore stay in this object.
     */
    public List<DiscountCouponListRep> getDiscountCouponListReps() {
        if (this.discountCouponListReps == null)
            this.discountCouponListReps = new ArrayList<>();
        return discountCouponListReps;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setDiscountCouponListReps(List<DiscountCouponListRep> discountCouponListReps) {
        this.discountCouponListReps = discountCouponListReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
