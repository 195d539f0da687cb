/*
 * Holds the result of redeeming a reward campaign: eleven String values that Gson fills from the
 * JSON keys named in @SerializedName, which can then be handed to another Android component
 * through a Parcel. writeToParcel writes the fields in one fixed sequence and the protected parcel
 * constructor, reached through CREATOR, reads them back in that same sequence, so the two lists
 * must change together. Dates and quantities stay as server text and are never parsed here.
 */
package com.lanbevex.object.rep.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemRewardCampaignRep implements Parcelable {


    /** 行銷代碼		*/
    @Expose
    @SerializedName("RemainingID")
    private String remainingID;
    /** 活動名稱	*/
    @Expose
    @SerializedName("RemainingName")
    private String remainingName;
    /** 活動說明		*/
    @Expose
    @SerializedName("RemainingContent")
    private String remainingContent;
    /** 活動起始日		*/
    @Expose
    @SerializedName("StartDate")
    private String startDate;
    /** 活動終止日	*/
    @Expose
    @SerializedName("EndDate")
    private String endDate;
    /** 操作人員	*/
    @Expose
    @SerializedName("StoreUserName")
    private String storeUserName;
    /** 動作類型  */
    @Expose
    @SerializedName("ActionType")
    private String actionType;
    /** 剩餘數量		*/
    @Expose
    @SerializedName("RemainingQuantity")
    private String remainingQuantity;
    /** 使用數量	*/
    @Expose
    @SerializedName("UseQuantity")
    private String useQuantity;
    /** 交易數量	  */
    @Expose
    @SerializedName("TraQuantity")
    private String traQuantity;
    /** 動作種類	 */
    @Expose
    @SerializedName("ActionKind")
    private String actionKind;

    /**
     * Gson and other callers use this empty constructor; each field is null until set, and a null
     * field still parcels because writeString accepts null and readString returns it.
     */
    public RedeemRewardCampaignRep() {}

    public String getActionKind() {
        return actionKind;
    }

    public String getActionType() {
        return actionType;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getRemainingContent() {
        return remainingContent;
    }

    public String getRemainingID() {
        return remainingID;
    }

    public String getRemainingName() {
        return remainingName;
    }

    /**
     * Remaining, used and transacted quantities are all strings, so arithmetic on them, such as
     * remaining minus used, needs parsing first and a guard for null or non-numeric text.
     */
    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStoreUserName() {
        return storeUserName;
    }

    public String getTraQuantity() {
        return traQuantity;
    }

    public String getUseQuantity() {
        return useQuantity;
    }

    public void setActionKind(String actionKind) {
        this.actionKind = actionKind;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setRemainingContent(String remainingContent) {
        this.remainingContent = remainingContent;
    }

    public void setRemainingID(String remainingID) {
        this.remainingID = remainingID;
    }

    public void setRemainingName(String remainingName) {
        this.remainingName = remainingName;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStoreUserName(String storeUserName) {
        this.storeUserName = storeUserName;
    }

    public void setTraQuantity(String traQuantity) {
        this.traQuantity = traQuantity;
    }

    public void setUseQuantity(String useQuantity) {
        this.useQuantity = useQuantity;
    }

    /**
     * The Android framework looks up this static CREATOR field by name to rebuild the object from
     * a Parcel; newArray only allocates, leaving every slot null.
     */
    public static final Creator<RedeemRewardCampaignRep> CREATOR = new Creator<RedeemRewardCampaignRep>() {

        @Override
        public RedeemRewardCampaignRep createFromParcel(Parcel source) {
            return new RedeemRewardCampaignRep(source);
        }

        @Override
        public RedeemRewardCampaignRep[] newArray(int size) {
            return new RedeemRewardCampaignRep[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the eleven fields in declaration order, from remainingID to actionKind; a new
        // field must go at the same position here and in the parcel constructor.
        dest.writeString(this.remainingID);
        dest.writeString(this.remainingName);
        dest.writeString(this.remainingContent);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.storeUserName);
        dest.writeString(this.actionType);
        dest.writeString(this.remainingQuantity);
        dest.writeString(this.useQuantity);
        dest.writeString(this.traQuantity);
        dest.writeString(this.actionKind);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; reading startDate before remainingContent,
     * for example, would put the content text into startDate and shift every later field by one.
     */
    protected RedeemRewardCampaignRep(Parcel in) {
        this.remainingID = in.readString();
        this.remainingName = in.readString();
        this.remainingContent = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.storeUserName = in.readString();
        this.actionType = in.readString();
        this.remainingQuantity = in.readString();
        this.useQuantity = in.readString();
        this.traQuantity = in.readString();
        this.actionKind = in.readString();
    }


}
