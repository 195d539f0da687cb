/*
 * Maps a JSON reply with an error message, a status number and a RewardContant string, each copied
 * as received by Gson through the annotated names.
 */
package com.lanbevex.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientAddReserveModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    /**
     * The annotation value must match the JSON key character for character, because Gson compares
     * names literally.
     */
    @SerializedName("RewardContant")
    @Expose
    private String rewardContant;

    public String getErrorMsg() { return errorMsg; }

    public void setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; }

    public Integer getLiveStatus() { return liveStatus; }

    public void setLiveStatus(Integer liveStatus) { this.liveStatus = liveStatus; }

    public String getRewardContant() { return rewardContant; }

    public void setRewardContant(String rewardContant) { this.rewardContant = rewardContant; }

}
