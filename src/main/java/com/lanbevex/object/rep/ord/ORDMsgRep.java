/*
 * Holds one message entry, its image, name, text, creation date, ID and edit flag, read by Gson
 * from JSON, plus store and company IDs. The class implements Parcelable so Android can pass it
 * between components: writeToParcel writes all eight strings, the two unannotated IDs included,
 * and the Parcel constructor reads them back in the same order.
 */
package com.lanbevex.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class ORDMsgRep implements Parcelable {
    @Expose
    @SerializedName("Image")
    private String image;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("CreateDate")
    private String createDate;
    @Expose
    @SerializedName("ORD_Msg_ID")
    private String oRDMsgID;
    // IsCanEdit is held as a string, not a boolean; this class does not interpret its value.
    @Expose
    @SerializedName("IsCanEdit")
    private String isCanEdit;

    // These two fields carry no Expose or SerializedName, so a Gson built to require Expose skips
    // them and any other Gson matches them by their field names; either way they travel through
    // the Parcel.
    private String ORG_Store_ID;
    private String ORG_Company_ID;

    public String getCreateDate() {
        return createDate;
    }

    public String getImage() {
        return image;
    }

    public String getIsCanEdit() {
        return isCanEdit;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getORG_Company_ID() {
        return ORG_Company_ID;
    }

    public String getORG_Store_ID() {
        return ORG_Store_ID;
    }

    public String getoRDMsgID() {
        return oRDMsgID;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsCanEdit(String isCanEdit) {
        this.isCanEdit = isCanEdit;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setORG_Company_ID(String ORG_Company_ID) {
        this.ORG_Company_ID = ORG_Company_ID;
    }

    public void setORG_Store_ID(String ORG_Store_ID) {
        this.ORG_Store_ID = ORG_Store_ID;
    }

    public void setoRDMsgID(String oRDMsgID) {
        this.oRDMsgID = oRDMsgID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image);
        dest.writeString(this.name);
        dest.writeString(this.message);
        dest.writeString(this.createDate);
        dest.writeString(this.oRDMsgID);
        dest.writeString(this.isCanEdit);
        dest.writeString(this.ORG_Store_ID);
        dest.writeString(this.ORG_Company_ID);
    }

    public ORDMsgRep() {
    }

    // Reads the eight strings in write order; the store ID comes before the company ID because it
    // was written first, and swapping those two reads would silently exchange the IDs.
    protected ORDMsgRep(Parcel in) {
        this.image = in.readString();
        this.name = in.readString();
        this.message = in.readString();
        this.createDate = in.readString();
        this.oRDMsgID = in.readString();
        this.isCanEdit = in.readString();
        this.ORG_Store_ID = in.readString();
        this.ORG_Company_ID = in.readString();
    }

    public static final Parcelable.Creator<ORDMsgRep> CREATOR = new Parcelable.Creator<ORDMsgRep>() {
        @Override
        public ORDMsgRep createFromParcel(Parcel source) {
            return new ORDMsgRep(source);
        }

        @Override
        public ORDMsgRep[] newArray(int size) {
            return new ORDMsgRep[size];
        }
    };
}
