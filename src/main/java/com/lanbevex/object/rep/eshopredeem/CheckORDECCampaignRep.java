/*
 * Carries a store ID and a show-campaign flag, mapped from JSON by Gson; the flag is a string, not
 * a boolean, so any test of it is a text comparison.
 */
package com.lanbevex.object.rep.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckORDECCampaignRep {

    @SerializedName("isShowCampaign")
    @Expose
    private String isShowCampaign;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;

    public String getIsShowCampaign() {
        return isShowCampaign;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public void setIsShowCampaign(String isShowCampaign) {
        this.isShowCampaign = isShowCampaign;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }
}
