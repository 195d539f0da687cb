/*
 * Holds point and stamp options from a Gson-decoded reply, together with a select type, an error
 * message and a live status. The two list fields start null. On its first call, each getter
 * creates, stores and returns an empty list when nothing was decoded, while scalar fields remain
 * null when absent.
 */
package com.lanbevex.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.ordec.DiscountPointListRep;
import com.lanbevex.object.rep.ordec.DiscountStampListRep;

import java.util.ArrayList;
import java.util.List;

public class GetCanUseDiscountPointListModel {
    @Expose
    @SerializedName("DiscountPointListReps")
    private List<DiscountPointListRep> discountPointListReps = null;
    @Expose
    @SerializedName("DiscountStampListReps")
    private List<DiscountStampListRep> discountStampListReps = null;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("SelectType")
    private String selectType;

    public List<DiscountPointListRep> getDiscountPointListReps() {
        if (discountPointListReps == null) {
            discountPointListReps = new ArrayList<>();
        }
        return discountPointListReps;
    }

    /**
     * Once the list exists, returns the same instance on each call, so a caller that empties or
     * fills it changes what every later reader sees.
     */
    public List<DiscountStampListRep> getDiscountStampListReps() {
        if (discountStampListReps == null) {
            discountStampListReps = new ArrayList<>();
        }
        return discountStampListReps;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getSelectType() {
        return selectType;
    }

    public void setDiscountPointListReps(List<DiscountPointListRep> discountPointListReps) {
        this.discountPointListReps = discountPointListReps;
    }

    /**
     * Assigning null here is undone by the next getter call, which puts an empty list in its
     * place.
     */
    public void setDiscountStampListReps(List<DiscountStampListRep> discountStampListReps) {
        this.discountStampListReps = discountStampListReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }
}
