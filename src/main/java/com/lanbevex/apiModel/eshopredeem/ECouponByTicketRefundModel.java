/*
 * Carries one JSON record, mapped by key through Gson, and can also be passed between Android
 * components as a Parcelable. Gson fills the fields through the @SerializedName keys, while
 * writeToParcel and the protected Parcel constructor copy the same thirteen fields in one fixed
 * order. CREATOR is how Android rebuilds the object from a Parcel, so any field added to the class
 * must be written and read at matching positions in both methods. Every value except liveStatus is
 * a String.
 */
package com.lanbevex.apiModel.eshopredeem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ECouponByTicketRefundModel implements Parcelable{

    @SerializedName("LargePicturePath")
    @Expose
    private String largePicturePath;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("CustomizeECouponName")
    @Expose
    private String customizeECouponName;
    @SerializedName("CustomizeECouponContent")
    @Expose
    private String customizeECouponContent;
    @SerializedName("ECouponCount")
    @Expose
    private String eCouponCount;
    @SerializedName("isCanRefund")
    @Expose
    private String isCanRefund;
    @SerializedName("Allow_Refund")
    @Expose
    private String allowRefund;
    @SerializedName("Total_Sale_Price")
    @Expose
    private String totalSalePrice;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("Snum")
    @Expose
    private String snum;
    @SerializedName("ECouponTip")
    @Expose
    private String eCouponTip;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public String getAllowRefund() {
        return allowRefund;
    }

    /**
     * An empty public constructor is needed because the protected Parcel constructor would
     * otherwise be the only one; Gson and other callers use it to create a blank instance.
     */
    public ECouponByTicketRefundModel() {

    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCustomizeECouponContent() {
        return customizeECouponContent;
    }

    public String getCustomizeECouponName() {
        return customizeECouponName;
    }

    public String getECouponCount() {
        return eCouponCount;
    }

    public String getECouponTip() {
        return eCouponTip;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getIsCanRefund() {
        return isCanRefund;
    }

    public String getLargePicturePath() {
        return largePicturePath;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getSnum() {
        return snum;
    }

    public String getTotalSalePrice() {
        return totalSalePrice;
    }

    public void setAllowRefund(String allowRefund) {
        this.allowRefund = allowRefund;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCustomizeECouponContent(String customizeECouponContent) {
        this.customizeECouponContent = customizeECouponContent;
    }

    public void setCustomizeECouponName(String customizeECouponName) {
        this.customizeECouponName = customizeECouponName;
    }

    public void setECouponCount(String eCouponCount) {
        this.eCouponCount = eCouponCount;
    }

    public void setECouponTip(String eCouponTip) {
        this.eCouponTip = eCouponTip;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsCanRefund(String isCanRefund) {
        this.isCanRefund = isCanRefund;
    }

    public void setLargePicturePath(String largePicturePath) {
        this.largePicturePath = largePicturePath;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setSnum(String snum) {
        this.snum = snum;
    }

    public void setTotalSalePrice(String totalSalePrice) {
        this.totalSalePrice = totalSalePrice;
    }


    /**
     * Returns 0 because the object holds only strings and an Integer and puts no file descriptors
     * in the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them; swapping any two
     * lines here without the matching change there would put values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.largePicturePath);
        dest.writeString(this.companyName);
        dest.writeString(this.customizeECouponName);
        dest.writeString(this.customizeECouponContent);
        dest.writeString(this.eCouponCount);
        dest.writeString(this.isCanRefund);
        dest.writeString(this.allowRefund);
        dest.writeString(this.totalSalePrice);
        dest.writeString(this.createDate);
        dest.writeString(this.snum);
        dest.writeString(this.eCouponTip);
        // writeValue is used for the Integer because writeInt cannot carry null; writeValue
        // records the type, so a null status comes back as null.
        dest.writeValue(this.liveStatus);
        dest.writeString(this.errorMsg);
    }

    /**
     * Reads the fields back in the exact order writeToParcel wrote them, from largePicturePath
     * through errorMsg.
     */
    protected ECouponByTicketRefundModel(Parcel in) {
        this.largePicturePath = in.readString();
        this.companyName = in.readString();
        this.customizeECouponName = in.readString();
        this.customizeECouponContent = in.readString();
        this.eCouponCount = in.readString();
        this.isCanRefund = in.readString();
        this.allowRefund = in.readString();
        this.totalSalePrice = in.readString();
        this.createDate = in.readString();
        this.snum = in.readString();
        this.eCouponTip = in.readString();
        // readValue returns Object, so the cast restores the Integer; the Integer class loader is
        // passed for the value's type, and null passes through unchanged.
        this.liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.errorMsg = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to turn a Parcel back into an object or to
     * allocate arrays of this type.
     */
    public static final Creator<ECouponByTicketRefundModel> CREATOR = new Creator<ECouponByTicketRefundModel>() {
        @Override
        public ECouponByTicketRefundModel createFromParcel(Parcel source) {
            return new ECouponByTicketRefundModel(source);
        }

        @Override
        public ECouponByTicketRefundModel[] newArray(int size) {
            return new ECouponByTicketRefundModel[size];
        }
    };
}
