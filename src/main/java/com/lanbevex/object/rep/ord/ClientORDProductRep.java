/*
 * Holds one orderable product parsed by Gson from the keys named in its annotations, plus four
 * fields with no annotations (group name, header flag, quantity, sort), and passes the whole
 * record between Android components as a Parcelable. Equality and hashing look only at the group
 * ID and the header flag, so list searches and hash sets treat every product of one group with the
 * same flag as one item. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, because a Parcel is read back by position.
 */
package com.lanbevex.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 點餐資訊
 *
 */
public class ClientORDProductRep implements Parcelable {
    //ORD 產品Guid(套餐Key)
    @SerializedName("ORD_ProductGroup_ID")
    @Expose
    private String oRDProductGroupID;
    //ORD 產品Guid(單點套餐Key)
    @SerializedName("ORD_Product_ID")
    @Expose
    private String oRDProductID;
    //ORD產品流水號
    @SerializedName("ORDProductSerialNumber")
    @Expose
    private String oRDProductSerialNumber;
    //產品圖片
    @Expose
    @SerializedName("Image")
    private String image;
    @Expose
    @SerializedName("ProductName")
    private String productName;
    @Expose
    @SerializedName("ProductContant")
    private String productContant;
    //是否啟用外帶
    @SerializedName("IsOpenTakeout")
    @Expose
    private String isOpenTakeout;
    /**
     * The delivery flag, like the other IsOpen fields, is kept as text, so callers compare strings
     * rather than test a boolean.
     */
    @SerializedName("IsOpenDelivery")
    @Expose
    private String isOpenDelivery;
    //是否啟用內用
    @SerializedName("IsOpenDining")
    @Expose
    private String isOpenDining;
    //是否啟用預訂
    @SerializedName("IsOpenReserveDining")
    @Expose
    private String isOpenReserveDining;
    //售價
    @SerializedName("Cash")
    @Expose
    private String cash;
    //供應時段
    @SerializedName("SupplyTime")
    @Expose
    private String supplyTime;
    //Tip內容
    @SerializedName("TipContent")
    @Expose
    private String tipContent;

    /**
     * Stays null when the JSON lacks this key; the getter swaps null for an empty list, and the
     * Parcel constructor can restore null.
     */
    @SerializedName("ClientORDProductAttachGroupReps")
    @Expose
    private List<ClientORDProductAttachGroupRep> clientORDProductAttachGroupReps = null;
    //ORD Group Name
    private String groupName;
    //是否顯示GroupName
    private boolean isShowGroup = false;
    //數量 (api 沒有)
    private int quantity = 0;
    //排序
    private int sort = -1;

    /**
     * Gives Gson a no-argument constructor, so the field initialisers (quantity 0, sort -1,
     * isShowGroup false) also hold for parsed objects.
     */
    public ClientORDProductRep() {
    }

    /**
     * Sets only the two fields that equals and hashCode use, so the result works as a lookup key:
     * new ClientORDProductRep("G1", true) equals any product with group ID "G1" and isShowGroup
     * true, whatever its other fields hold.
     */
    public ClientORDProductRep(String oRDProductGroupID, boolean isShowGroup) {
        this.oRDProductGroupID = oRDProductGroupID;
        this.isShowGroup = isShowGroup;
    }

