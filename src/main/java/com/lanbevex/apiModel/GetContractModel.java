/*
 * Holds a service reply about a contract: its name, ID, URL, account ID and show flag, plus an
 * error message and a live status.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class GetContractModel {

    @SerializedName("ContractName")
    @Expose
    private String contractName;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("FUN_Contract_ID")
    @Expose
    private String fUNContractID;
    /**
     * Kept as a string from the JSON, not as a boolean, so callers compare text.
     */
    @SerializedName("IsShow")
    @Expose
    private String isShow;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("URL")
    @Expose
    private String uRL;
    @SerializedName("USR_AccountInfo_ID")
    @Expose
    private String uSRAccountInfoID;

}
