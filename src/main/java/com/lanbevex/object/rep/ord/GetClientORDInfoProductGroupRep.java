/*
 * Groups order products under a name and id, holding them as a list of GetClientORDInfoProductRep
 * that Gson maps from the GetClientORDInfoProductReps key. The list getter creates an empty list
 * on first access, so walking from group to product to attachment needs no null checks on these
 * lists.
 */
package com.lanbevex.object.rep.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetClientORDInfoProductGroupRep {

    @SerializedName("GetClientORDInfoProductReps")
    @Expose
    private List<GetClientORDInfoProductRep> getClientORDInfoProductReps = null;
    @SerializedName("GroupName")
    @Expose
    private String groupName;
    @SerializedName("ORD_ProductGroup_ID")
    @Expose
    private String oRDProductGroupID;

    /**
     * Returns the stored list itself, so additions through it modify this group; a null left by
     * Gson or the setter is swapped for a new empty ArrayList.
     */
    public List<GetClientORDInfoProductRep> getGetClientORDInfoProductReps() {
        if (getClientORDInfoProductReps == null) {
            getClientORDInfoProductReps = new ArrayList<>();
        }
        return getClientORDInfoProductReps;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getORDProductGroupID() {
        return oRDProductGroupID;
    }

    public void setGetClientORDInfoProductReps(List<GetClientORDInfoProductRep> getClientORDInfoProductReps) {
        this.getClientORDInfoProductReps = getClientORDInfoProductReps;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setORDProductGroupID(String ORDProductGroupID) {
        this.oRDProductGroupID = ORDProductGroupID;
    }

}
