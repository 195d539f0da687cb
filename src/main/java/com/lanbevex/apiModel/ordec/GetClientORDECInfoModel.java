/*
 * Holds one decoded reply with an error message, a status number and a single
 * GetClientORDECInfoRep, each filled by Gson from the JSON key in its SerializedName annotation.
 */
package com.lanbevex.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.ordec.GetClientORDECInfoRep;

public class GetClientORDECInfoModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetClientORDECInfoRep")
    @Expose
    private GetClientORDECInfoRep getClientORDECInfoRep;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * There is no default here, unlike the list replies in this package. If the reply lacks the
     * GetClientORDECInfoRep key, this returns null, so callers must check before use.
     */
    public GetClientORDECInfoRep getGetClientORDECInfoRep() {
        return getClientORDECInfoRep;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetClientORDECInfoRep(GetClientORDECInfoRep getClientORDECInfoRep) {
        this.getClientORDECInfoRep = getClientORDECInfoRep;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
