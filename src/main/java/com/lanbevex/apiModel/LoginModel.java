package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Maps a login reply: ErrorMsg and LiveStatus plus account and member identifiers, an encoded id
 * string and a cellphone-update flag. Gson sets each field from its serialized key, and the
 * accessors pass values through without checks. Absent keys leave their fields null.
 */
public class LoginModel {

    /**
     * Held as the opaque string the reply sends; nothing here decodes it.
     */
    @SerializedName("EncodeUAID")
    @Expose
    private String encodeUAID;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * A flag carried as text rather than a boolean, so callers compare strings and must handle
     * null when the key is absent.
     */
    @SerializedName("IsUpdateCellphone")
    @Expose
    private String isUpdateCellphone;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * The identifiers are Strings, so ids with leading zeros or non-digit characters arrive
     * unchanged.
     */
    @SerializedName("USR_AccountInfo_ID")
    @Expose
    private String uSRAccountInfoID;
    @SerializedName("USR_MemberInfo_ID")
    @Expose
    private String uSRMemberInfoID;

    public String getEncodeUAID() {
        return encodeUAID;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getIsUpdateCellphone() {
        return isUpdateCellphone;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getUSRAccountInfoID() {
        return uSRAccountInfoID;
    }

    public String getUSRMemberInfoID() {
        return uSRMemberInfoID;
    }

    public void setEncodeUAID(String encodeUAID) {
        this.encodeUAID = encodeUAID;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsUpdateCellphone(String isUpdateCellphone) {
        this.isUpdateCellphone = isUpdateCellphone;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setUSRAccountInfoID(String uSRAccountInfoID) {
        this.uSRAccountInfoID = uSRAccountInfoID;
    }

    public void setUSRMemberInfoID(String uSRMemberInfoID) {
        this.uSRMemberInfoID = uSRMemberInfoID;
    }

}
