/*
 * Holds the details of one e-shop redeem item as read from a JSON response by Gson, and can cross
 * Android component boundaries as a Parcelable. Gson fills the private fields by the key in each
 * @SerializedName, and the getters and setters only read or replace those fields. writeToParcel
 * flattens all 24 fields into a Parcel, and the protected constructor rebuilds them in the same
 * order. CREATOR is the hook Android uses to call that constructor. Numbers such as prices and the
 * remaining count are kept as the raw strings the server sent, so callers must parse them
 * themselves.
 */
package com.lanbevex.apiModel.eshopredeem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.AppendixRep;

import java.util.List;

public class EShopRedeemDetailModel implements Parcelable {
    @SerializedName("FUN_EShopRedeemSetting_ID")
    @Expose
    private String fUNEShopRedeemSettingID;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    @SerializedName("Content")
    @Expose
    private String content;
    @SerializedName("CustomizeECouponName")
    @Expose
    private String customizeECouponName;
    @SerializedName("BrandName")
    @Expose
    private String brandName;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("Path")
    @Expose
    private List<AppendixRep> path = null;
    @SerializedName("SYS_ContentAppendixType_ID")
    @Expose
    private String sYSContentAppendixTypeID;
    @SerializedName("FUN_CustomizeECoupon_ID")
    @Expose
    private String fUNCustomizeECouponID;
    @SerializedName("CTBCSSLAuthURL")
    @Expose
    private String cTBCSSLAuthURL;
    @SerializedName("TipContent")
    @Expose
    private String tipContent;
    @SerializedName("RESULT")
    @Expose
    private String rESULT;
    @SerializedName("Price")
    @Expose
    private String price;
    @SerializedName("Sale_Price")
    @Expose
    private String salePrice;
    @SerializedName("RemainNum")
    @Expose
    private String remainNum;
    @SerializedName("App_Snum")
    @Expose
    private String appSnum;
    @SerializedName("Product_Sernum_ThirdParty")
    @Expose
    private String productSernumThirdParty;
    @SerializedName("ShareURL")
    @Expose
    private String shareURL;
    @SerializedName("ORG_Company_ID")
    @Expose
    private String oRGCompanyID;
    @SerializedName("isShowSellTip")
    @Expose
    private String isShowSellTip;
    @SerializedName("SellTipContent")
    @Expose
    private String sellTipContent;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public String getAppSnum() {
        return appSnum;
    }

