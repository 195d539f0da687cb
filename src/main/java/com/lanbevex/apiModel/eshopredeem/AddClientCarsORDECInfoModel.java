/*
 * Holds a JSON reply with LiveStatus, ErrorMsg and a list of AddClientORDECInfoRep entries, which
 * Gson fills by key. The list getter never returns null, because it creates and stores an empty
 * list when none was sent or set.
 */
package com.lanbevex.apiModel.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.eshopredeem.AddClientORDECInfoRep;

import java.util.ArrayList;
import java.util.List;

public class AddClientCarsORDECInfoModel {

    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("AddClientORDECInfoReps")
    @Expose
    private List<AddClientORDECInfoRep> addClientORDECInfoReps = null;

    /**
     * A null field becomes a new empty ArrayList kept on the model, so repeated calls return the
     * same list object.
     */
    public List<AddClientORDECInfoRep> getAddClientORDECInfoReps() {
        if (addClientORDECInfoReps == null) {
            addClientORDECInfoReps = new ArrayList<>();
        }
        return addClientORDECInfoReps;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setAddClientORDECInfoReps(List<AddClientORDECInfoRep> addClientORDECInfoReps) {
        this.addClientORDECInfoReps = addClientORDECInfoReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
