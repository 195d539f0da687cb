/*
 * Pairs an action code and status name from JSON with an oRDECInfoID that has no SerializedName or
 * Expose. The caller fills that field through setoRDECInfoID, and a Gson set to exclude unexposed
 * fields ignores it.
 */
package com.lanbevex.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuRep {
    @SerializedName("ActionCode")
    @Expose
    private String actionCode;
    @SerializedName("StatusName")
    @Expose
    private String statusName;
    private String oRDECInfoID;

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getoRDECInfoID() {
        return oRDECInfoID;
    }

    public void setoRDECInfoID(String oRDECInfoID) {
        this.oRDECInfoID = oRDECInfoID;
    }
}
