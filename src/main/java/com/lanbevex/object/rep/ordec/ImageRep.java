/*
 * Describes one image or video attachment that Gson decodes and that can pass between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor walk the same seven string
 * fields in the same order, which is what brings a parceled copy back intact. Equality and hashing
 * use only path, so two instances with the same path count as the same image whatever their IDs or
 * sizes.
 */
package com.lanbevex.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ImageRep implements Parcelable {
    @SerializedName("ORD_ECProductAppendix_ID")
    @Expose
    private String oRDECProductAppendixID;
    @SerializedName("SYS_ContentAppendixType_ID")
    @Expose
    private String sYSContentAppendixTypeID;
    @SerializedName("Path")
    @Expose
    private String path;
    @SerializedName("Width")
    @Expose
    private String width;
    @SerializedName("Height")
    @Expose
    private String height;
    @SerializedName("YouTubePicPath")
    @Expose
    private String youTubePicPath;
    @SerializedName("VideoID")
    @Expose
    private String videoID;

    /**
     * Compares path alone, using Objects.equals, so two null paths are equal. For example, an
     * instance built with new ImageRep("a.jpg") equals a decoded one whose Path is "a.jpg", which
     * lets a list's contains or remove work from a path only.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImageRep imageRep = (ImageRep) o;
        return Objects.equals(path, imageRep.path);
    }

    public String getHeight() {
        return height;
    }

    public String getORDECProductAppendixID() {
        return oRDECProductAppendixID;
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
     * Hashes the same single field that equals uses, so equal objects land in the same HashSet or
     * HashMap bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(path);
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setORDECProductAppendixID(String oRDECProductAppendixID) {
        this.oRDECProductAppendixID = oRDECProductAppendixID;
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
     * This order is the wire format. The Parcel holds values without names, so this sequence must
     * match the reads in ImageRep(Parcel) exactly; swapping two lines would put, say, width into
     * path on the other side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRDECProductAppendixID);
        dest.writeString(this.sYSContentAppendixTypeID);
        dest.writeString(this.path);
        dest.writeString(this.width);
        dest.writeString(this.height);
        dest.writeString(this.youTubePicPath);
        dest.writeString(this.videoID);
    }

    public ImageRep() {
    }

    /**
     * Builds an instance with only path set, which is enough for comparisons through equals.
     */
    public ImageRep(String path) {
        this.path = path;
    }

    protected ImageRep(Parcel in) {
        this.oRDECProductAppendixID = in.readString();
        this.sYSContentAppendixTypeID = in.readString();
        this.path = in.readString();
        this.width = in.readString();
        this.height = in.readString();
        this.youTubePicPath = in.readString();
        this.videoID = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so it has to stay public
     * static final under this name.
     */
    public static final Parcelable.Creator<ImageRep> CREATOR = new Parcelable.Creator<ImageRep>() {
        @Override
        public ImageRep createFromParcel(Parcel source) {
            return new ImageRep(source);
        }

        @Override
        public ImageRep[] newArray(int size) {
            return new ImageRep[size];
        }
    };
}
