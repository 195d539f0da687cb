/*
 * Describes one attachment record read from JSON: a path plus type, video and size fields, all
 * strings that Gson fills by their serialized keys. Equality and hashing use the path alone, so
 * the one-argument constructor can build a probe object for lookups such as indexOf or contains on
 * a list of attachments. As a Parcelable, it writes its six strings in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that order.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppendixRep implements Parcelable {

    @Expose
    @SerializedName("Path")
    private String path;
    @Expose
    @SerializedName("SYS_ContentAppendixType_ID")
    private String sYSContentAppendixTypeID;
    @Expose
    @SerializedName("YouTubePicPath")
    private String youTubePicPath;
    @Expose
    @SerializedName("VideoID")
    private String videoID;
    /**
     * Width and Height are text, so a width of "640" must be parsed to 640 before any size
     * calculation.
     */
    @Expose
    @SerializedName("Width")
    private String width;
    @Expose
    @SerializedName("Height")
    private String height;

    public AppendixRep() {
    }

    /**
     * Sets only path and leaves every other field null. That is enough for equals and hashCode,
     * which look at path alone.
     */
    public AppendixRep(String path) {
        this.path = path;
    }

    /**
     * Two attachments with the same path are equal whatever their type, video or size fields hold,
     * and two attachments with null paths are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppendixRep that = (AppendixRep) o;

        return path != null ? path.equals(that.path) : that.path == null;

    }

    public String getHeight() {
        return height;
    }

    public String getPath() {
        return path;
    }

    public String getSYSContentAppendixTypeID() {
        return sYSContentAppendixTypeID;
    }

    public String getVideoID() {
        return videoID;
    }

    public String getWidth() {
        return width;
    }

    public String getYouTubePicPath() {
        return youTubePicPath;
    }

    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : 0;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSYSContentAppendixTypeID(String sYSContentAppendixTypeID) {
        this.sYSContentAppendixTypeID = sYSContentAppendixTypeID;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setYouTubePicPath(String youTubePicPath) {
        this.youTubePicPath = youTubePicPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the Parcel constructor field for field. Null strings are
     * written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.sYSContentAppendixTypeID);
        dest.writeString(this.youTubePicPath);
        dest.writeString(this.videoID);
        dest.writeString(this.width);
        dest.writeString(this.height);
    }

    protected AppendixRep(Parcel in) {
        this.path = in.readString();
        this.sYSContentAppendixTypeID = in.readString();
        this.youTubePicPath = in.readString();
        this.videoID = in.readString();
        this.width = in.readString();
        this.height = in.readString();
    }

    public static final Creator<AppendixRep> CREATOR = new Creator<AppendixRep>() {
        @Override
        public AppendixRep createFromParcel(Parcel source) {
            return new AppendixRep(source);
        }

        @Override
        public AppendixRep[] newArray(int size) {
            return new AppendixRep[size];
        }
    };
}
