/*
 * Gson fills title and value from the Title and Value keys. Either may be null if absent, and the
 * setters allow a row to be made or edited in code.
 */
package com.lanbevex.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One title and value row of an order's information block.
 */
public class ORDECInfoData {
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Value")
    @Expose
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
