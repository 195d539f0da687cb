package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.GetStoreListByShopRep;

import java.util.List;

/**
 * Same layout as the other list replies: ErrorMsg, LiveStatus and a GetStoreListByShopRep list,
 * read by Gson through the serialized names. The accessors are direct, so a missing key reaches
 * callers as null.
 */
public class GetStoreListByShopModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * The getter name doubles the "Get" prefix because it derives from the field name; renaming
     * the field alone leaves the JSON key unchanged.
     */
    @SerializedName("GetStoreListByShopReps")
    @Expose
    private List<GetStoreListByShopRep> getStoreListByShopReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<GetStoreListByShopRep> getGetStoreListByShopReps() {
        return getStoreListByShopReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetStoreListByShopReps(List<GetStoreListByShopRep> getStoreListByShopReps) {
        this.getStoreListByShopReps = getStoreListByShopReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
