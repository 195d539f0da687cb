/*
 * Groups one store's cart entries: store and company details, a string campaign flag and the list
 * of GetORDECCarProductRep items, read from JSON by Gson. isDelete carries no JSON annotations and
 * starts false. The product-list getter never returns null, creating and keeping an empty list
 * when none was parsed.
 */
package com.lanbevex.object.rep.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetORDECCarItemMapsRep {

    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    /**
     * A string, not a boolean, so any test of it compares text.
     */
    @SerializedName("isShowCampaign")
    @Expose
    private String isShowCampaign;
    @SerializedName("CompanyImage")
    @Expose
    private String companyImage;
    @SerializedName("StoreName")
    @Expose
    private String storeName;
    @SerializedName("ORG_Company_ID")
    @Expose
    private String oRGCompanyID;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    /**
     * Null until Gson parses it or the getter is first read.
     */
    @SerializedName("GetORDECCarProductReps")
    @Expose
    private List<GetORDECCarProductRep> getORDECCarProductReps = null;
    //app端刪除判斷
    private boolean isDelete = false;

    public String getCompanyImage() {
        return companyImage;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Swaps null for a new empty list and keeps it, so items added to the returned list stay in
     * this object.
     */
    public List<GetORDECCarProductRep> getGetORDECCarProductReps() {
        if (getORDECCarProductReps == null) {
            getORDECCarProductReps = new ArrayList<>();
        }
        return getORDECCarProductReps;
    }

    public String getIsShowCampaign() {
        return isShowCampaign;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getStoreName() {
        return storeName;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setCompanyImage(String companyImage) {
        this.companyImage = companyImage;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Sole setter for isDelete; with no SerializedName or Expose on the field, a Gson set to skip
     * unexposed fields never writes or reads it.
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setGetORDECCarProductReps(List<GetORDECCarProductRep> getORDECCarProductReps) {
        this.getORDECCarProductReps = getORDECCarProductReps;
    }

    public void setIsShowCampaign(String isShowCampaign) {
        this.isShowCampaign = isShowCampaign;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

}
