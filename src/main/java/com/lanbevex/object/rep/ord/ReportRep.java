/*
 * Holds one report row of three strings, cash, icon title and title, that Gson fills from JSON;
 * amounts stay as text and the class does no formatting or math.
 */
package com.lanbevex.object.rep.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class ReportRep {
    // Cash is a string, so callers must parse it before summing.
    @SerializedName("Cash")
    @Expose
    private String cash;
    @SerializedName("IconTitle")
    @Expose
    private String iconTitle;
    @SerializedName("Title")
    @Expose
    private String title;

    public String getCash() {
        return cash;
    }

    public String getIconTitle() {
        return iconTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setIconTitle(String iconTitle) {
        this.iconTitle = iconTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
