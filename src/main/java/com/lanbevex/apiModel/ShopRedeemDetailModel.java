/*
 * Carries one redeem-item detail response that Gson fills by key and that can pass between Android
 * components as a Parcelable. It holds dates, cash and quantity values, display names, tip texts,
 * a share URL, an image value, a list of AppendixRep entries and the status and error pair.
 * writeToParcel and the Parcel constructor move all 26 fields in one fixed order, and CREATOR
 * hands each incoming parcel to that constructor. Every scalar except LiveStatus is a String, so
 * dates, amounts and counts need parsing by the caller.
 */
package com.lanbevex.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.AppendixRep;

import java.util.List;

public class ShopRedeemDetailModel implements Parcelable {
    @Expose
    @SerializedName("StartDate")
    private String startDate;
    @Expose
    @SerializedName("EndDate")
    private String endDate;
    /**
     * A String, not a number, so a caller doing arithmetic must parse it and handle null or
     * malformed text.
     */
    @Expose
    @SerializedName("Cash")
    private String cash;
    @Expose
    @SerializedName("Content")
    private String content;
    /**
     * This and the three quantities below stay as received; a missing key leaves the field null,
     * not zero.
     */
    @Expose
    @SerializedName("PointQuantity")
    private String pointQuantity;
    @Expose
    @SerializedName("StampQuantity")
    private String stampQuantity;
    @Expose
    @SerializedName("CouponQuantity")
    private String couponQuantity;
    @Expose
    @SerializedName("ProductQuantity")
    private String productQuantity;
    @Expose
    @SerializedName("CustomizeStampName")
    private String customizeStampName;
    @Expose
    @SerializedName("CustomizeCouponName")
    private String customizeCouponName;
    @Expose
    @SerializedName("BrandName")
    private String brandName;
    @Expose
    @SerializedName("CompanyName")
    private String companyName;
    /**
     * A flag carried as text; callers compare the string, and null means the key was absent.
     */
    @Expose
    @SerializedName("ProductIsCanDelivery")
    private String productIsCanDelivery;
    @Expose
    @SerializedName("CustomizePointName")
    private String customizePointName;
    @Expose
    @SerializedName("ProductName")
    private String productName;
    @Expose
    @SerializedName("ProductBrandName")
    private String productBrandName;
    @Expose
    @SerializedName("ProductCompanyName")
    private String productCompanyName;
    /**
     * Gson builds each AppendixRep from the JSON array; the field stays null if the key is
     * missing.
     */
    @Expose
    @SerializedName("AppendixReps")
    private List<AppendixRep> appendixReps = null;
    @Expose
    @SerializedName("TipContent")
    private String tipContent;
    @Expose
    @SerializedName("ShareURL")
    private String shareURL;
    /**
     * This key begins in lower case, unlike its neighbours; Gson matches SerializedName keys
     * case-sensitively, so it must match the response exactly.
     */
    @Expose
    @SerializedName("isShowRedeemTip")
    private String isShowRedeemTip;
    @Expose
    @SerializedName("RedeemTipContent")
    private String redeemTipContent;
    /**
     * Held as a String; parsing it for limits is left to the caller, which must handle null.
     */
    @Expose
    @SerializedName("MaxRedeemCount")
    private String maxRedeemCount;
    @Expose
    @SerializedName("ListImage")
    private String listImage;
    /**
     * Boxed Integer so a missing LiveStatus stays null; unboxing it directly would throw
     * NullPointerException.
     */
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    /**
     * Returns the stored list itself, so changes made through it show up here and in a later
     * writeToParcel.
     */
    public List<AppendixRep> getAppendixReps() {
        return appendixReps;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCash() {
        return cash;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    public String getCouponQuantity() {
        return couponQuantity;
    }

    public String getCustomizeCouponName() {
        return customizeCouponName;
    }

    public String getCustomizePointName() {
        return customizePointName;
    }

    public String getCustomizeStampName() {
        return customizeStampName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getIsShowRedeemTip() {
        return isShowRedeemTip;
    }

    public String getListImage() {
        return listImage;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getMaxRedeemCount() {
        return maxRedeemCount;
    }

    public String getPointQuantity() {
        return pointQuantity;
    }

    public String getProductBrandName() {
        return productBrandName;
    }

    public String getProductCompanyName() {
        return productCompanyName;
    }

    public String getProductIsCanDelivery() {
        return productIsCanDelivery;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public String getRedeemTipContent() {
        return redeemTipContent;
    }

    public String getShareURL() {
        return shareURL;
    }

    public String getStampQuantity() {
        return stampQuantity;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTipContent() {
        return tipContent;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setAppendixReps(List<AppendixRep> appendixReps) {
        this.appendixReps = appendixReps;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCouponQuantity(String couponQuantity) {
        this.couponQuantity = couponQuantity;
    }

    public void setCustomizeCouponName(String customizeCouponName) {
        this.customizeCouponName = customizeCouponName;
    }

    public void setCustomizePointName(String customizePointName) {
        this.customizePointName = customizePointName;
    }

    public void setCustomizeStampName(String customizeStampName) {
        this.customizeStampName = customizeStampName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsShowRedeemTip(String isShowRedeemTip) {
        this.isShowRedeemTip = isShowRedeemTip;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMaxRedeemCount(String maxRedeemCount) {
        this.maxRedeemCount = maxRedeemCount;
    }

    public void setPointQuantity(String pointQuantity) {
        this.pointQuantity = pointQuantity;
    }

    public void setProductBrandName(String productBrandName) {
        this.productBrandName = productBrandName;
    }

    public void setProductCompanyName(String productCompanyName) {
        this.productCompanyName = productCompanyName;
    }

    public void setProductIsCanDelivery(String productIsCanDelivery) {
        this.productIsCanDelivery = productIsCanDelivery;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductQuantity(String productQuantity) {
        this.productQuantity = productQuantity;
    }

    public void setRedeemTipContent(String redeemTipContent) {
        this.redeemTipContent = redeemTipContent;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }

    public void setStampQuantity(String stampQuantity) {
        this.stampQuantity = stampQuantity;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    /**
     * Declared explicitly because the Parcel constructor below removes the implicit no-argument
     * constructor.
     */
    public ShopRedeemDetailModel() {}

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.cash);
        dest.writeString(this.content);
        dest.writeString(this.pointQuantity);
        dest.writeString(this.stampQuantity);
        dest.writeString(this.couponQuantity);
        dest.writeString(this.productQuantity);
        dest.writeString(this.customizeStampName);
        dest.writeString(this.customizeCouponName);
        dest.writeString(this.brandName);
        dest.writeString(this.companyName);
        dest.writeString(this.productIsCanDelivery);
        dest.writeString(this.customizePointName);
        dest.writeString(this.productName);
        dest.writeString(this.productBrandName);
        dest.writeString(this.productCompanyName);
        // writeTypedList writes the size and calls writeToParcel on each AppendixRep, with no
        // class names; a null list is written as size -1.
        dest.writeTypedList(this.appendixReps);
        dest.writeString(this.tipContent);
        dest.writeString(this.shareURL);
        dest.writeString(this.isShowRedeemTip);
        dest.writeString(this.redeemTipContent);
        dest.writeString(this.maxRedeemCount);
        dest.writeString(this.listImage);
        // writeValue records a type tag, so a null status can be written and read back as null.
        dest.writeValue(this.liveStatus);
        dest.writeString(this.errorMsg);
    }

    /**
     * Reads the 26 fields in the same order writeToParcel wrote them.
     */
    protected ShopRedeemDetailModel(Parcel in) {
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.cash = in.readString();
        this.content = in.readString();
        this.pointQuantity = in.readString();
        this.stampQuantity = in.readString();
        this.couponQuantity = in.readString();
        this.productQuantity = in.readString();
        this.customizeStampName = in.readString();
        this.customizeCouponName = in.readString();
        this.brandName = in.readString();
        this.companyName = in.readString();
        this.productIsCanDelivery = in.readString();
        this.customizePointName = in.readString();
        this.productName = in.readString();
        this.productBrandName = in.readString();
        this.productCompanyName = in.readString();
        // createTypedArrayList rebuilds each element with AppendixRep.CREATOR and returns null for
        // the -1 size, so a null list stays null after the round trip.
        this.appendixReps = in.createTypedArrayList(AppendixRep.CREATOR);
        this.tipContent = in.readString();
        this.shareURL = in.readString();
        this.isShowRedeemTip = in.readString();
        this.redeemTipContent = in.readString();
        this.maxRedeemCount = in.readString();
        this.listImage = in.readString();
        // readValue returns Object, null where null was written, so the cast keeps a missing
        // status as null.
        this.liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.errorMsg = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances and to size arrays
     * of this type.
     */
    public static final Creator<ShopRedeemDetailModel> CREATOR = new Creator<ShopRedeemDetailModel>() {
        @Override
        public ShopRedeemDetailModel createFromParcel(Parcel source) {
            return new ShopRedeemDetailModel(source);
        }

        @Override
        public ShopRedeemDetailModel[] newArray(int size) {
            return new ShopRedeemDetailModel[size];
        }
    };
}
