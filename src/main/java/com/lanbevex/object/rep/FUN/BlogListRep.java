/*
 * Holds one blog entry, a title and a URL, that Gson fills from JSON and that Android can pass
 * between components as a Parcelable. The parcel constructor reads the fields back in the order
 * writeToParcel wrote them.
 */
package com.lanbevex.object.rep.FUN;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 部落格列表Rep
 */

public class BlogListRep implements Parcelable {

    /** 部落格主題 */
    @Expose
    @SerializedName("Title")
    private String title;
    /** 部落格網址 */
    @Expose
    @SerializedName("URL")
    private String uRL;

    /**
     * Gson and callers can use this empty constructor; both fields stay null until set, and null
     * still parcels because writeString accepts it.
     */
    public BlogListRep() {}

    public String getTitle() {
        return title;
    }

    public String getURL() {
        return uRL;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setURL(String uRL) {
        this.uRL = uRL;
    }

    public static final Creator<BlogListRep> CREATOR = new Creator<BlogListRep>() {

        @Override
        public BlogListRep createFromParcel(Parcel source) {
            return new BlogListRep(source);
        }

        @Override
        public BlogListRep[] newArray(int size) {
            return new BlogListRep[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Title goes before URL; reading in another order would swap the two.
        dest.writeString(this.title);
        dest.writeString(this.uRL);
    }

    protected BlogListRep(Parcel in) {
        this.title = in.readString();
        this.uRL = in.readString();
    }


}
