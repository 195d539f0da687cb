/*
 * Holds a contract's ID, name and URL parsed from JSON and can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the three
 * strings in the same order, and CREATOR is what the platform calls to rebuild instances.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetContractRep implements Parcelable{

    @SerializedName("FUN_Contract_ID")
    @Expose
    private String fUNContractID;
    @SerializedName("ContractName")
    @Expose
    private String contractName;
    @SerializedName("URL")
    @Expose
    private String uRL;

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor, so this one
     * keeps a no-argument constructor available.
     */
    public GetContractRep() {
    }

    public String getContractName() {
        return contractName;
    }

    public String getFUNContractID() {
        return fUNContractID;
    }

    public String getURL() {
        return uRL;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setFUNContractID(String fUNContractID) {
        this.fUNContractID = fUNContractID;
    }

    public void setURL(String uRL) {
        this.uRL = uRL;
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order (ID, name, URL) must match the reads in the Parcel constructor. A Parcel carries
     * no field names, so a mismatch swaps values without any error.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(fUNContractID);
        parcel.writeString(contractName);
        parcel.writeString(uRL);
    }

    /**
     * Rebuilds the object by reading the strings back in write order. A null written by
     * writeString reads back as null.
     */
    protected GetContractRep(Parcel in) {
        fUNContractID = in.readString();
        contractName = in.readString();
        uRL = in.readString();
    }

    /**
     * Used by the platform to unparcel. newArray only allocates a null-filled array of the
     * requested size.
     */
    public static final Creator<GetContractRep> CREATOR = new Creator<GetContractRep>() {
        @Override
        public GetContractRep createFromParcel(Parcel in) {
            return new GetContractRep(in);
        }

        @Override
        public GetContractRep[] newArray(int size) {
            return new GetContractRep[size];
        }
    };
}
