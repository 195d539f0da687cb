/*
 * Holds one title and value pair from JSON, along with IsCanCopy, IsCanSearch and SearchURL, all
 * as raw strings, and makes it Parcelable. writeToParcel and the Parcel constructor move the five
 * fields in one shared order, with title first and searchURL last.
 */
package com.lanbevex.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDECInfoUserData implements Parcelable {
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Value")
    @Expose
    private String value;
    /**
     * IsCanCopy and IsCanSearch are strings rather than booleans, so the class keeps whatever text
     * the JSON sends and leaves interpreting them to callers.
     */
    @SerializedName("IsCanCopy")
    @Expose
    private String isCanCopy;
    @SerializedName("IsCanSearch")
    @Expose
    private String isCanSearch;
    @SerializedName("SearchURL")
    @Expose
    private String searchURL;

    public String getIsCanCopy() {
        return isCanCopy;
    }

    public String getIsCanSearch() {
        return isCanSearch;
    }

    public String getSearchURL() {
        return searchURL;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setIsCanCopy(String isCanCopy) {
        this.isCanCopy = isCanCopy;
    }

    public void setIsCanSearch(String isCanSearch) {
        this.isCanSearch = isCanSearch;
    }

    public void setSearchURL(String searchURL) {
        this.searchURL = searchURL;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in ORDECInfoUserData(Parcel) must match these five writes exactly, since the
     * parcel stores values without names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.value);
        dest.writeString(this.isCanCopy);
        dest.writeString(this.isCanSearch);
        dest.writeString(this.searchURL);
    }

    public ORDECInfoUserData() {
    }

    protected ORDECInfoUserData(Parcel in) {
        this.title = in.readString();
        this.value = in.readString();
        this.isCanCopy = in.readString();
        this.isCanSearch = in.readString();
        this.searchURL = in.readString();
    }

    /**
     * Android rebuilds instances through this field and finds it by its exact name. newArray
     * allocates a null-filled array of the requested size.
     */
    public static final Parcelable.Creator<ORDECInfoUserData> CREATOR = new Parcelable.Creator<ORDECInfoUserData>() {
        @Override
        public ORDECInfoUserData createFromParcel(Parcel source) {
            return new ORDECInfoUserData(source);
        }

        @Override
        public ORDECInfoUserData[] newArray(int size) {
            return new ORDECInfoUserData[size];
        }
    };
}
