/*
 * Gson fills the eight fields from the reply's JSON keys, and the Parcelable half lets a record
 * travel between screens in an Intent or Bundle. writeToParcel and the Parcel constructor walk the
 * fields in one fixed order, and Android uses CREATOR to rebuild the object. Every value is a
 * String, coordinates included.
 */
package com.lanbevex.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One saved contact and address of the user (name, phone, gender, address, email, position), used
 * for delivery and invoice addresses of ORD and ORDEC orders.
 */
public class GetORDUserAddrInfoListRep implements Parcelable {
    @SerializedName("ORD_UserAddrInfo_ID")
    @Expose
    private String oRDUserAddrInfoID;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("Addr")
    @Expose
    private String addr;
    @SerializedName("Email")
    @Expose
    private String email;
    /**
     * Latitude and longitude are kept as text. Turning them into numbers is left to the callers,
     * where a malformed value fails to parse.
     */
    @SerializedName("Lat")
    @Expose
    private String lat;
    @SerializedName("Lon")
    @Expose
    private String lon;

    /**
     * This public no-argument constructor lets a record be built by hand through the setters. Gson
     * can also use it to create instances.
     */
    public GetORDUserAddrInfoListRep() {
    }

    public String getORDUserAddrInfoID() {
        return oRDUserAddrInfoID;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getGender() {
        return gender;
    }

    public String getAddr() {
        return addr;
    }

    public String getEmail() {
        return email;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public void setORDUserAddrInfoID(String oRDUserAddrInfoID) {
        this.oRDUserAddrInfoID = oRDUserAddrInfoID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, name, phone, gender, addr, email, lat and lon in that order. writeString also
     * carries null, so unset fields come back as null after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRDUserAddrInfoID);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.gender);
        dest.writeString(this.addr);
        dest.writeString(this.email);
        dest.writeString(this.lat);
        dest.writeString(this.lon);
    }

    /**
     * Must read in exactly the order writeToParcel writes. A new field has to go at the same
     * position in both, or every later field receives the wrong value.
     */
    protected GetORDUserAddrInfoListRep(Parcel in) {
        this.oRDUserAddrInfoID = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.gender = in.readString();
        this.addr = in.readString();
        this.email = in.readString();
        this.lat = in.readString();
        this.lon = in.readString();
    }

    /**
     * Android looks up this static field by name when unparcelling. newArray supplies correctly
     * typed arrays for methods such as Parcel.createTypedArray.
     */
    public static final Parcelable.Creator<GetORDUserAddrInfoListRep> CREATOR = new Parcelable.Creator<GetORDUserAddrInfoListRep>() {
        @Override
        public GetORDUserAddrInfoListRep createFromParcel(Parcel source) {
            return new GetORDUserAddrInfoListRep(source);
        }

        @Override
        public GetORDUserAddrInfoListRep[] newArray(int size) {
            return new GetORDUserAddrInfoListRep[size];
        }
    };
}
