/*
 * Holds the data for one client order as strings and lists: store, user, reservation and table
 * identifiers, payment, contact and delivery details, ordered product entries, three kinds of
 * discount requests, and invoice details. Gson builds and reads its JSON form through the
 * annotated fields, and Android passes it between components as a Parcelable. Parcel writing and
 * reading use one fixed field order, so both sides must be changed together. The list getters
 * create their lists on first use, so callers can add entries without checking for null.
 */
package com.lanbevex.object.req.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.req.ordec.DiscountCouponReq;
import com.lanbevex.object.req.ordec.DiscountPointReq;
import com.lanbevex.object.req.ordec.DiscountStampReq;

import java.util.ArrayList;
import java.util.List;

public class AddClientORDInfoReq implements Parcelable {
    @Expose
    @SerializedName("ORG_Company_ID")
    private String oRGCompanyID;
    @Expose
    @SerializedName("ORG_Store_ID")
    private String oRGStoreID;
    @Expose
    @SerializedName("UserAccountInfoID")
    private String userAccountInfoID;
    @Expose
    @SerializedName("RES_ReserveInfo_ID")
    private String rESReserveInfoID;
    @Expose
    @SerializedName("ORD_Kind_ID")
    private String oRDKindID;
    @Expose
    @SerializedName("RES_StoreTable_IDs")
    private String rESStoreTableIDs;
    @Expose
    @SerializedName("PaymentKind")
    private String paymentKind;
    @Expose
    @SerializedName("IsPay")
    private String isPay;
    @Expose
    @SerializedName("MealTime")
    private String mealTime;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Phone")
    private String phone;
    @Expose
    @SerializedName("Gender")
    private String gender;
    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("Email")
    private String email;
    @Expose
    @SerializedName("Note")
    private String note;
    @Expose
    @SerializedName("ORD_UserAddrInfo_ID")
    private String oRDUserAddrInfoID;
    /**
     * Starts as null, and Gson by default leaves null fields out of the JSON. Once the getter has
     * run, an empty array is written instead.
     */
    @Expose
    @SerializedName("AddClientORDInfoProductMapReqs")
    private List<AddClientORDInfoProductMapReq> addClientORDInfoProductMapReqs = null;
    private List<DiscountCouponReq> discountCouponReqs = null;
    private List<DiscountPointReq> discountPointReqs = null;
    private List<DiscountStampReq> discountStampReqs = null;

    /**
     * The invoice details are plain strings with no checks. The class does not enforce which of
     * them must be set together.
     */
    private String oRDInvoiceKindID;
    private String barCode;
    private String taxID;
    private String companyName;
    private String invoiceName;
    private String invoiceAddr;
    private String invoiceEmail;


    /**
     * Lazily replaces a null list with an empty ArrayList and stores it, so the returned list is
     * the live field and adding to it changes this request. The lists from the four getters and
     * setters are never returned as null.
     */
    public List<AddClientORDInfoProductMapReq> getAddClientORDInfoProductMapReqs() {
        if( addClientORDInfoProductMapReqs == null ) addClientORDInfoProductMapReqs = new ArrayList<AddClientORDInfoProductMapReq>( );
        return addClientORDInfoProductMapReqs;
    }

