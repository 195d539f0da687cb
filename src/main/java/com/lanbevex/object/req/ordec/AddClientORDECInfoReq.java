/*
 * Holds the data for creating a client e-commerce order and moves it between Android components as
 * a Parcelable. It keeps plain string fields for company and store ids, buyer contact, delivery
 * and pickup-store choices and invoice details, request lists for products and chosen coupon,
 * point and stamp discounts, and lists of response objects covering delivery groups, payment and
 * invoice options, calculated product lines, reports and discount options. Most list getters
 * create an empty list on first use, so callers can add to them without a null check.
 * writeToParcel and the Parcel constructor must read and write every field in the same order.
 */
package com.lanbevex.object.req.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanbevex.object.common.DateObject;
import com.lanbevex.object.rep.ord.GetORDUserAddrInfoListRep;
import com.lanbevex.object.rep.ordec.DeliveryGroupRep;
import com.lanbevex.object.rep.ordec.DiscountCouponListRep;
import com.lanbevex.object.rep.ordec.DiscountPointListRep;
import com.lanbevex.object.rep.ordec.DiscountStampListRep;
import com.lanbevex.object.rep.ordec.ECPickUpStoreMapRep;
import com.lanbevex.object.rep.ordec.FinalCalculationECInvoiceMapRep;
import com.lanbevex.object.rep.ordec.FinalCalculationECPaymentMapRep;
import com.lanbevex.object.rep.ordec.FinalCalculationORDECInfoProductMapRep;
import com.lanbevex.object.rep.ordec.ReportRep;

import java.util.ArrayList;
import java.util.List;

/**
 * A mutable bean with no validation: every setter stores its argument as given, and nothing checks
 * that the ids, invoice fields and pickup-store fields agree with each other.
 */
public class AddClientORDECInfoReq implements Parcelable {
    private String oRGCompanyID;
    private String oRGStoreID;
    private String storeName;
    private String companyImage;
    private String oRDECPaymentKindID;
    private String oRDDeliveryKindID;
    private String oRDPickupSourceID; //超取通路
    private String storeNo; //配送到店
    private String isPay; //本家物流付款方式
    private String arrivalTime;
    private String name;
    private String phone;
    private String gender;
    private String address;
    private String email;
    private String note;
    private String logisticsNo;
    private String bankAccount;
    private String discountCode;
    private String oRDECInvoiceKindID;
    private String barCode;
    private String taxID;
    private String companyName;
    private String invoiceCompanyName;
    private String invoiceName;
    private String invoiceAddr;
    private String invoiceEmail;
    private String storeNote;
    private String ordECPickUpStoreMapID;
    private String pickUpStoreID; //pk
    private String pickUpStoreName; //門市名稱
    private String pickUpStoreaddress; //門市地址
    private String pickUpStorephone; //門市電話
    private String pickUpStorenote; //備註

    /**
     * The four request lists start as null and are only created by their getters or supplied
     * through setters. Until one of those runs, writeToParcel writes them as null lists.
     */
    private List<AddORDECInfoProductMapReq> addORDECInfoProductMapReqs=null;
    private List<DiscountCouponReq> discountCouponReqs =null;
    private List<DiscountPointReq> discountPointReqs=null;
    private List<DiscountStampReq> discountStampReqs=null;



    /**
     * Unlike most collection fields, this one, the payment options and the three discount option
     * lists are declared as ArrayList. Their getters therefore return ArrayList, and their setters
     * only accept ArrayList.
     */
    private ArrayList<DeliveryGroupRep> deliveryGroupReps =null;
    /**
     * This is the only list sent with writeList and readList rather than the typed-list calls.
     * Each element is written with its class, and on reading it is resolved through
     * ECPickUpStoreMapRep's class loader.
     */
    private List<ECPickUpStoreMapRep> ecPickUpStoreMapReps =null;
    private ArrayList<FinalCalculationECPaymentMapRep> finalCalculationECPaymentMapReps =null;
    private List<DateObject> dateObjects=null;
    /**
     * Kept as a String, not a boolean, and passed through the parcel unchanged, so whatever text
     * the caller sets is what the receiver sees.
     */
    private String isOpenDeliveryDay;

