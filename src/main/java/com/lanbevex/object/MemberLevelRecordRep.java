/*
 * Holds one member level record row as Gson maps it from JSON, with read-only getters.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson row of the member level record reply: the level reached and the points it took.
 */
public class MemberLevelRecordRep {

    @Expose
    @SerializedName("CreateDate")
    private String createDate;
    @Expose
    @SerializedName("MemberLevelName")
    private String memberLevelName;
    /**
     * Name and MemberLevelName are separate JSON keys. Quantity is a String that callers must
     * parse before computing with it, and a missing key leaves it null.
     */
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Quantity")
    private String quantity;

    public String getCreateDate() {
        return createDate;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public String getName() {
        return name;
    }

    public String getQuantity() {
        return quantity;
    }
}
