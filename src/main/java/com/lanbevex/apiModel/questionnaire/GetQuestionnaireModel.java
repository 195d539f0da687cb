/*
 * Holds one decoded reply with a ClientQuestionnaireRep, an error message, a status number and a
 * service URL string. Gson maps each field from the JSON key in its SerializedName annotation.
 */
package com.lanbevex.apiModel.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.questionnaire.ClientQuestionnaireRep;

public class GetQuestionnaireModel {

    @SerializedName("ClientQuestionnaireRep")
    @Expose
    private ClientQuestionnaireRep clientQuestionnaireRep;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ServiceUrl")
    @Expose
    private String serviceUrl;

    /**
     * This may return null when the reply carries no ClientQuestionnaireRep key, because there is
     * no default object.
     */
    public ClientQuestionnaireRep getClientQuestionnaireRep() {
        return clientQuestionnaireRep;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setClientQuestionnaireRep(ClientQuestionnaireRep clientQuestionnaireRep) {
        this.clientQuestionnaireRep = clientQuestionnaireRep;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

}