    private List<FinalCalculationECInvoiceMapRep> finalCalculationECInvoiceMapReps=null;
    private List<FinalCalculationORDECInfoProductMapRep> finalCalculationORDECInfoProductMapReps=null;
    private List<ReportRep> reportReps =null;
    private ArrayList<DiscountCouponListRep> discountCouponListReps =null;
    private ArrayList<DiscountPointListRep> discountPointListReps =null;
    private ArrayList<DiscountStampListRep> discountStampListReps =null;

    /**
     * This address holder and the invoice one below share a type but are set and parcelled
     * separately. Neither getter creates a default, so both may be null.
     */
    private GetORDUserAddrInfoListRep getORDUserAddrInfoListRep=null;
    private GetORDUserAddrInfoListRep invoiceGetORDUserAddrInfoListRep=null;
    private String searchStoreUrl;




    /**
     * Creates the list on first call and returns the same live instance after that. Adding to the
     * returned list changes this object's data directly, with no need to call the setter. If the
     * setter has put null back, the next call creates a new empty list.
     */
    public List<AddORDECInfoProductMapReq> getAddORDECInfoProductMapReqs() {
        if(addORDECInfoProductMapReqs==null){
            addORDECInfoProductMapReqs= new ArrayList<>();
        }
        return addORDECInfoProductMapReqs;
    }

