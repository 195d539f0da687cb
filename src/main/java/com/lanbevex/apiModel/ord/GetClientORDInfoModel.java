/*
 * Holds the reply to a single member order lookup: status code, error text and one nested
 * GetClientORDInfoRep object. Gson fills all three from their serialized names.
 */
package com.lanbevex.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.ord.GetClientORDInfoRep;

/**
 * 以會員ID,訂單單號,開始日期,結束日期 取得此會員訂單資料
 */
public class GetClientORDInfoModel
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

    @SerializedName("GetClientORDInfoRep")
    @Expose
    private GetClientORDInfoRep getClientORDInfoRep;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * There is no lazy default here, so this returns null when the reply omits
     * GetClientORDInfoRep. Null-check the result before reading from it.
     */
    public GetClientORDInfoRep getGetClientORDInfoRep() {
        return getClientORDInfoRep;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetClientORDInfoRep(GetClientORDInfoRep getClientORDInfoRep) {
        this.getClientORDInfoRep = getClientORDInfoRep;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
