/*
 * Holds one reply body that carries a set of service base addresses plus the shared ErrorMsg and
 * LiveStatus status fields. Gson fills each private field from the JSON key named in its
 * @SerializedName, and the getters and setters only read and write those fields. Every field
 * starts null, so any key missing from the JSON stays null after parsing.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APIURLModel {
    /**
     * Gson binds by field and key, not by accessor name, so the getCtbcDomain and setCtbcDomain
     * spelling has no effect on how the CTBCDomain key is parsed.
     */
    @Expose
    @SerializedName("CTBCDomain")
    private String cTBCDomain;   //帳單導購網址
    @Expose
    @SerializedName("Domain")
    private String domain;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    /**
     * This boxed Integer stays null when LiveStatus is missing, and comparing it with an int
     * literal unboxes it and throws NullPointerException in that case.
     */
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("QuestionnaireDomain")
    private String questionnaireDomain;  //問卷系統
    @Expose
    @SerializedName("ReserveDomain")
    private String reserveDomain;  //訂位服務
    /**
     * Kept as raw text; nothing here parses it into a date or time.
     */
    @Expose
    @SerializedName("ServerTime")
    private String serverTime;  //伺服器時間
    @Expose
    @SerializedName("ORDDomain")
    private String oRDDomain;
    @Expose
    @SerializedName("ORDECDomain")
    private String oRDECDomain;

    public String getCtbcDomain() {
        return cTBCDomain;
    }

    public String getDomain() {
        return domain;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getQuestionnaireDomain() {
        return questionnaireDomain;
    }

    public String getReserveDomain() {
        return reserveDomain;
    }

    public String getServerTime() {
        return serverTime;
    }

    public String getoRDDomain() {
        return oRDDomain;
    }

    public String getoRDECDomain() {
        return oRDECDomain;
    }

    public void setCtbcDomain(String value) {
        this.cTBCDomain = value;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setQuestionnaireDomain(String questionnaireDomain) {
        this.questionnaireDomain = questionnaireDomain;
    }

    public void setReserveDomain(String reserveDomain) {
        this.reserveDomain = reserveDomain;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setoRDDomain(String value) {
        this.oRDDomain = value;
    }

    public void setoRDECDomain(String value) {
        this.oRDECDomain = value;
    }
}
