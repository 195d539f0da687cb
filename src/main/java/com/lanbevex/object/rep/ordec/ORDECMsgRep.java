/*
 * Holds one message record that Gson parses from JSON and that moves between Android components as
 * a Parcelable. The six annotated fields map to JSON keys through @SerializedName. The two ORG_ ID
 * fields carry no @Expose, so a Gson instance that handles only exposed fields leaves them null on
 * parse and omits them on output; they still travel through the Parcel. writeToParcel and the
 * protected Parcel constructor must keep the same field order, because a Parcel stores values by
 * position, not by name.
 */
package com.lanbevex.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDECMsgRep implements Parcelable {
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("CreateDate")
    private String createDate;
    /**
     * Kept as the raw JSON string; nothing in this class turns it into a boolean or checks its
     * value.
     */
    @Expose
    @SerializedName("IsCanEdit")
    private String isCanEdit;
    @Expose
    @SerializedName("ORD_ECMsg_ID")
    private String oRDECMsgID;
    @Expose
    @SerializedName("Image")
    private String image;

    /**
     * Filled only through setORG_Store_ID, not from JSON under an Expose-only Gson setup; the next
     * field works the same way through setORG_Company_ID.
     */
    private String ORG_Store_ID;
    private String ORG_Company_ID;


    public ORDECMsgRep() {
    }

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

    public String getoRDECMsgID() {
        return oRDECMsgID;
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

    public void setoRDECMsgID(String oRDECMsgID) {
        this.oRDECMsgID = oRDECMsgID;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eight strings in a fixed order. writeString accepts null and the matching readString
     * returns null, so unset fields come back as null after a round trip.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeString(this.image);
        parcel.writeString(this.name);
        parcel.writeString(this.message);
        parcel.writeString(this.createDate);
        parcel.writeString(this.oRDECMsgID);
        parcel.writeString(this.isCanEdit);
        parcel.writeString(this.ORG_Store_ID);
        parcel.writeString(this.ORG_Company_ID);
    }

    /**
     * Reads the eight strings in exactly the order writeToParcel wrote them. Swapping two reads,
     * such as name and message, would put each value into the other field without any error.
     */
    protected ORDECMsgRep(@NonNull Parcel in) {
        this.image = in.readString();
        this.name = in.readString();
        this.message = in.readString();
        this.createDate = in.readString();
        this.oRDECMsgID = in.readString();
        this.isCanEdit = in.readString();
        this.ORG_Store_ID = in.readString();
        this.ORG_Company_ID = in.readString();
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel; newArray only allocates, so
     * every slot starts as null.
     */
    public static final Parcelable.Creator<ORDECMsgRep> CREATOR = new Parcelable.Creator<ORDECMsgRep>() {
        @NonNull
        @Override
        public ORDECMsgRep createFromParcel(@NonNull Parcel parcel) {
            return new ORDECMsgRep(parcel);
        }

        @NonNull
        @Override
        public ORDECMsgRep[] newArray(int size) {
            return new ORDECMsgRep[size];
        }
    };


}