    public String getAddress() {
        return address;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Same lazy pattern as the product list. This is why a request that was never given coupons
     * still returns an empty, modifiable list.
     */
    public List<DiscountCouponReq> getDiscountCouponReqs() {
        if( discountCouponReqs == null ) discountCouponReqs =  new ArrayList<DiscountCouponReq>( );
        return discountCouponReqs;
    }

    public List<DiscountPointReq> getDiscountPointReqs() {
        if( discountPointReqs == null ) discountPointReqs = new ArrayList<DiscountPointReq>( );
        return discountPointReqs;
    }

    public List<DiscountStampReq> getDiscountStampReqs() {
        if( discountStampReqs == null ) discountStampReqs = new ArrayList<DiscountStampReq>( );
        return discountStampReqs;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getInvoiceAddr() {
        return invoiceAddr;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public String getIsPay() {
        return isPay;
    }

    public String getMealTime() {
        return mealTime;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getORDKindID() {
        return oRDKindID;
    }

    public String getORDUserAddrInfoID() {
        return oRDUserAddrInfoID;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getPaymentKind() {
        return paymentKind;
    }

    public String getPhone() {
        return phone;
    }

    public String getRESReserveInfoID() {
        return rESReserveInfoID;
    }

    public String getRESStoreTableIDs() {
        return rESStoreTableIDs;
    }

    public String getTaxID() {
        return taxID;
    }

    public String getUserAccountInfoID() {
        return userAccountInfoID;
    }

    public String getoRDInvoiceKindID() {
        return oRDInvoiceKindID;
    }

    /**
     * Stores the caller's list reference itself, so later changes by the caller show up here.
     * Passing null restores the unset state, and the next getter call replaces it with a new empty
     * list.
     */
    public void setAddClientORDInfoProductMapReqs(List<AddClientORDInfoProductMapReq> addClientORDInfoProductMapReqs) {
        this.addClientORDInfoProductMapReqs = addClientORDInfoProductMapReqs;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Discount setters follow the same rule: the list is shared, not copied, and null is allowed.
     */
    public void setDiscountCouponReqs(List<DiscountCouponReq> discountCouponReqs) {
        this.discountCouponReqs = discountCouponReqs;
    }

    public void setDiscountPointReqs(List<DiscountPointReq> discountPointReqs) {
        this.discountPointReqs = discountPointReqs;
    }

    public void setDiscountStampReqs(List<DiscountStampReq> discountStampReqs) {
        this.discountStampReqs = discountStampReqs;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setInvoiceAddr(String invoiceAddr) {
        this.invoiceAddr = invoiceAddr;
    }

    public void setInvoiceEmail(String invoiceEmail) {
        this.invoiceEmail = invoiceEmail;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public void setMealTime(String mealTime) {
        this.mealTime = mealTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setORDKindID(String oRDKindID) {
        this.oRDKindID = oRDKindID;
    }

    public void setORDUserAddrInfoID(String oRDUserAddrInfoID) {
        this.oRDUserAddrInfoID = oRDUserAddrInfoID;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setPaymentKind(String paymentKind) {
        this.paymentKind = paymentKind;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRESReserveInfoID(String rESReserveInfoID) {
        this.rESReserveInfoID = rESReserveInfoID;
    }

    public void setRESStoreTableIDs(String rESStoreTableIDs) {
        this.rESStoreTableIDs = rESStoreTableIDs;
    }

    public void setTaxID(String taxID) {
        this.taxID = taxID;
    }

    public void setUserAccountInfoID(String userAccountInfoID) {
        this.userAccountInfoID = userAccountInfoID;
    }

    public void setoRDInvoiceKindID(String oRDInvoiceKindID) {
        this.oRDInvoiceKindID = oRDInvoiceKindID;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and lists of Parcelables, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all 27 values in declaration order. The Parcel constructor reads them back by
        // position alone, so adding, removing or reordering a field here must be mirrored there.
        // Otherwise every later value shifts into the wrong field.
        dest.writeString(this.oRGCompanyID);
        dest.writeString(this.oRGStoreID);
        dest.writeString(this.userAccountInfoID);
        dest.writeString(this.rESReserveInfoID);
        dest.writeString(this.oRDKindID);
        dest.writeString(this.rESStoreTableIDs);
        dest.writeString(this.paymentKind);
        dest.writeString(this.isPay);
        dest.writeString(this.mealTime);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.gender);
        dest.writeString(this.address);
        dest.writeString(this.email);
        dest.writeString(this.note);
        dest.writeString(this.oRDUserAddrInfoID);
        // writeTypedList writes -1 for a null list, and otherwise writes the size followed by each
        // element through that element's own writeToParcel. A list that was never touched stays
        // null after the round trip.
        dest.writeTypedList(this.addClientORDInfoProductMapReqs);
        dest.writeTypedList(this.discountCouponReqs);
        dest.writeTypedList(this.discountPointReqs);
        dest.writeTypedList(this.discountStampReqs);
        // The invoice fields come after the four lists, so the reader must finish all list reads
        // before reading them.
        dest.writeString(this.oRDInvoiceKindID);
        dest.writeString(this.barCode);
        dest.writeString(this.taxID);
        dest.writeString(this.companyName);
        dest.writeString(this.invoiceName);
        dest.writeString(this.invoiceAddr);
        dest.writeString(this.invoiceEmail);
    }

    /**
     * Leaves every field null. The lists appear only when a getter runs, a setter is called, or
     * Gson fills them from JSON.
     */
    public AddClientORDInfoReq() {
    }

    /**
     * Restores a request in exactly the order writeToParcel used. It is reached through CREATOR
     * rather than called directly by code outside the package or subclasses.
     */
    protected AddClientORDInfoReq(Parcel in) {
        this.oRGCompanyID = in.readString();
        this.oRGStoreID = in.readString();
        this.userAccountInfoID = in.readString();
        this.rESReserveInfoID = in.readString();
        this.oRDKindID = in.readString();
        this.rESStoreTableIDs = in.readString();
        this.paymentKind = in.readString();
        this.isPay = in.readString();
        this.mealTime = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.gender = in.readString();
        this.address = in.readString();
        this.email = in.readString();
        this.note = in.readString();
        this.oRDUserAddrInfoID = in.readString();
        // createTypedArrayList returns null when it reads the -1 marker, and otherwise builds a
        // new ArrayList using each element type's CREATOR. A list that was written empty therefore
        // comes back as an empty ArrayList, and any other List implementation comes back as
        // ArrayList.
        this.addClientORDInfoProductMapReqs = in.createTypedArrayList(AddClientORDInfoProductMapReq.CREATOR);
        this.discountCouponReqs = in.createTypedArrayList(DiscountCouponReq.CREATOR);
        this.discountPointReqs = in.createTypedArrayList(DiscountPointReq.CREATOR);
        this.discountStampReqs = in.createTypedArrayList(DiscountStampReq.CREATOR);
        this.oRDInvoiceKindID = in.readString();
        this.barCode = in.readString();
        this.taxID = in.readString();
        this.companyName = in.readString();
        this.invoiceName = in.readString();
        this.invoiceAddr = in.readString();
        this.invoiceEmail = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR when rebuilding the object from a
     * Parcel, so the name and modifiers must stay as they are.
     */
    public static final Creator<AddClientORDInfoReq> CREATOR = new Creator<AddClientORDInfoReq>() {
        @Override
        public AddClientORDInfoReq createFromParcel(Parcel source) {
            return new AddClientORDInfoReq(source);
        }

        @Override
        public AddClientORDInfoReq[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The Parcel code fills
            // the slots afterwards.
            return new AddClientORDInfoReq[size];
        }
    };
}
