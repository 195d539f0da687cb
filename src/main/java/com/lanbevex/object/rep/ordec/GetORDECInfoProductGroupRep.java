/*
 * Groups order products under one product group. It holds the group name, the group id and the
 * list of GetORDECInfoProductRep items parsed from JSON.
 */
package com.lanbevex.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetORDECInfoProductGroupRep {

    /**
     * ECGroupName : String
     * ORD_ECProductGroup_ID : String
     * GetORDECInfoProductReps : []
     */

    @Expose
    @SerializedName("ECGroupName")
    private String eCGroupName;
    @Expose
    @SerializedName("ORD_ECProductGroup_ID")
    private String oRDECProductGroupID;
    /**
     * Stays null when GetORDECInfoProductReps is absent from the response, until the getter below
     * runs.
     */
    @Expose
    @SerializedName("GetORDECInfoProductReps")
    private List<GetORDECInfoProductRep> getORDECInfoProductReps = null;

    public String getECGroupName() {
        return eCGroupName;
    }

    public void setECGroupName(String eCGroupName) {
        this.eCGroupName = eCGroupName;
    }

    public String getORDECProductGroupID() {
        return oRDECProductGroupID;
    }

    public void setORDECProductGroupID(String oRDECProductGroupID) {
        this.oRDECProductGroupID = oRDECProductGroupID;
    }

    /**
     * Stores an empty ArrayList when the field is null, so a group with no products reports size
     * 0. Later calls return that same list, and items added to it stay in the group.
     */
    public List<GetORDECInfoProductRep> getGetORDECInfoProductReps() {
        if (getORDECInfoProductReps == null) {
            getORDECInfoProductReps = new ArrayList<>();
        }
        return getORDECInfoProductReps;
    }

    public void setGetORDECInfoProductReps(List<GetORDECInfoProductRep> getORDECInfoProductReps) {
        this.getORDECInfoProductReps = getORDECInfoProductReps;
    }
}
