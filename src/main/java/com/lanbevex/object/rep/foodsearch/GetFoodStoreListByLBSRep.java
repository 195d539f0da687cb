/*
 * Holds one store record that Gson decodes from a JSON response, and lets Android components pass
 * it along as a Parcelable. Each field maps one JSON key through @SerializedName and is marked
 * @Expose, so a Gson built to require @Expose still reads it. Every value, including coordinates
 * and distance, stays as text. Equality rests on the store ID alone, so collections treat repeats
 * of the same store as one. The parcel constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.lanbevex.object.rep.foodsearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GetFoodStoreListByLBSRep implements Parcelable {
    @Expose
    @SerializedName("ORG_Company_ID")
    private String oRGCompanyID;
    @Expose
    @SerializedName("CompanyName")
    private String companyName;
    @Expose
    @SerializedName("ORG_Store_ID")
    private String oRGStoreID;
    @Expose
    @SerializedName("StoreName")
    private String storeName;
    @Expose
    @SerializedName("TelPhone")
    private String telPhone;
    @Expose
    @SerializedName("Address")
    private String address;
    /**
     * The lon and lat values are kept as the strings the JSON supplies. Any numeric use needs the
     * caller to parse them and to cope with null or malformed text.
     */
    @Expose
    @SerializedName("lon")
    private String lon;
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("Path")
    private String path;
    /**
     * Distance is also plain text, so comparing or sorting by it needs parsing first.
     */
    @Expose
    @SerializedName("Distance")
    private String distance;

    @Expose
    @SerializedName("Content")
    private String content;
    
    @Expose
    @SerializedName("ScoreQuantity")
    private String scoreQuantity;
    
    @Expose
    @SerializedName("AverageCash")
    private String averageCash;
    
    @Expose
    @SerializedName("BusinessHoursTip")
    private String businessHoursTip;
    
    
    /**
     * The three Share fields are decoded and parcelled like every other field here.
     */
    @Expose
    @SerializedName("ShareTitle")
    private String shareTitle;
    

    @Expose
    @SerializedName("ShareContent")
    private String shareContent;
    

    @Expose
    @SerializedName("ShareUrl")
    private String shareUrl;
    
    /**
     * Two records are equal when their store IDs match, whatever the other fields hold. For
     * example, the same store returned with a different Distance counts as a duplicate. The
     * getClass check stops a subclass instance from ever equalling this type.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetFoodStoreListByLBSRep that = (GetFoodStoreListByLBSRep) o;
        return Objects.equals(oRGStoreID, that.oRGStoreID);
    }
    
    /**
     * Only the store ID is hashed, to stay consistent with equals. A null ID hashes to 31 (31 * 1
     * + 0), so every ID-less record lands in the same bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(oRGStoreID);
    }

    public String getAddress() {
        return address;
    }
    
    
    public String getAverageCash() {
        return averageCash;
    }

    /**
     * 
     * @return
     *     The businessHoursTip
     */
    public String getBusinessHoursTip() {
        return businessHoursTip;
    }

    /**
     * 
     * @return
     *     The companyName
     */
    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * 
     * @return
     *     The lat
     */
    public String getLat() {
        return lat;
    }

    /**
     * 
     * @return
     *     The lon
     */
    public String getLon() {
        return lon;
    }

    /**
     * 
     * @return
     *     The oRGCompanyID
     */
    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    /**
     * 
     * @return
     *     The oRGStoreID
     */
    public String getORGStoreID() {
        return oRGStoreID;
    }

    /**
     * 
     * @return
     *     The path
     */
    public String getPath() {
        return path;
    }

    public String getScoreQuantity() {
        return scoreQuantity;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * 
     * @return
     *     The storeName
     */
    public String getStoreName() {
        return storeName;
    }

    /**
     * 
     * @return
     *     The telPhone
     */
    public String getTelPhone() {
        return telPhone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAverageCash(String averageCash) {
        this.averageCash = averageCash;
    }

    /**
     * 
     * @param businessHoursTip
     *     The businessHoursTip
     */
    public void setBusinessHoursTip(String businessHoursTip) {
        this.businessHoursTip = businessHoursTip;
    }

    /**
     * 
     * @param companyName
     *     The companyName
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * 
     * @param lat
     *     The lat
     */
    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * 
     * @param lon
     *     The lon
     */
    public void setLon(String lon) {
        this.lon = lon;
    }

    /**
     * 
     * @param oRGCompanyID
     *     The oRGCompanyID
     */
    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    /**
     * 
     * @param oRGStoreID
     *     The oRGStoreID
     */
    public void setORGStoreID(String oRGStoreID) {
        // Changing the store ID changes equals and hashCode. A record held in a HashSet or used as
        // a HashMap key has to be removed before this call and re-added after it.
        this.oRGStoreID = oRGStoreID;
    }

    /**
     * 
     * @param path
     *     The path
     */
    public void setPath(String path) {
        this.path = path;
    }

    public void setScoreQuantity(String scoreQuantity) {
        this.scoreQuantity = scoreQuantity;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * 
     * @param storeName
     *     The StoreName
     */

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * 
     * @param telPhone
     *     The telPhone
     */

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all seventeen fields as strings in a fixed order. writeString accepts null, and
     * readString gives the null back on the other side. The flags are not consulted because no
     * nested Parcelable is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRGCompanyID);
        dest.writeString(this.companyName);
        dest.writeString(this.oRGStoreID);
        dest.writeString(this.storeName);
        dest.writeString(this.telPhone);
        dest.writeString(this.address);
        dest.writeString(this.lon);
        dest.writeString(this.lat);
        dest.writeString(this.path);
        dest.writeString(this.distance);
        dest.writeString(this.content);
        dest.writeString(this.scoreQuantity);
        dest.writeString(this.averageCash);
        dest.writeString(this.businessHoursTip);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareContent);
        dest.writeString(this.shareUrl);
    }

    /**
     * Public no-argument constructor, which Gson can use to create the object before filling its
     * fields by reflection.
     */
    public GetFoodStoreListByLBSRep() {
    }

    /**
     * Reads the fields back in the same order writeToParcel wrote them. A new field needs a write
     * and a read at the same position in both methods, or every later field shifts by one. For
     * example, skipping the read of path would put the written path text into distance.
     */
    protected GetFoodStoreListByLBSRep(Parcel in) {
        this.oRGCompanyID = in.readString();
        this.companyName = in.readString();
        this.oRGStoreID = in.readString();
        this.storeName = in.readString();
        this.telPhone = in.readString();
        this.address = in.readString();
        this.lon = in.readString();
        this.lat = in.readString();
        this.path = in.readString();
        this.distance = in.readString();
        this.content = in.readString();
        this.scoreQuantity = in.readString();
        this.averageCash = in.readString();
        this.businessHoursTip = in.readString();
        this.shareTitle = in.readString();
        this.shareContent = in.readString();
        this.shareUrl = in.readString();
    }

    /**
     * Android finds this public static CREATOR field when unparcelling. createFromParcel delegates
     * to the protected constructor, and newArray builds typed arrays.
     */
    public static final Parcelable.Creator<GetFoodStoreListByLBSRep> CREATOR = new Parcelable.Creator<GetFoodStoreListByLBSRep>() {
        @Override
        public GetFoodStoreListByLBSRep createFromParcel(Parcel source) {
            return new GetFoodStoreListByLBSRep(source);
        }

        @Override
        public GetFoodStoreListByLBSRep[] newArray(int size) {
            return new GetFoodStoreListByLBSRep[size];
        }
    };


}
