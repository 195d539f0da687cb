/*
 * Carries one reservation message that Gson fills from JSON through the annotated fields and that
 * Android passes between components as a Parcelable. The last four fields have no Gson annotations
 * and are set by hand after parsing. They still travel in the parcel, so a copy rebuilt on the
 * other side keeps them. writeToParcel and the Parcel constructor must handle the same ten strings
 * in the same order, because a Parcel holds values by position, not by name.
 */
package com.lanbevex.object.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReserveMsgRep implements Parcelable {
    /**
     * Android finds this through the public static field named CREATOR. createFromParcel defers to
     * the protected Parcel constructor, and newArray only allocates a null-filled array of the
     * given size.
     */
    public final static Creator<ReserveMsgRep> CREATOR = new Creator<ReserveMsgRep>() {

        @Override
        public ReserveMsgRep createFromParcel(Parcel in) {
            return new ReserveMsgRep(in);
        }

        @Override
        public ReserveMsgRep[] newArray(int size) {
            return (new ReserveMsgRep[size]);
        }

    }
            ;

    @SerializedName("Image")
    @Expose
    private String image;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("RES_ReserveMsg_ID")
    @Expose
    private String rESReserveMsgID;
    @SerializedName("IsCanEdit")
    @Expose
    private String isCanEdit;

    //-----------------------自訂義使用-------------------------------

    private String rESReserveInfoID;
    private String isCanReserveMsg;
    private String ORG_Store_ID;
    private String ORG_Company_ID;


    /**
     * Leaves every field null, whether Gson fills the object or code builds a message by hand.
     */
    public ReserveMsgRep() {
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

    public String getIsCanReserveMsg() {
        return isCanReserveMsg;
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

    public String getrESReserveInfoID() {
        return rESReserveInfoID;
    }

    public String getrESReserveMsgID() {
        return rESReserveMsgID;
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

    public void setIsCanReserveMsg(String isCanReserveMsg) {
        this.isCanReserveMsg = isCanReserveMsg;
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

    public void setrESReserveInfoID(String rESReserveInfoID) {
        this.rESReserveInfoID = rESReserveInfoID;
    }

    public void setrESReserveMsgID(String rESReserveMsgID) {
        this.rESReserveMsgID = rESReserveMsgID;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, since all ten fields are plain strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in ReserveMsgRep(Parcel). A new field must go at
        // the same position in both, or every value after it is read into the wrong field.
        // writeString also carries null, so unset fields come back as null.
        dest.writeString(image);
        dest.writeString(name);
        dest.writeString(message);
        dest.writeString(createDate);
        dest.writeString(rESReserveMsgID);
        dest.writeString(isCanEdit);
        dest.writeString(rESReserveInfoID);
        dest.writeString(isCanReserveMsg);
        dest.writeString(ORG_Store_ID);
        dest.writeString(ORG_Company_ID);


    }

    /**
     * Reads the strings back in the order writeToParcel wrote them; for example, the seventh
     * string read becomes rESReserveInfoID.
     */
    protected ReserveMsgRep(Parcel in) {
        this.image = in.readString();
        this.name = in.readString();
        this.message = in.readString();
        this.createDate = in.readString();
        this.rESReserveMsgID = in.readString();
        this.isCanEdit = in.readString();
        this.rESReserveInfoID = in.readString();
        this.isCanReserveMsg = in.readString();
        this.ORG_Store_ID = in.readString();
        this.ORG_Company_ID = in.readString();


    }

}
