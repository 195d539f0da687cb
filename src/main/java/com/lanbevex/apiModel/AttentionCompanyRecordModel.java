/*
 * Holds a service reply with a list of record entries, plus the usual error message and live
 * status, mapped by Gson with Lombok accessors.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.AttentionCompanyRecordRep;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class AttentionCompanyRecordModel {

    /**
     * Starts as an empty list, so a reply that lacks this key leaves an empty list instead of
     * null.
     */
    @SerializedName("AttentionCompanyRecordReps")
    @Expose
    private List<AttentionCompanyRecordRep> attentionCompanyRecordReps = new ArrayList<AttentionCompanyRecordRep>();
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

}