    /**
     * Matches when the header flags are the same and the group IDs are equal by Objects.equals,
     * where two null IDs count as equal; two products with different ORD_Product_ID in one group
     * still compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ClientORDProductRep that = (ClientORDProductRep) o;
        return isShowGroup == that.isShowGroup &&
                Objects.equals(oRDProductGroupID, that.oRDProductGroupID);
    }

    public String getCash() {
        return cash;
    }

    /**
     * Never returns null: a missing list is replaced by a new empty one stored in the field, so
     * items a caller adds to the returned list stay on this product.
     */
    public List<ClientORDProductAttachGroupRep> getClientORDProductAttachGroupReps() {
        if (clientORDProductAttachGroupReps == null) {
            clientORDProductAttachGroupReps = new ArrayList<>();
        }
        return clientORDProductAttachGroupReps;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getImage() {
        return image;
    }

    public String getIsOpenDelivery() {
        return isOpenDelivery;
    }

    public String getIsOpenDining() {
        return isOpenDining;
    }

    public String getIsOpenReserveDining() {
        return isOpenReserveDining;
    }

    public String getIsOpenTakeout() {
        return isOpenTakeout;
    }

    public String getORDProductGroupID() {
        return oRDProductGroupID;
    }

    public String getORDProductID() {
        return oRDProductID;
    }

    public String getORDProductSerialNumber() {
        return oRDProductSerialNumber;
    }

    public String getProductContant() {
        return productContant;
    }

    public String getProductName() {
        return productName;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getSort() {
        return sort;
    }

    public String getSupplyTime() {
        return supplyTime;
    }

    public String getTipContent() {
        return tipContent;
    }

    /**
     * Hashes the same two fields equals compares, so equal objects share a hash; changing the
     * group ID or the flag while the object is a HashSet member or HashMap key leaves it filed
     * under the old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(oRDProductGroupID, isShowGroup);
    }

    public boolean isShowGroup() {
        return isShowGroup;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    /**
     * Keeps the given list itself, null included; a null becomes an empty list on the next getter
     * call.
     */
    public void setClientORDProductAttachGroupReps(List<ClientORDProductAttachGroupRep> clientORDProductAttachGroupReps) {
        this.clientORDProductAttachGroupReps = clientORDProductAttachGroupReps;
    }

    public void setGroupName(String value) {
        this.groupName = value;
    }

    public void setImage(String value) {
        this.image = value;
    }

    public void setIsOpenDelivery(String value) {
        this.isOpenDelivery = value;
    }

    public void setIsOpenDining(String value) {
        this.isOpenDining = value;
    }

    public void setIsOpenReserveDining(String value) {
        this.isOpenReserveDining = value;
    }

    public void setIsOpenTakeout(String value) {
        this.isOpenTakeout = value;
    }

    public void setORDProductGroupID(String value) {
        this.oRDProductGroupID = value;
    }

    public void setORDProductID(String value) {
        this.oRDProductID = value;
    }

    public void setORDProductSerialNumber(String value) {
        this.oRDProductSerialNumber = value;
    }

    public void setProductContant(String value) {
        this.productContant = value;
    }

    public void setProductName(String value) {
        this.productName = value;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Changing this flag changes equals and hashCode, so the same product can stop matching
     * entries it matched before.
     */
    public void setShowGroup(boolean showGroup) {
        isShowGroup = showGroup;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSupplyTime(String value) {
        this.supplyTime = value;
    }

    public void setTipContent(String value) {
        this.tipContent = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes thirteen strings, the attach group list, the group name, the flag, then quantity and
     * sort; the Parcel constructor reads them in exactly this order, so moving or adding a field
     * here needs the same change there or every later field shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRDProductGroupID);
        dest.writeString(this.oRDProductID);
        dest.writeString(this.oRDProductSerialNumber);
        dest.writeString(this.image);
        dest.writeString(this.productName);
        dest.writeString(this.productContant);
        dest.writeString(this.isOpenTakeout);
        dest.writeString(this.isOpenDelivery);
        dest.writeString(this.isOpenDining);
        dest.writeString(this.isOpenReserveDining);
        dest.writeString(this.cash);
        dest.writeString(this.supplyTime);
        dest.writeString(this.tipContent);
        // Writes the element count and then each element through its own writeToParcel, or -1 when
        // the list is null.
        dest.writeTypedList(this.clientORDProductAttachGroupReps);
        dest.writeString(this.groupName);
        // The flag travels as byte 1 or 0 and is read back as true for any non-zero byte.
        dest.writeByte(this.isShowGroup ? (byte) 1 : (byte) 0);
        dest.writeInt(this.quantity);
        dest.writeInt(this.sort);
    }

    protected ClientORDProductRep(Parcel in) {
        this.oRDProductGroupID = in.readString();
        this.oRDProductID = in.readString();
        this.oRDProductSerialNumber = in.readString();
        this.image = in.readString();
        this.productName = in.readString();
        this.productContant = in.readString();
        this.isOpenTakeout = in.readString();
        this.isOpenDelivery = in.readString();
        this.isOpenDining = in.readString();
        this.isOpenReserveDining = in.readString();
        this.cash = in.readString();
        this.supplyTime = in.readString();
        this.tipContent = in.readString();
        // Uses ClientORDProductAttachGroupRep.CREATOR to rebuild each element; when -1 was written
        // for a null list this returns null, which the getter later turns into an empty list.
        this.clientORDProductAttachGroupReps = in.createTypedArrayList(ClientORDProductAttachGroupRep.CREATOR);
        this.groupName = in.readString();
        this.isShowGroup = in.readByte() != 0;
        this.quantity = in.readInt();
        this.sort = in.readInt();
    }

    /**
     * Android reads this static field to unparcel the class: createFromParcel hands the Parcel to
     * the protected constructor, and newArray sizes arrays for typed array reads.
     */
    public static final Creator<ClientORDProductRep> CREATOR = new Creator<ClientORDProductRep>() {
        @Override
        public ClientORDProductRep createFromParcel(Parcel source) {
            return new ClientORDProductRep(source);
        }

        @Override
        public ClientORDProductRep[] newArray(int size) {
            return new ClientORDProductRep[size];
        }
    };
}
