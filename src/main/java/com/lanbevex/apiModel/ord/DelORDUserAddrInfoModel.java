/*
 * Gson maps the ErrorMsg and LiveStatus keys of this reply onto two fields. There is no logic
 * beyond the accessors, and both values are null when absent from the JSON.
 */
package com.lanbevex.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 刪除此訂單用戶地址
 */
public class DelORDUserAddrInfoModel
{
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * 是否成功 (-1:失敗 1:成功)
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;


    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
