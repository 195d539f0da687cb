/*
 * Describes one store media entry with a path, width, height, appendix type ID, YouTubePicPath and
 * VideoID, read from JSON by Gson and passed between components as a Parcelable. Identity depends
 * on path alone: equals and hashCode look only at that field, so collections treat entries with
 * the same path as one item, whatever the other fields hold. Width and height are kept as strings,
 * not numbers. Both parcel methods use the declaration order of the six fields.
 */
package com.lanbevex.object.rep.store;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class StoreImageRep implements Parcelable {


    @Expose
    @SerializedName("SYS_ContentAppendixType_ID")
    private String sYSContentAppendixTypeID;

    @Expose
    @SerializedName("Path")
    private String path;


    @Expose
    @SerializedName("Width")
    private String width;

    @Expose
    @SerializedName("Height")
    private String height;

    @Expose
    @SerializedName("YouTubePicPath")
    private String youTubePicPath;

    @Expose
    @SerializedName("VideoID")
    private String videoID;


    /**
     * Sets only path and leaves every other field null. Because equality compares path alone, such
     * an object equals any full entry with the same path.
     */
    public StoreImageRep(String path) {
        this.path = path;
    }

    public StoreImageRep() {
    }

    /**
     * Two entries match when Objects.equals finds their paths equal, so two null paths also match.
     * For example, path "a.jpg" with VideoID "x" equals path "a.jpg" with VideoID null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StoreImageRep that = (StoreImageRep) o;
        return Objects.equals(path, that.path);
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

    /**
     * Hashes only path, to stay consistent with equals. Hashing a field that equals ignores would
     * give equal entries different hashes and break HashSet and HashMap lookups.
     */
    @Override
    public int hashCode() {
        return Objects.hash(path);
    }

    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * Changing the path of an object already held in a HashSet, or used as a HashMap key, changes
     * its hash, so that collection can no longer find it.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public void setSYSContentAppendixTypeID(String SYSContentAppendixTypeID) {
        this.sYSContentAppendixTypeID = SYSContentAppendixTypeID;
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
     * Writes six strings in declaration order; the Parcel constructor reads them back in that same
     * order.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeString(this.sYSContentAppendixTypeID);
        parcel.writeString(this.path);
        parcel.writeString(this.width);
        parcel.writeString(this.height);
        parcel.writeString(this.youTubePicPath);
        parcel.writeString(this.videoID);
    }

    protected StoreImageRep(@NonNull Parcel in) {
        this.sYSContentAppendixTypeID = in.readString();
        this.path = in.readString();
        this.width = in.readString();
        this.height = in.readString();
        this.youTubePicPath = in.readString();
        this.videoID = in.readString();
    }

    public static final Parcelable.Creator<StoreImageRep> CREATOR = new Parcelable.Creator<StoreImageRep>() {
        @NonNull
        @Override
        public StoreImageRep createFromParcel(@NonNull Parcel parcel) {
            return new StoreImageRep(parcel);
        }

        @NonNull
        @Override
        public StoreImageRep[] newArray(int size) {
            return new StoreImageRep[size];
        }
    };
}
