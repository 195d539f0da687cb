/*
 * Holds one line of a final report, a title, an icon title and a cash amount, mapped to and from
 * JSON by Gson under the keys shown; the amount stays a string.
 */
package com.lanbevex.object.rep.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FinalReportRep {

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
