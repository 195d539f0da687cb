/*
 * Receives a JSON response that Gson fills by key: a list of SettingURLRep entries, a boxed status
 * and an error message.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.SettingURLRep;

import java.util.List;

public class SettingURLModel {
    /**
     * Null when the SettingURLReps key is missing; iterating it without a null check would throw
     * NullPointerException.
     */
    @Expose
    @SerializedName("SettingURLReps")
    private List<SettingURLRep> settingURLReps = null;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<SettingURLRep> getSettingURLReps() {
        return settingURLReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setSettingURLReps(List<SettingURLRep> settingURLReps) {
        this.settingURLReps = settingURLReps;
    }
}
