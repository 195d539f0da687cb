/*
 * Plain Gson model that holds a status code and status name from JSON, plus a reservation ID the
 * caller sets by hand. It does not implement Parcelable, so it cannot be written to a Parcel.
 */
package com.lanbevex.object.rep.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReserveMenuJsonDataRep {

    @Expose
    @SerializedName("StatusCode")
    private String statusCode;

    private String RES_ReserveInfo_ID;

    @Expose
    @SerializedName("StatusName")
    private String statusName;

    public ReserveMenuJsonDataRep() {
    }


    public String getRES_ReserveInfo_ID() {
        return RES_ReserveInfo_ID;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setRES_ReserveInfo_ID(String RES_ReserveInfo_ID) {
        this.RES_ReserveInfo_ID = RES_ReserveInfo_ID;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
