/*
 * Holds the reply to a member order list query, per its class comment. Gson maps ErrorMsg,
 * LiveStatus and the GetClientORDInfoListReps array onto the fields, and the list getter never
 * returns null.
 */
package com.lanbevex.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.ord.GetClientORDInfoListRep;

import java.util.ArrayList;
import java.util.List;

/**
 * 以會員ID,分頁條數,查詢訂單單號類型,開始日期,結束日期 取得此會員訂單資料
 */
public class GetClientORDInfoListModel
{
    /**
     * 錯誤訊息
     */
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * 是否成功 (-1:失敗 1:成功)
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    @SerializedName("GetClientORDInfoListReps")
    @Expose
    private List<GetClientORDInfoListRep> getClientORDInfoListReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * An empty list here can mean either no matching rows or a reply without the key. Check
     * LiveStatus to tell a failed call from an empty result.
     */
    public List<GetClientORDInfoListRep> getGetClientORDInfoListReps() {
        if (getClientORDInfoListReps==null)
        {
            getClientORDInfoListReps = new ArrayList<>();
        }
        return getClientORDInfoListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetClientORDInfoListReps(List<GetClientORDInfoListRep> getClientORDInfoListReps) {
        this.getClientORDInfoListReps = getClientORDInfoListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
