/*
 * Holds one Gson-parsed member summary response: several counters kept as strings, a level name, a
 * LiveStatus code, an error message and a list of MemberBalanceRep entries. Gson fills each field
 * from the JSON key named in its @SerializedName, and callers read and change the fields through
 * the getters and setters. The list getter is the only member that repairs its own state, so it
 * never returns null.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.MemberBalanceRep;

import java.util.ArrayList;
import java.util.List;

public class MemberBalanceModel {

    /**
     * Each counter here and below arrives as a string, so callers must parse it before doing
     * arithmetic; a missing key leaves the field null.
     */
    @Expose
    @SerializedName("AttentionCount")
    private String attentionCount;

    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    @Expose
    @SerializedName("FavoriteCount")
    private String favoriteCount;

    @Expose
    @SerializedName("LikeCount")
    private String likeCount;

    /**
     * Boxed so that a missing LiveStatus key stays null; unboxing that null into an int would
     * throw NullPointerException.
     */
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    /**
     * Starts as an empty list so that a response without this key still gives an empty list rather
     * than null.
     */
    @Expose
    @SerializedName("MemberBalanceReps")
    private List<MemberBalanceRep> memberBalanceReps = new ArrayList<>();

    @Expose
    @SerializedName("MemberLevelName")
    private String memberLevelName;

    @Expose
    @SerializedName("PunchCount")
    private String punchCount;

    @Expose
    @SerializedName("ShareCount")
    private String shareCount;

    public String getAttentionCount() {
        return attentionCount;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getFavoriteCount() {
        return favoriteCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<MemberBalanceRep> getMemberBalanceReps() {

        // An explicit JSON null or setMemberBalanceReps(null) can store null here; the getter
        // swaps it for a new empty list and keeps that list, so later calls return the same list
        // and callers may add to it.
        if (memberBalanceReps == null) {
            memberBalanceReps = new ArrayList<>();
        }

        return memberBalanceReps;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public String getPunchCount() {
        return punchCount;
    }

    public String getShareCount() {
        return shareCount;
    }

    public void setAttentionCount(String attentionCount) {
        this.attentionCount = attentionCount;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFavoriteCount(String favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMemberBalanceReps(List<MemberBalanceRep> memberBalanceReps) {
        this.memberBalanceReps = memberBalanceReps;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public void setPunchCount(String punchCount) {
        this.punchCount = punchCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }
}
