/*
 * Carries one advertising item: fourteen strings that Gson maps from JSON keys, plus a local
 * isRead flag that has no mapping annotations. The item also travels as a Parcelable.
 * writeToParcel writes the fourteen strings and then isRead as one byte, and the Parcel
 * constructor reads them back in the same order, so any change to one method must be matched in
 * the other. Equality and hashing depend only on path, so the one-argument constructor yields an
 * item that equals any item with the same path, whatever its ID or title.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientMainStartPageAdvertisingRep implements Parcelable {
    /**
     * Lets the platform rebuild instances through the protected Parcel constructor, and allocates
     * empty arrays of the type.
     */
    public static final Creator<ClientMainStartPageAdvertisingRep> CREATOR = new Creator<ClientMainStartPageAdvertisingRep>() {
        @Override
        public ClientMainStartPageAdvertisingRep createFromParcel(Parcel in) {
            return new ClientMainStartPageAdvertisingRep(in);
        }

        @Override
        public ClientMainStartPageAdvertisingRep[] newArray(int size) {
            return new ClientMainStartPageAdvertisingRep[size];
        }
    };
    @SerializedName(value = "FUN_Advertising_ID")
    @Expose
    private String fUNAdvertisingID;
    @SerializedName(value = "Title")
    @Expose
    private String title;
    @SerializedName(value = "URL")
    @Expose
    private String uRL;
    @SerializedName(value = "Path")
    @Expose
    private String path;
    @SerializedName(value = "SYS_ContentAppendixType_ID")
    @Expose
    private String sYSContentAppendixTypeID;
    @SerializedName(value = "FUN_Story_ID")
    @Expose
    private String fUNStoryID;
    @SerializedName(value = "FUN_ShopRedeemSetting_ID")
    @Expose
    private String fUNShopRedeemSettingID;
    @SerializedName(value = "FUN_EShopRedeemSetting_ID")
    @Expose
    private String fUNEShopRedeemSettingID;
    @SerializedName(value = "ORD_ECProductStoreMap_ID")
    @Expose
    private String oRDECProductStoreMapID;
    @SerializedName(value = "Product_Sernum_ThirdParty")
    @Expose
    private String productSernumThirdParty;
    @SerializedName(value = "YouTubePicPath")
    @Expose
    private String youTubePicPath;
    @SerializedName(value = "VideoID")
    @Expose
    private String videoID;
    /**
     * Width and height arrive as strings, not numbers. A caller that needs sizes must parse them
     * and allow for null.
     */
    @SerializedName(value = "Width")
    @Expose
    private String width;
    @SerializedName(value = "Height")
    @Expose
    private String height;
    /**
     * The only non-string field, and the only one without SerializedName or Expose. It starts
     * false, and its state is carried through a Parcel as a single byte.
     */
    private boolean isRead = false;

    /**
     * Sets only path, the single field equals and hashCode look at. The resulting instance can be
     * matched against full items while all its other fields stay null.
     */
    public ClientMainStartPageAdvertisingRep(String path) {
        this.path = path;
    }

    public ClientMainStartPageAdvertisingRep() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: the fourteen strings first, then the
     * isRead byte.
     */
    protected ClientMainStartPageAdvertisingRep(Parcel in) {
        fUNAdvertisingID = in.readString();
        title = in.readString();
        uRL = in.readString();
        path = in.readString();
        sYSContentAppendixTypeID = in.readString();
        fUNStoryID = in.readString();
        fUNShopRedeemSettingID = in.readString();
        fUNEShopRedeemSettingID = in.readString();
        oRDECProductStoreMapID = in.readString();
        productSernumThirdParty = in.readString();
        youTubePicPath = in.readString();
        videoID = in.readString();
        width = in.readString();
        height = in.readString();
        // Any nonzero byte reads as true. writeToParcel only ever writes 1 or 0.
        isRead = in.readByte() != 0;
    }

    public String getFUNAdvertisingID() {
        return fUNAdvertisingID;
    }

    public void setFUNAdvertisingID(String fUNAdvertisingID) {
        this.fUNAdvertisingID = fUNAdvertisingID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getURL() {
        return uRL;
    }

    public void setURL(String uRL) {
        this.uRL = uRL;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSYSContentAppendixTypeID() {
        return sYSContentAppendixTypeID;
    }

    public void setSYSContentAppendixTypeID(String sYSContentAppendixTypeID) {
        this.sYSContentAppendixTypeID = sYSContentAppendixTypeID;
    }

    public String getFUNStoryID() {
        return fUNStoryID;
    }

    public void setFUNStoryID(String fUNStoryID) {
        this.fUNStoryID = fUNStoryID;
    }

    public String getFUNShopRedeemSettingID() {
        return fUNShopRedeemSettingID;
    }

    public void setFUNShopRedeemSettingID(String fUNShopRedeemSettingID) {
        this.fUNShopRedeemSettingID = fUNShopRedeemSettingID;
    }

    public String getFUNEShopRedeemSettingID() {
        return fUNEShopRedeemSettingID;
    }

    public void setFUNEShopRedeemSettingID(String fUNEShopRedeemSettingID) {
        this.fUNEShopRedeemSettingID = fUNEShopRedeemSettingID;
    }

    public String getoRDECProductStoreMapID() {
        return oRDECProductStoreMapID;
    }

    public void setoRDECProductStoreMapID(String oRDECProductStoreMapID) {
        this.oRDECProductStoreMapID = oRDECProductStoreMapID;
    }

    public String getProductSernumThirdParty() {
        return productSernumThirdParty;
    }

    public void setProductSernumThirdParty(String productSernumThirdParty) {
        this.productSernumThirdParty = productSernumThirdParty;
    }

    public String getYouTubePicPath() {
        return youTubePicPath;
    }

    public void setYouTubePicPath(String youTubePicPath) {
        this.youTubePicPath = youTubePicPath;
    }

    public String getVideoID() {
        return videoID;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ClientMainStartPageAdvertisingRep that = (ClientMainStartPageAdvertisingRep) o;
        // Items with the same path are equal even if their IDs or titles differ, and two items
        // whose paths are both null are equal too.
        return path != null ? path.equals(that.path) : that.path == null;
    }

    @Override
    public int hashCode() {
        // Uses the hash of path, or 0 when it is null, so hashing stays consistent with the
        // path-only equals.
        return path != null ? path.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNAdvertisingID);
        dest.writeString(title);
        dest.writeString(uRL);
        dest.writeString(path);
        dest.writeString(sYSContentAppendixTypeID);
        dest.writeString(fUNStoryID);
        dest.writeString(fUNShopRedeemSettingID);
        dest.writeString(fUNEShopRedeemSettingID);
        dest.writeString(oRDECProductStoreMapID);
        dest.writeString(productSernumThirdParty);
        dest.writeString(youTubePicPath);
        dest.writeString(videoID);
        dest.writeString(width);
        dest.writeString(height);
        // The boolean is stored as 1 for true and 0 for false. Because it is written last, the
        // Parcel constructor must read it last.
        dest.writeByte((byte) (isRead ? 1 : 0));
    }
}
