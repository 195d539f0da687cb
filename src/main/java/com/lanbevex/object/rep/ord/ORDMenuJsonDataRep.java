/*
 * Holds a status name and ID that Gson reads from JSON, plus an info ID filled in by callers; it
 * only stores values and is not Parcelable.
 */
package com.lanbevex.object.rep.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class ORDMenuJsonDataRep {
    @SerializedName("StatusName")
    @Expose
    private String statusName;

    @SerializedName("ORDStatusID")
    @Expose
    private String oRDStatusID;

    // Has no SerializedName or Expose, so a Gson built to require Expose leaves it null until
    // setoRDInfoID is called.
    private String oRDInfoID;

    public String getORDStatusID() {
        return oRDStatusID;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getoRDInfoID() {
        return oRDInfoID;
    }

    public void setORDStatusID(String oRDStatusID) {
        this.oRDStatusID = oRDStatusID;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setoRDInfoID(String oRDInfoID) {
        this.oRDInfoID = oRDInfoID;
    }
}
