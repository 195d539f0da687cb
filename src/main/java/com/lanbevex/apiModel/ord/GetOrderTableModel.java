/*
 * Maps a table lookup response from JSON through Gson, carrying an error message, a live status, a
 * table name and a table ID, with no logic beyond get and set.
 */
package com.lanbevex.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetOrderTableModel {
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("TableName")
    private String tableName;
    /**
     * Gson reads and writes the field directly by its RES_StoreTable_ID key, so the
     * getrESStoreTableID and setrESStoreTableID names play no part in decoding.
     */
    @Expose
    @SerializedName("RES_StoreTable_ID")
    private String rESStoreTableID;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getTableName() {
        return tableName;
    }

    public String getrESStoreTableID() {
        return rESStoreTableID;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setrESStoreTableID(String rESStoreTableID) {
        this.rESStoreTableID = rESStoreTableID;
    }
}