    public String getAddress() {
        return address;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getCompanyImage() {
        return companyImage;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Follows the same lazy pattern as the other list getters. A DateObject list restored from a
     * parcel written while the field was null comes back null, and this call then turns it into an
     * empty list.
     */
    public List<DateObject> getDateObjects() {
        if(dateObjects==null){
            dateObjects= new ArrayList<>();
        }
        return dateObjects;
    }

    /**
     * Returns the stored ArrayList itself, not a copy, so sorting or clearing it in a caller
     * changes what writeToParcel later sends.
     */
    public ArrayList<DeliveryGroupRep> getDeliveryGroupReps() {
        if(deliveryGroupReps ==null){
            deliveryGroupReps = new ArrayList<>();

        }
        return deliveryGroupReps;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public ArrayList<DiscountCouponListRep> getDiscountCouponListReps() {
        if(discountCouponListReps ==null){
            discountCouponListReps = new ArrayList<>();

        }
        return discountCouponListReps;
    }

    public List<DiscountCouponReq> getDiscountCouponReqs() {
        if(discountCouponReqs ==null){
            discountCouponReqs = new ArrayList<>();

        }
        return discountCouponReqs;
    }

    public ArrayList<DiscountPointListRep> getDiscountPointListReps() {
        if (discountPointListReps==null){
            discountPointListReps= new ArrayList<>();
        }
        return discountPointListReps;
    }

    public List<DiscountPointReq> getDiscountPointReqs() {
        if(discountPointReqs==null){
            discountPointReqs= new ArrayList<>();

        }
        return discountPointReqs;
    }

    public ArrayList<DiscountStampListRep> getDiscountStampListReps() {
        if(discountStampListReps==null){
            discountStampListReps= new ArrayList<>();
        }
        return discountStampListReps;
    }

    public List<DiscountStampReq> getDiscountStampReqs() {
        if(discountStampReqs==null){
            discountStampReqs= new ArrayList<>();

        }
        return discountStampReqs;
    }

    /**
     * The lazy creation here gives an ArrayList. After unparcelling, the field also holds the
     * ArrayList made in the Parcel constructor.
     */
    public List<ECPickUpStoreMapRep> getEcPickUpStoreMapReps() {

        if(ecPickUpStoreMapReps==null)
        {
            ecPickUpStoreMapReps= new ArrayList<>();
        }
        return ecPickUpStoreMapReps;
    }

    public String getEmail() {
        return email;
    }

    public List<FinalCalculationECInvoiceMapRep> getFinalCalculationECInvoiceMapReps() {
        if(finalCalculationECInvoiceMapReps==null){
            finalCalculationECInvoiceMapReps= new ArrayList<>();
        }
        return finalCalculationECInvoiceMapReps;
    }

    public ArrayList<FinalCalculationECPaymentMapRep> getFinalCalculationECPaymentMapReps() {

        if(finalCalculationECPaymentMapReps==null){
            finalCalculationECPaymentMapReps= new ArrayList<>();

        }
        return finalCalculationECPaymentMapReps;
    }

    public List<FinalCalculationORDECInfoProductMapRep> getFinalCalculationORDECInfoProductMapReps() {
        if(finalCalculationORDECInfoProductMapReps==null)
        {
            finalCalculationORDECInfoProductMapReps= new ArrayList<>();
        }
        return finalCalculationORDECInfoProductMapReps;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Unlike the list getters this returns the field as is, so callers must handle null when no
     * address holder has been set or none was parcelled.
     */
    public GetORDUserAddrInfoListRep getGetORDUserAddrInfoListRep() {
        return getORDUserAddrInfoListRep;
    }

    public String getInvoiceAddr() {
        return invoiceAddr;
    }

    public String getInvoiceCompanyName() {
        return invoiceCompanyName;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }

    /**
     * As with the buyer address above, this may return null; nothing falls back to the other
     * address holder.
     */
    public GetORDUserAddrInfoListRep getInvoiceGetORDUserAddrInfoListRep() {
        return invoiceGetORDUserAddrInfoListRep;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public String getIsOpenDeliveryDay() {
        return isOpenDeliveryDay;
    }

    public String getIsPay() {
        return isPay;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getORDDeliveryKindID() {
        return oRDDeliveryKindID;
    }

    public String getORDECPaymentKindID() {
        return oRDECPaymentKindID;
    }

    public String getORDPickupSourceID() {
        return oRDPickupSourceID;
    }

    public String getOrdECPickUpStoreMapID() {
        return ordECPickUpStoreMapID;
    }

    public String getPhone() {
        return phone;
    }

    public String getPickUpStoreID() {
        return pickUpStoreID;
    }

    public String getPickUpStoreName() {
        return pickUpStoreName;
    }

    public String getPickUpStoreaddress() {
        return pickUpStoreaddress;
    }

    public String getPickUpStorenote() {
        return pickUpStorenote;
    }

    public String getPickUpStorephone() {
        return pickUpStorephone;
    }

    /**
     * Returns the same list object on every call once created, so two callers that both add
     * reports add to one shared list.
     */
    public List<ReportRep> getReportReps() {
        if(reportReps==null){
            reportReps= new ArrayList<>();

        }
        return reportReps;
    }

    public String getSearchStoreUrl() {
        return searchStoreUrl;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public String getStoreNote() {
        return storeNote;
    }

    public String getTaxID() {
        return taxID;
    }

    public String getoRDECInvoiceKindID() {
        return oRDECInvoiceKindID;
    }

    public String getoRGCompanyID() {
        return oRGCompanyID;
    }

    public String getoRGStoreID() {
        return oRGStoreID;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * here. Passing null is allowed; the getter then replaces it with an empty list on the next
     * call.
     */
    public void setAddORDECInfoProductMapReqs(List<AddORDECInfoProductMapReq> addORDECInfoProductMapReqs) {
        this.addORDECInfoProductMapReqs = addORDECInfoProductMapReqs;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setCompanyImage(String companyImage) {
        this.companyImage = companyImage;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Stores the list reference directly. A null set here is written as a null typed list by
     * writeToParcel unless the getter is called first.
     */
    public void setDateObjects(List<DateObject> dateObjects) {
        this.dateObjects = dateObjects;
    }

    /**
     * Accepts only ArrayList, matching the field type. A List of another implementation has to be
     * wrapped before it can be passed in.
     */
    public void setDeliveryGroupReps(ArrayList<DeliveryGroupRep> deliveryGroupReps) {
        this.deliveryGroupReps = deliveryGroupReps;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public void setDiscountCouponListReps(ArrayList<DiscountCouponListRep> discountCouponListReps) {
        this.discountCouponListReps = discountCouponListReps;
    }

    public void setDiscountCouponReqs(List<DiscountCouponReq> discountCouponReqs) {
        this.discountCouponReqs = discountCouponReqs;
    }

    public void setDiscountPointListReps(ArrayList<DiscountPointListRep> discountPointListReps) {
        this.discountPointListReps = discountPointListReps;
    }

    public void setDiscountPointReqs(List<DiscountPointReq> discountPointReqs) {
        this.discountPointReqs = discountPointReqs;
    }

    public void setDiscountStampListReps(ArrayList<DiscountStampListRep> discountStampListReps) {
        this.discountStampListReps = discountStampListReps;
    }

    public void setDiscountStampReqs(List<DiscountStampReq> discountStampReqs) {
        this.discountStampReqs = discountStampReqs;
    }

    /**
     * Takes any List. writeToParcel sends it with writeList, so elements just need to be values
     * that Parcel can write.
     */
    public void setEcPickUpStoreMapReps(List<ECPickUpStoreMapRep> ecPickUpStoreMapReps) {
        this.ecPickUpStoreMapReps = ecPickUpStoreMapReps;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFinalCalculationECInvoiceMapReps(List<FinalCalculationECInvoiceMapRep> finalCalculationECInvoiceMapReps) {
        this.finalCalculationECInvoiceMapReps = finalCalculationECInvoiceMapReps;
    }

    public void setFinalCalculationECPaymentMapReps(ArrayList<FinalCalculationECPaymentMapRep> finalCalculationECPaymentMapReps) {
        this.finalCalculationECPaymentMapReps = finalCalculationECPaymentMapReps;
    }

    public void setFinalCalculationORDECInfoProductMapReps(List<FinalCalculationORDECInfoProductMapRep> finalCalculationORDECInfoProductMapReps) {
        this.finalCalculationORDECInfoProductMapReps = finalCalculationORDECInfoProductMapReps;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGetORDUserAddrInfoListRep(GetORDUserAddrInfoListRep getORDUserAddrInfoListRep) {
        this.getORDUserAddrInfoListRep = getORDUserAddrInfoListRep;
    }

    public void setInvoiceAddr(String invoiceAddr) {
        this.invoiceAddr = invoiceAddr;
    }

    public void setInvoiceCompanyName(String invoiceCompanyName) {
        this.invoiceCompanyName = invoiceCompanyName;
    }

    public void setInvoiceEmail(String invoiceEmail) {
        this.invoiceEmail = invoiceEmail;
    }

    public void setInvoiceGetORDUserAddrInfoListRep(GetORDUserAddrInfoListRep invoiceGetORDUserAddrInfoListRep) {
        this.invoiceGetORDUserAddrInfoListRep = invoiceGetORDUserAddrInfoListRep;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public void setIsOpenDeliveryDay(String isOpenDeliveryDay) {
        this.isOpenDeliveryDay = isOpenDeliveryDay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setORDDeliveryKindID(String oRDDeliveryKindID) {
        this.oRDDeliveryKindID = oRDDeliveryKindID;
    }

    public void setORDECPaymentKindID(String oRDECPaymentKindID) {
        this.oRDECPaymentKindID = oRDECPaymentKindID;
    }

    public void setORDPickupSourceID(String oRDPickupSourceID) {
        this.oRDPickupSourceID = oRDPickupSourceID;
    }

    public void setOrdECPickUpStoreMapID(String ordECPickUpStoreMapID) {
        this.ordECPickUpStoreMapID = ordECPickUpStoreMapID;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPickUpStoreID(String pickUpStoreID) {
        this.pickUpStoreID = pickUpStoreID;
    }

    public void setPickUpStoreName(String pickUpStoreName) {
        this.pickUpStoreName = pickUpStoreName;
    }

    public void setPickUpStoreaddress(String pickUpStoreaddress) {
        this.pickUpStoreaddress = pickUpStoreaddress;
    }

    public void setPickUpStorenote(String pickUpStorenote) {
        this.pickUpStorenote = pickUpStorenote;
    }

    public void setPickUpStorephone(String pickUpStorephone) {
        this.pickUpStorephone = pickUpStorephone;
    }

    public void setReportReps(List<ReportRep> reportReps) {
        this.reportReps = reportReps;
    }

    public void setSearchStoreUrl(String searchStoreUrl) {
        this.searchStoreUrl = searchStoreUrl;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public void setStoreNote(String storeNote) {
        this.storeNote = storeNote;
    }

    public void setTaxID(String taxID) {
        this.taxID = taxID;
    }

    public void setoRDECInvoiceKindID(String oRDECInvoiceKindID) {
        this.oRDECInvoiceKindID = oRDECInvoiceKindID;
    }

    public void setoRGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setoRGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }


    /**
     * Leaves every field null. The list getters fill in empty lists when first called, while the
     * string and address fields stay null until set.
     */
    public AddClientORDECInfoReq() {
    }






    /**
     * Writes the fields in a fixed sequence that the Parcel constructor reads back in the same
     * positions. A new field must be added at matching spots in both methods, or every value after
     * it is read into the wrong field. Null strings and null typed lists are written as null
     * markers and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRGCompanyID);
        dest.writeString(this.oRGStoreID);
        dest.writeString(this.storeName);
        dest.writeString(this.companyImage);
        dest.writeString(this.oRDECPaymentKindID);
        dest.writeString(this.oRDDeliveryKindID);
        dest.writeString(this.oRDPickupSourceID);
        dest.writeString(this.storeNo);
        dest.writeString(this.isPay);
        dest.writeString(this.arrivalTime);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.gender);
        dest.writeString(this.address);
        dest.writeString(this.email);
        dest.writeString(this.note);
        dest.writeString(this.logisticsNo);
        dest.writeString(this.bankAccount);
        dest.writeString(this.discountCode);
        // The product request list is written here, between the discount code and the invoice
        // kind, not with the other lists further down. The constructor reads it at the same point,
        // so moving it on either side alone breaks the order.
        dest.writeTypedList(this.addORDECInfoProductMapReqs);
        dest.writeString(this.oRDECInvoiceKindID);
        dest.writeString(this.barCode);
        dest.writeString(this.taxID);
        dest.writeString(this.companyName);
        dest.writeString(this.invoiceCompanyName);
        dest.writeString(this.invoiceName);
        dest.writeString(this.invoiceAddr);
        dest.writeString(this.invoiceEmail);
        dest.writeString(this.storeNote);
        dest.writeString(this.ordECPickUpStoreMapID);
        dest.writeString(this.pickUpStoreID);
        dest.writeString(this.pickUpStoreName);
        dest.writeString(this.pickUpStoreaddress);
        dest.writeString(this.pickUpStorephone);
        dest.writeString(this.pickUpStorenote);
        // The three discount request lists use writeTypedList, so each element's own writeToParcel
        // is called without writing its class name. The reader must therefore supply the matching
        // CREATOR.
        dest.writeTypedList(this.discountCouponReqs);
        dest.writeTypedList(this.discountPointReqs);
        dest.writeTypedList(this.discountStampReqs);
        dest.writeTypedList(this.deliveryGroupReps);
        // writeList writes each element with its type, which is why the reader needs a class
        // loader here and not a CREATOR.
        dest.writeList(this.ecPickUpStoreMapReps);
        dest.writeTypedList(this.finalCalculationECPaymentMapReps);
        dest.writeTypedList(this.dateObjects);
        dest.writeString(this.isOpenDeliveryDay);
        dest.writeTypedList(this.finalCalculationECInvoiceMapReps);
        dest.writeTypedList(this.finalCalculationORDECInfoProductMapReps);
        dest.writeTypedList(this.reportReps);
        dest.writeTypedList(this.discountCouponListReps);
        dest.writeTypedList(this.discountPointListReps);
        dest.writeTypedList(this.discountStampListReps);
        // writeParcelable writes the object's class name before its data, and a null marker when
        // the field is null. The same flags are passed on so the nested object is written with the
        // same context.
        dest.writeParcelable(this.getORDUserAddrInfoListRep, flags);
        dest.writeParcelable(this.invoiceGetORDUserAddrInfoListRep, flags);
        // The search URL is written last; the constructor's final read must stay in step with
        // this.
        dest.writeString(this.searchStoreUrl);
    }

    /**
     * Rebuilds an instance from a parcel made by writeToParcel and is reached through CREATOR.
     * Each read consumes the next value in the stream, so the reads must follow exactly the order
     * of the writes.
     */
    protected AddClientORDECInfoReq(Parcel in) {
        this.oRGCompanyID = in.readString();
        this.oRGStoreID = in.readString();
        this.storeName = in.readString();
        this.companyImage = in.readString();
        this.oRDECPaymentKindID = in.readString();
        this.oRDDeliveryKindID = in.readString();
        this.oRDPickupSourceID = in.readString();
        this.storeNo = in.readString();
        this.isPay = in.readString();
        this.arrivalTime = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.gender = in.readString();
        this.address = in.readString();
        this.email = in.readString();
        this.note = in.readString();
        this.logisticsNo = in.readString();
        this.bankAccount = in.readString();
        this.discountCode = in.readString();
        // createTypedArrayList reads the length written by writeTypedList and builds each element
        // with AddORDECInfoProductMapReq.CREATOR. A list written as null comes back as null.
        this.addORDECInfoProductMapReqs = in.createTypedArrayList(AddORDECInfoProductMapReq.CREATOR);
        this.oRDECInvoiceKindID = in.readString();
        this.barCode = in.readString();
        this.taxID = in.readString();
        this.companyName = in.readString();
        this.invoiceCompanyName = in.readString();
        this.invoiceName = in.readString();
        this.invoiceAddr = in.readString();
        this.invoiceEmail = in.readString();
        this.storeNote = in.readString();
        this.ordECPickUpStoreMapID = in.readString();
        this.pickUpStoreID = in.readString();
        this.pickUpStoreName = in.readString();
        this.pickUpStoreaddress = in.readString();
        this.pickUpStorephone = in.readString();
        this.pickUpStorenote = in.readString();
        // Each CREATOR has to match the type written at the same position. Using the wrong one
        // would misread the stream from here onward.
        this.discountCouponReqs = in.createTypedArrayList(DiscountCouponReq.CREATOR);
        this.discountPointReqs = in.createTypedArrayList(DiscountPointReq.CREATOR);
        this.discountStampReqs = in.createTypedArrayList(DiscountStampReq.CREATOR);
        this.deliveryGroupReps = in.createTypedArrayList(DeliveryGroupRep.CREATOR);
        // readList adds into a list it is given and does not create one, so a new ArrayList must
        // be assigned first. Without it the call would receive null.
        this.ecPickUpStoreMapReps = new ArrayList<ECPickUpStoreMapRep>();
        // The class loader from ECPickUpStoreMapRep resolves the element class names that
        // writeList stored.
        in.readList(this.ecPickUpStoreMapReps, ECPickUpStoreMapRep.class.getClassLoader());
        this.finalCalculationECPaymentMapReps = in.createTypedArrayList(FinalCalculationECPaymentMapRep.CREATOR);
        this.dateObjects = in.createTypedArrayList(DateObject.CREATOR);
        this.isOpenDeliveryDay = in.readString();
        this.finalCalculationECInvoiceMapReps = in.createTypedArrayList(FinalCalculationECInvoiceMapRep.CREATOR);
        this.finalCalculationORDECInfoProductMapReps = in.createTypedArrayList(FinalCalculationORDECInfoProductMapRep.CREATOR);
        this.reportReps = in.createTypedArrayList(ReportRep.CREATOR);
        this.discountCouponListReps = in.createTypedArrayList(DiscountCouponListRep.CREATOR);
        this.discountPointListReps = in.createTypedArrayList(DiscountPointListRep.CREATOR);
        this.discountStampListReps = in.createTypedArrayList(DiscountStampListRep.CREATOR);
        // Reads the class name written by writeParcelable and resolves it with
        // GetORDUserAddrInfoListRep's class loader. A null marker gives a null field.
        this.getORDUserAddrInfoListRep = in.readParcelable(GetORDUserAddrInfoListRep.class.getClassLoader());
        // Read in the same order as it was written: the buyer address holder first, then the
        // invoice one. Swapping these two reads would silently swap the two addresses.
        this.invoiceGetORDUserAddrInfoListRep = in.readParcelable(GetORDUserAddrInfoListRep.class.getClassLoader());
        this.searchStoreUrl = in.readString();
    }

    /**
     * The public static CREATOR is the field Android looks up to rebuild Parcelable objects. It is
     * also what other parcels use when this type is nested inside them.
     */
    public static final Creator<AddClientORDECInfoReq> CREATOR = new Creator<AddClientORDECInfoReq>() {
        @Override
        public AddClientORDECInfoReq createFromParcel(Parcel source) {
            // Passes the parcel straight to the protected constructor, which reads every field in
            // order.
            return new AddClientORDECInfoReq(source);
        }

        @Override
        public AddClientORDECInfoReq[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the parcel framework
            // fills the slots.
            return new AddClientORDECInfoReq[size];
        }
    };

    /**
     * Returns 0 because none of the written values are file descriptors or other special objects
     * that need flagging.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
