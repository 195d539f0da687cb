/*
 * Holds a Gson-mapped response with an error message, a live status code and the FileURL string
 * returned after an upload, all plain properties.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadFileModel{

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("FileURL")
    @Expose
    private String fileURL;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getFileURL() {
        return fileURL;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
