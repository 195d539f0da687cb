/*
 * Holds one Gson-parsed announcement-list response: a LiveStatus code, an error message and the
 * NewsListReps entries.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.NewsListRep;

import java.util.List;

/**
 * 公告列表
 */
public class NewsListModel {

    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    /**
     * Starts as null, so getNewsListReps returns null when the response has no NewsListReps key or
     * sends null; check for null before iterating.
     */
    @Expose
    @SerializedName("NewsListReps")
    private List<NewsListRep> newsListReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<NewsListRep> getNewsListReps() {
        return newsListReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setNewsListReps(List<NewsListRep> newsListReps) {
        this.newsListReps = newsListReps;
    }
}
