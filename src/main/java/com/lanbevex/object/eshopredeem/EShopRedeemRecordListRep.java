/*
 * Holds one record entry parsed by Gson from the JSON keys named in @SerializedName and makes it a
 * Parcelable so it can be passed between Android components. All ten values, including the total
 * price, date and the IsCanClick and IsCanResend flags, are kept as raw strings. writeToParcel and
 * the Parcel constructor move those ten strings in the same fixed order. No field is kept outside
 * the JSON mapping, so the parcel holds exactly what the payload supplied or a setter replaced.
 */
package com.lanbevex.object.eshopredeem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EShopRedeemRecordListRep implements Parcelable {
    @SerializedName("CustomizeECouponName")
    @Expose
    private String customizeECouponName;
    @SerializedName("ImagePath")
    @Expose
    private String imagePath;
    /**
     * The total is kept as text, so callers must parse it before any numeric use.
     */
    @SerializedName("Total_Sale_Price")
    @Expose
    private String totalSalePrice;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("Snum")
    @Expose
    private String snum;
    @SerializedName("TRA_ETransaction_ID")
    @Expose
    private String tRAETransactionID;
    @SerializedName("Order_No")
    @Expose
    private String orderNo;
    @SerializedName("StatusDesc")
    @Expose
    private String statusDesc;
    /**
     * Both flags are Strings, not booleans. Gson stores a JSON boolean or number here as its text,
     * so true arrives as "true" and any check must compare strings.
     */
    @SerializedName("IsCanClick")
    @Expose
    private String isCanClick;
    @SerializedName("IsCanResend")
    @Expose
    private String isCanResend;

    /**
     * Gson uses this no-arg constructor when it builds record entries from JSON.
     */
    public EShopRedeemRecordListRep() {

    }

    public String getCreateDate() {
        return this.createDate;
    }

    public String getCustomizeECouponName() {
        return this.customizeECouponName;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public String getIsCanClick() {
        return this.isCanClick;
    }

    public String getIsCanResend() {
        return this.isCanResend;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getSnum() {
        return this.snum;
    }

    public String getStatusDesc() {
        return this.statusDesc;
    }

    public String getTRAETransactionID() {
        return this.tRAETransactionID;
    }

    public String getTotalSalePrice() {
        return this.totalSalePrice;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCustomizeECouponName(String customizeECouponName) {
        this.customizeECouponName = customizeECouponName;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setIsCanClick(String isCanClick) {
        this.isCanClick = isCanClick;
    }

    public void setIsCanResend(String isCanResend) {
        this.isCanResend = isCanResend;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSnum(String snum) {
        this.snum = snum;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTRAETransactionID(String tRAETransactionID) {
        this.tRAETransactionID = tRAETransactionID;
    }

    public void setTotalSalePrice(String totalSalePrice) {
        this.totalSalePrice = totalSalePrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is a contract with the Parcel constructor, and null strings are allowed and
        // come back as null.
        dest.writeString(this.customizeECouponName);
        dest.writeString(this.imagePath);
        dest.writeString(this.totalSalePrice);
        dest.writeString(this.createDate);
        dest.writeString(this.snum);
        dest.writeString(this.tRAETransactionID);
        dest.writeString(this.orderNo);
        dest.writeString(this.statusDesc);
        dest.writeString(this.isCanClick);
        dest.writeString(this.isCanResend);
    }

    /**
     * Reads the ten strings in exactly the order writeToParcel wrote them; a mismatch shifts each
     * later value into the wrong field.
     */
    protected EShopRedeemRecordListRep(Parcel in) {
        this.customizeECouponName = in.readString();
        this.imagePath = in.readString();
        this.totalSalePrice = in.readString();
        this.createDate = in.readString();
        this.snum = in.readString();
        this.tRAETransactionID = in.readString();
        this.orderNo = in.readString();
        this.statusDesc = in.readString();
        this.isCanClick = in.readString();
        this.isCanResend = in.readString();
    }

    /**
     * Android finds this public static final CREATOR by name; newArray returns an array of the
     * given size with every element null.
     */
    public static final Creator<EShopRedeemRecordListRep> CREATOR = new Creator<EShopRedeemRecordListRep>() {
        @Override
        public EShopRedeemRecordListRep createFromParcel(Parcel source) {
            return new EShopRedeemRecordListRep(source);
        }

        @Override
        public EShopRedeemRecordListRep[] newArray(int size) {
            return new EShopRedeemRecordListRep[size];
        }
    };
}
