/*
 * Holds one point entry as strings, mapped by Gson from the JSON keys in @SerializedName and sent
 * between Android components as a Parcelable. It has twelve fields, starting with the company id.
 * writeToParcel and the Parcel constructor must stay in step: both walk the same twelve fields in
 * the same order, and nothing is validated or converted on either path.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class AccountPointListRep implements Parcelable {
    @Expose
    @SerializedName("ORG_Company_ID")
    private String oRGCompanyID;

    @Expose
    @SerializedName("CompanyName")
    private String companyName;

    @Expose
    @SerializedName("FUN_UserPointMap_ID")
    private String fUNUserPointMapID;

    @Expose
    @SerializedName("FUN_CustomizePoint_ID")
    private String fUNCustomizePointID;

    @Expose
    @SerializedName("CustomizePointName")
    private String customizePointName;

    @Expose
    @SerializedName("StartDate")
    private String startDate;

    @Expose
    @SerializedName("EndDate")
    private String endDate;

    @Expose
    @SerializedName("CustomizePointContent")
    private String customizePointContent;

    /**
     * Both quantities stay strings as received; a caller doing arithmetic must parse them and
     * handle null or non-numeric text.
     */
    @Expose
    @SerializedName("UseQuantity")
    private String useQuantity;

    @Expose
    @SerializedName("RemainingQuantity")
    private String remainingQuantity;

    @Expose
    @SerializedName("CreateDate")
    private String createDate;

    @Expose
    @SerializedName("SmallPicturePath")
    private String smallPicturePath;

    /**
     * Public no-argument constructor leaves all fields null until Gson or the setters fill them.
     */
    public AccountPointListRep() {
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCustomizePointContent() {
        return customizePointContent;
    }

    public String getCustomizePointName() {
        return customizePointName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFUNCustomizePointID() {
        return fUNCustomizePointID;
    }

    public String getFUNUserPointMapID() {
        return fUNUserPointMapID;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public String getSmallPicturePath() {
        return smallPicturePath;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUseQuantity() {
        return useQuantity;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCustomizePointContent(String customizePointContent) {
        this.customizePointContent = customizePointContent;
    }

    public void setCustomizePointName(String customizePointName) {
        this.customizePointName = customizePointName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFUNCustomizePointID(String fUNCustomizePointID) {
        this.fUNCustomizePointID = fUNCustomizePointID;
    }

    public void setFUNUserPointMapID(String fUNUserPointMapID) {
        this.fUNUserPointMapID = fUNUserPointMapID;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public void setSmallPicturePath(String smallPicturePath) {
        this.smallPicturePath = smallPicturePath;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUseQuantity(String useQuantity) {
        this.useQuantity = useQuantity;
    }

    @Override
    public int describeContents() {
        // Zero because only strings are parcelled, never file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is fixed: the Parcel constructor reads the first string into oRGCompanyID,
        // the second into companyName and so on. A change here must be mirrored there or every
        // later field shifts. Null strings are written as null and read back as null.
        dest.writeString(this.oRGCompanyID);
        dest.writeString(this.companyName);
        dest.writeString(this.fUNUserPointMapID);
        dest.writeString(this.fUNCustomizePointID);
        dest.writeString(this.customizePointName);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.customizePointContent);
        dest.writeString(this.useQuantity);
        dest.writeString(this.remainingQuantity);
        dest.writeString(this.createDate);
        dest.writeString(this.smallPicturePath);
    }

    /**
     * Consumes exactly twelve strings, matching the twelve writes; an extra or missing read would
     * misalign any data that follows in the same parcel.
     */
    protected AccountPointListRep(Parcel in) {
        this.oRGCompanyID = in.readString();
        this.companyName = in.readString();
        this.fUNUserPointMapID = in.readString();
        this.fUNCustomizePointID = in.readString();
        this.customizePointName = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.customizePointContent = in.readString();
        this.useQuantity = in.readString();
        this.remainingQuantity = in.readString();
        this.createDate = in.readString();
        this.smallPicturePath = in.readString();
    }

    /**
     * CREATOR is the static factory Parcelable requires; newArray returns a sized array with every
     * element null.
     */
    public static final Creator<AccountPointListRep> CREATOR = new Creator<AccountPointListRep>() {
        @Override
        public AccountPointListRep createFromParcel(Parcel source) {
            return new AccountPointListRep(source);
        }

        @Override
        public AccountPointListRep[] newArray(int size) {
            return new AccountPointListRep[size];
        }
    };
}
