/*
 * Carries a reply made of an error message, a status code and a list of GetMemberLevelCardListRep
 * entries, filled by Gson through the key names. The getters and setters pass values straight
 * through, so a key left out of the JSON surfaces as null.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.GetMemberLevelCardListRep;

import java.util.List;

public class GetMemberLevelCardListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Left null unless the reply has the key; an empty JSON array yields an empty list instead.
     */
    @SerializedName("GetMemberLevelCardListReps")
    @Expose
    private List<GetMemberLevelCardListRep> getMemberLevelCardListReps = null;
    /**
     * Null when absent, so unboxing to int needs a prior null check.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<GetMemberLevelCardListRep> getGetMemberLevelCardListReps() {
        return getMemberLevelCardListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetMemberLevelCardListReps(List<GetMemberLevelCardListRep> getMemberLevelCardListReps) {
        this.getMemberLevelCardListReps = getMemberLevelCardListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
