/*
 * Holds a service reply about a banner: an error message, a live status, and four string fields
 * for show, tip text, type and URL.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CheckAppMainBannerModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Kept as a string exactly as the JSON delivers it, not parsed into a boolean.
     */
    @SerializedName("Show")
    @Expose
    private String show;
    @SerializedName("TipContant")
    @Expose
    private String tipContant;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Url")
    @Expose
    private String url;

}
