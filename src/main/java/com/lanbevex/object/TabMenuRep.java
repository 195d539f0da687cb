/*
 * Describes one tab menu entry (an ID, a code and a display name taken from JSON by Gson) and lets
 * it be passed between Android components as a Parcelable. All three values are strings and may be
 * null. writeToParcel and the Parcel constructor handle them in the same fixed order.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TabMenuRep implements Parcelable {

    @Expose
    @SerializedName("FUN_TabMenu_ID")
    private String fUNTabMenuID;

    @Expose
    @SerializedName("TABMenuCode")
    private String tABMenuCode;

    @Expose
    @SerializedName("TABMenuName")
    private String tABMenuName;

    public TabMenuRep() {

    }

    public String getFUNTabMenuID() {
        return fUNTabMenuID;
    }

    public String getTABMenuCode() {
        return tABMenuCode;
    }

    public String getTABMenuName() {
        return tABMenuName;
    }

    public void setFUNTabMenuID(String fUNTabMenuID) {
        this.fUNTabMenuID = fUNTabMenuID;
    }

    public void setTABMenuCode(String tABMenuCode) {
        this.tABMenuCode = tABMenuCode;
    }

    public void setTABMenuName(String tABMenuName) {
        this.tABMenuName = tABMenuName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fUNTabMenuID);
        dest.writeString(this.tABMenuCode);
        dest.writeString(this.tABMenuName);
    }

    protected TabMenuRep(Parcel in) {
        this.fUNTabMenuID = in.readString();
        this.tABMenuCode = in.readString();
        this.tABMenuName = in.readString();
    }

    /**
     * Android finds this field by name when unparcelling TabMenuRep values or arrays.
     */
    public static final Creator<TabMenuRep> CREATOR = new Creator<TabMenuRep>() {
        @Override
        public TabMenuRep createFromParcel(Parcel source) {
            return new TabMenuRep(source);
        }

        @Override
        public TabMenuRep[] newArray(int size) {
            return new TabMenuRep[size];
        }
    };
}
