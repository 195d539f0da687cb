/*
 * Holds a service reply with a list of campaign entries, an error message and a live status.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.GetClientMainCampaignListRep;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class GetClientMainCampaignListModel {
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Starts as null, so a reply without this key leaves it null rather than empty, and readers
     * must check before iterating.
     */
    @SerializedName("GetClientMainCampaignListReps")
    @Expose
    private List<GetClientMainCampaignListRep> getClientMainCampaignListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

}
