/*
 * Holds a service reply naming a default account, with an error message and a numeric live status,
 * mapped by Gson with Lombok accessors.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class GetDefaultAccountModel {

    @SerializedName("DefaultAccount")
    @Expose
    private String defaultAccount;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

}
