/*
 * Groups products under one ID and name read from JSON by Gson, with a client-side selection flag.
 * Unlike the attach types, it is not Parcelable and keeps default identity equality.
 */
package com.lanbevex.object.rep.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ClientORDProductGroupRep {
    @SerializedName("ORD_ProductGroup_ID")
    @Expose
    private String oRDProductGroupID;
    @SerializedName("GroupName")
    @Expose
    private String groupName;
    @SerializedName("ClientORDProductReps")
    @Expose
    private List<ClientORDProductRep> clientORDProductReps = null;
    /**
     * Has no JSON annotation and starts false; only setSelect changes it.
     */
    private boolean isSelect = false;

    /**
     * Returns the stored list, first storing a new empty ArrayList if the field is null. Callers
     * can add to the result and never receive null.
     */
    public List<ClientORDProductRep> getClientORDProductReps() {
        if (clientORDProductReps == null) {
            clientORDProductReps = new ArrayList<>();
        }
        return clientORDProductReps;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getORDProductGroupID() {
        return oRDProductGroupID;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setClientORDProductReps(List<ClientORDProductRep> clientORDProductReps) {
        this.clientORDProductReps = clientORDProductReps;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setORDProductGroupID(String oRDProductGroupID) {
        this.oRDProductGroupID = oRDProductGroupID;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

}
