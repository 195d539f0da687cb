/*
 * Holds the JSON reply that looks up a member level by recommend code. Gson fills the three fields
 * from the keys ErrorMsg, LiveStatus and SccessContent, and the getters and setters read and write
 * them with no checks.
 */
package com.lanbevex.apiModel.memberLevel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 以會員推薦碼取得此推薦碼會員等級
 */
public class GetUserMemberLevelByRecommendCodeModel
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

    /**
     * 會員等級名稱
     */
    @SerializedName("SccessContent")
    @Expose
    private String sccessContent;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * This is a boxed Integer, so it returns null when the reply lacks LiveStatus. Compare with
     * equals, or unbox only after a null check.
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getSccessContent() {
        return sccessContent;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setSccessContent(String sccessContent) {
        this.sccessContent = sccessContent;
    }
}