    public void setAppSnum(String appSnum) {
        this.appSnum = appSnum;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCTBCSSLAuthURL() {
        return cTBCSSLAuthURL;
    }

    public void setCTBCSSLAuthURL(String cTBCSSLAuthURL) {
        this.cTBCSSLAuthURL = cTBCSSLAuthURL;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCustomizeECouponName() {
        return customizeECouponName;
    }

    public void setCustomizeECouponName(String customizeECouponName) {
        this.customizeECouponName = customizeECouponName;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getFUNCustomizeECouponID() {
        return fUNCustomizeECouponID;
    }

    public void setFUNCustomizeECouponID(String fUNCustomizeECouponID) {
        this.fUNCustomizeECouponID = fUNCustomizeECouponID;
    }

    public String getFUNEShopRedeemSettingID() {
        return fUNEShopRedeemSettingID;
    }

    public void setFUNEShopRedeemSettingID(String fUNEShopRedeemSettingID) {
        this.fUNEShopRedeemSettingID = fUNEShopRedeemSettingID;
    }

    public String getIsShowSellTip() {
        return isShowSellTip;
    }

    public void setIsShowSellTip(String isShowSellTip) {
        this.isShowSellTip = isShowSellTip;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public List<AppendixRep> getPath() {
        // Returns the stored list itself, so changes made through it also change the model, and it
        // may be null.
        return path;
    }

    public void setPath(List<AppendixRep> path) {
        // Keeps the caller's list reference without copying it.
        this.path = path;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductSernumThirdParty() {
        return productSernumThirdParty;
    }

    public void setProductSernumThirdParty(String productSernumThirdParty) {
        this.productSernumThirdParty = productSernumThirdParty;
    }

    public String getRESULT() {
        return rESULT;
    }

    public void setRESULT(String rESULT) {
        this.rESULT = rESULT;
    }

    public String getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(String remainNum) {
        this.remainNum = remainNum;
    }

    public String getSYSContentAppendixTypeID() {
        return sYSContentAppendixTypeID;
    }

    public void setSYSContentAppendixTypeID(String sYSContentAppendixTypeID) {
        this.sYSContentAppendixTypeID = sYSContentAppendixTypeID;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getSellTipContent() {
        return sellTipContent;
    }

    public void setSellTipContent(String sellTipContent) {
        this.sellTipContent = sellTipContent;
    }

    public String getShareURL() {
        return shareURL;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTipContent() {
        return tipContent;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public String getoRGCompanyID() {
        return oRGCompanyID;
    }

    public void setoRGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the Parcel format. The Parcel constructor must read the
        // fields in exactly the same sequence, or each later field gets the wrong value. A field
        // added to the class must be added in the same position in both places.
        dest.writeString(this.fUNEShopRedeemSettingID);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.content);
        dest.writeString(this.customizeECouponName);
        dest.writeString(this.brandName);
        dest.writeString(this.companyName);
        // Writes the element count and then each element. A null list is written as -1, which
        // createTypedArrayList turns back into null.
        dest.writeTypedList(this.path);
        dest.writeString(this.sYSContentAppendixTypeID);
        dest.writeString(this.fUNCustomizeECouponID);
        dest.writeString(this.cTBCSSLAuthURL);
        dest.writeString(this.tipContent);
        dest.writeString(this.rESULT);
        dest.writeString(this.price);
        dest.writeString(this.salePrice);
        dest.writeString(this.remainNum);
        dest.writeString(this.appSnum);
        dest.writeString(this.productSernumThirdParty);
        dest.writeString(this.shareURL);
        dest.writeString(this.oRGCompanyID);
        dest.writeString(this.isShowSellTip);
        dest.writeString(this.sellTipContent);
        // writeValue writes a type tag before the value, so a null LiveStatus survives the trip.
        // writeInt would fail when unboxing null.
        dest.writeValue(this.liveStatus);
        dest.writeString(this.errorMsg);
    }

    /**
     * Public no-arg constructor that leaves every field null. It is the usual way to build an
     * empty instance before calling setters.
     */
    public EShopRedeemDetailModel() {
    }

    /**
     * Mirrors writeToParcel field by field. For example, path is read eighth because it was
     * written eighth.
     */
    protected EShopRedeemDetailModel(Parcel in) {
        this.fUNEShopRedeemSettingID = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.content = in.readString();
        this.customizeECouponName = in.readString();
        this.brandName = in.readString();
        this.companyName = in.readString();
        // Rebuilds each entry through AppendixRep.CREATOR, and gives null when the count read is
        // -1.
        this.path = in.createTypedArrayList(AppendixRep.CREATOR);
        this.sYSContentAppendixTypeID = in.readString();
        this.fUNCustomizeECouponID = in.readString();
        this.cTBCSSLAuthURL = in.readString();
        this.tipContent = in.readString();
        this.rESULT = in.readString();
        this.price = in.readString();
        this.salePrice = in.readString();
        this.remainNum = in.readString();
        this.appSnum = in.readString();
        this.productSernumThirdParty = in.readString();
        this.shareURL = in.readString();
        this.oRGCompanyID = in.readString();
        this.isShowSellTip = in.readString();
        this.sellTipContent = in.readString();
        // Reads the tagged value written by writeValue and casts it back. It yields null when null
        // was written.
        this.liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.errorMsg = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance from a Parcel, and newArray when it
     * needs a typed array of them.
     */
    public static final Parcelable.Creator<EShopRedeemDetailModel> CREATOR = new Parcelable.Creator<EShopRedeemDetailModel>() {
        @Override
        public EShopRedeemDetailModel createFromParcel(Parcel source) {
            return new EShopRedeemDetailModel(source);
        }

        @Override
        public EShopRedeemDetailModel[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new EShopRedeemDetailModel[size];
        }
    };
}
