/*
 * Holds one store's details parsed from a JSON response, with each field filled from the key named
 * in its @SerializedName and reached through a plain getter and setter. Every scalar value is kept
 * as a String, including the is-prefixed flags, coordinates and score values, so callers do any
 * parsing or comparing. The two list fields start null and stay null unless the JSON supplies
 * them. Their getters replace a missing list with an empty ArrayList stored in the field, so
 * callers can iterate without null checks. No other state is shared and no call order is required.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.FUN.BlogListRep;
import com.lanbevex.object.rep.store.StoreImageRep;

import java.util.ArrayList;
import java.util.List;

public class GetClientStoreInfoRep {

    @SerializedName("Address")
    @Expose
    private String address;
    /**
     * Explicitly null at start. It stays null after parsing when the JSON lacks "BlogListReps" or
     * sends null, a case that getBlogListReps covers.
     */
    @SerializedName("BlogListReps")
    @Expose
    private List<BlogListRep> blogListReps = null;
    @SerializedName("BlogTitle")
    @Expose
    private String blogTitle;
    @SerializedName("CellPhone")
    @Expose
    private String cellPhone;
    @SerializedName("CompanyLogoPath")
    @Expose
    private String companyLogoPath;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("Content")
    @Expose
    private String content;
    /**
     * The flag values here and below arrive as text and are stored unchanged. Nothing converts
     * them to boolean, so a test on a particular value belongs in the caller.
     */
    @SerializedName("isEShop")
    @Expose
    private String isEShop;
    @SerializedName("IsOpenORDUrl")
    @Expose
    private String isOpenORDUrl;// 是否有開放點餐
    @SerializedName("IsOpenReserveUrl")
    @Expose
    private String isOpenReserveUrl;
    @SerializedName("isOrd")
    @Expose
    private String isOrd;
    @SerializedName("isOrdec")
    @Expose
    private String isOrdec;
    @SerializedName("isReserve")
    @Expose
    private String isReserve;
    @SerializedName("isShop")
    @Expose
    private String isShop;
    @SerializedName("isStory")
    @Expose
    private String isStory;
    /**
     * Coordinates are raw strings. A null or non-numeric value only fails when a caller parses it,
     * for example with Double.parseDouble.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("ORDUrl")
    @Expose
    private String ordUrl;
    /**
     * Both IDs are plain strings and are used only as values here, with no format check.
     */
    @SerializedName("ORG_Company_ID")
    @Expose
    private String oRGCompanyID;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    @SerializedName("Path")
    @Expose
    private String path;
    @SerializedName("PeriodKind")
    @Expose
    private String periodKind;
    @SerializedName("PeriodTip")
    @Expose
    private String periodTip;
    @SerializedName("ReserveUrl")
    @Expose
    private String reserveUrl;
    /**
     * Both score values are also strings, so any arithmetic on them needs parsing first and a
     * guard for null or empty text.
     */
    @SerializedName("ScoreCounts")
    @Expose
    private String scoreCounts;
    @SerializedName("ScoreQuantity")
    @Expose
    private String scoreQuantity;
    @SerializedName("ShareURL")
    @Expose
    private String shareURL;
    /**
     * Same null start as blogListReps; getStoreImageReps covers the missing case.
     */
    @SerializedName("StoreImageReps")
    @Expose
    private List<StoreImageRep> storeImageReps = null;
    @SerializedName("StoreName")
    @Expose
    private String storeName;
    @SerializedName("TelPhone")
    @Expose
    private String telPhone;

    public String getAddress() {
        return address;
    }

    /**
     * Returns the parsed list. If the field is null, it first creates an empty ArrayList and
     * stores it, so repeated calls return the same list and items a caller adds stay on this
     * object.
     */
    public List<BlogListRep> getBlogListReps() {
        if(blogListReps == null)
            blogListReps=new ArrayList<>();
        return blogListReps;
    }

    public String getBlogTitle() {
        return blogTitle;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public String getCompanyLogoPath() {
        return companyLogoPath;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    public String getIsEShop() {
        return isEShop;
    }

    public String getIsOpenORDUrl() {
        return isOpenORDUrl;
    }

    public String getIsOpenReserveUrl() {
        return isOpenReserveUrl;
    }

    public String getIsOrd() {
        return isOrd;
    }

    public String getIsOrdec() {
        return isOrdec;
    }

    public String getIsReserve() {
        return isReserve;
    }

    public String getIsShop() {
        return isShop;
    }

    public String getIsStory() {
        return isStory;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getOrdUrl() {
        return ordUrl;
    }

    public String getPath() {
        return path;
    }

    public String getPeriodKind() {
        return periodKind;
    }

    public String getPeriodTip() {
        return periodTip;
    }

    public String getReserveUrl() {
        return reserveUrl;
    }

    public String getScoreCounts() {
        return scoreCounts;
    }

    public String getScoreQuantity() {
        return scoreQuantity;
    }

    public String getShareURL() {
        return shareURL;
    }

    /**
     * Same lazy replacement as getBlogListReps: a null field becomes a stored empty ArrayList on
     * the first call.
     */
    public List<StoreImageRep> getStoreImageReps() {
        if(storeImageReps == null)
            storeImageReps=new ArrayList<>();
        return storeImageReps;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Like the other scalar getters, returns null when the key was missing, because no default is
     * applied.
     */
    public String getTelPhone() {
        return telPhone;
    }

    /**
     * Setters store the given value without checks. Null is accepted, and the plain getters return
     * it unchanged.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The given list is stored as is, so later changes the caller makes to it show through the
     * getter. Passing null makes the next getBlogListReps call install a fresh empty list.
     */
    public void setBlogListReps(List<BlogListRep> blogListReps) {
        this.blogListReps = blogListReps;
    }

    public void setBlogTitle(String blogTitle) {
        this.blogTitle = blogTitle;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public void setCompanyLogoPath(String companyLogoPath) {
        this.companyLogoPath = companyLogoPath;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsEShop(String isEShop) {
        this.isEShop = isEShop;
    }

    public void setIsOpenORDUrl(String isOpenORDUrl) {
        this.isOpenORDUrl = isOpenORDUrl;
    }

    public void setIsOpenReserveUrl(String isOpenReserveUrl) {
        this.isOpenReserveUrl = isOpenReserveUrl;
    }

    public void setIsOrd(String isOrd) {
        this.isOrd = isOrd;
    }

    public void setIsOrdec(String isOrdec) {
        this.isOrdec = isOrdec;
    }

    public void setIsReserve(String isReserve) {
        this.isReserve = isReserve;
    }

    public void setIsShop(String isShop) {
        this.isShop = isShop;
    }

    public void setIsStory(String isStory) {
        this.isStory = isStory;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setOrdUrl(String ordUrl) {
        this.ordUrl = ordUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPeriodKind(String periodKind) {
        this.periodKind = periodKind;
    }

    public void setPeriodTip(String periodTip) {
        this.periodTip = periodTip;
    }

    public void setReserveUrl(String reserveUrl) {
        this.reserveUrl = reserveUrl;
    }

    public void setScoreCounts(String scoreCounts) {
        this.scoreCounts = scoreCounts;
    }

    public void setScoreQuantity(String scoreQuantity) {
        this.scoreQuantity = scoreQuantity;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }

    /**
     * Same as setBlogListReps: the list is kept by reference, and null is replaced by an empty
     * list on the next get.
     */
    public void setStoreImageReps(List<StoreImageRep> storeImageReps) {
        this.storeImageReps = storeImageReps;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

}
