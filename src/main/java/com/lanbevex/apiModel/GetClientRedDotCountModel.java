/*
 * Holds a service reply with coupon, news and reserve counts, kept as strings as sent, plus an
 * error message and live status.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class GetClientRedDotCountModel {

    @SerializedName("CouponCount")
    @Expose
    private String couponCount;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("NewsCount")
    @Expose
    private String newsCount;
    @SerializedName("ReserveCount")
    @Expose
    private String reserveCount;

}
