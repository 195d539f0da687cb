package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.GetStoryFavoriteListRep;

import java.util.List;

/**
 * Wraps a reply with ErrorMsg, LiveStatus and a list of GetStoryFavoriteListRep items, decoded by
 * Gson from the keys given in the annotations. Accessors pass values through as they are, so
 * absent keys remain null.
 */
public class GetStoryFavoriteListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * The list is null, not empty, when the key is missing, so iterating it directly would throw
     * NullPointerException.
     */
    @SerializedName("GetStoryFavoriteListReps")
    @Expose
    private List<GetStoryFavoriteListRep> getStoryFavoriteListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<GetStoryFavoriteListRep> getGetStoryFavoriteListReps() {
        return getStoryFavoriteListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetStoryFavoriteListReps(List<GetStoryFavoriteListRep> getStoryFavoriteListReps) {
        this.getStoryFavoriteListReps = getStoryFavoriteListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
