/*
 * Holds a service reply with a list of coupon store entries, an error message and a live status.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.CouponStoreRep;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CouponStoreModel {
    /**
     * Starts as null, so a reply without this key leaves it null and callers must check before
     * use.
     */
    @SerializedName("CouponStoreReps")
    @Expose
    private List<CouponStoreRep> couponStoreReps = null;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

}
