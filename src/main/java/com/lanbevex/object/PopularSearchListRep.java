/*
 * Gson-mapped record for one popular search term: its keyword, id, creation date, source function
 * type and type. Each is kept as the raw string found under its SerializedName key. It carries no
 * logic, and callers read the values through the getters.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopularSearchListRep {

    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("FUN_PopularSearches_ID")
    @Expose
    private String fUNPopularSearchesID;
    /**
     * The keyword stays null when its key is missing from the JSON.
     */
    @SerializedName("Keyword")
    @Expose
    private String keyword;
    /**
     * SourceFunctionType and Type are separate keys. Both are free strings, not checked against
     * any fixed set of values.
     */
    @SerializedName("SourceFunctionType")
    @Expose
    private String sourceFunctionType;
    @SerializedName("Type")
    @Expose
    private String type;

    public String getCreateDate() {
        return createDate;
    }

    public String getFUNPopularSearchesID() {
        return fUNPopularSearchesID;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getSourceFunctionType() {
        return sourceFunctionType;
    }

    public String getType() {
        return type;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFUNPopularSearchesID(String fUNPopularSearchesID) {
        this.fUNPopularSearchesID = fUNPopularSearchesID;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSourceFunctionType(String sourceFunctionType) {
        this.sourceFunctionType = sourceFunctionType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
