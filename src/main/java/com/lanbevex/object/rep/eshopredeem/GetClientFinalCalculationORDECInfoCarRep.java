/*
 * Holds the final-calculation result for one store's cart: totals, shipping fee, notes, store and
 * company details, and lists of report lines, products, delivery groups, payments and invoices.
 * Gson fills it from JSON using the annotated keys, and it is Parcelable so the result can be
 * handed between Android components. writeToParcel and the Parcel constructor share one fixed
 * field order; three lists go through writeList and readList with class loaders, and the
 * delivery-group and payment lists go through typed lists with their CREATORs. The list getters
 * never return null, creating and keeping an empty list when needed.
 */
package com.lanbevex.object.rep.eshopredeem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.ordec.DeliveryGroupRep;
import com.lanbevex.object.rep.ordec.FinalCalculationECInvoiceMapRep;
import com.lanbevex.object.rep.ordec.FinalCalculationECPaymentMapRep;
import com.lanbevex.object.rep.ordec.FinalCalculationORDECInfoProductMapRep;
import com.lanbevex.object.rep.ordec.ReportRep;

import java.util.ArrayList;
import java.util.List;

public class GetClientFinalCalculationORDECInfoCarRep implements Parcelable {

    /**
     * Money values here are strings; no parsing or validation happens in this class.
     */
    @SerializedName("TotalCash")
    @Expose
    private String totalCash;
    @SerializedName("ShippingFee")
    @Expose
    private String shippingFee;
    @SerializedName("TipContent")
    @Expose
    private String tipContent;
    @SerializedName("Note")
    @Expose
    private String note;
    /**
     * A string flag, not a boolean, so any check of it is a text comparison.
     */
    @SerializedName("isShowDiscount")
    @Expose
    private String isShowDiscount;
    @SerializedName("StoreName")
    @Expose
    private String storeName;
    @SerializedName("CompanyImage")
    @Expose
    private String companyImage;
    /**
     * The company and store IDs are strings taken straight from the ORG_Company_ID and
     * ORG_Store_ID keys.
     */
    @SerializedName("ORG_Company_ID")
    @Expose
    private String oRGCompanyID;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    /**
     * All five lists start null; Gson replaces them only when the JSON has a value for the key.
     */
    @SerializedName("ReportReps")
    @Expose
    private List<ReportRep> reportReps = null;
    @SerializedName("FinalCalculationORDECInfoProductMapReps")
    @Expose
    private List<FinalCalculationORDECInfoProductMapRep> finalCalculationORDECInfoProductMapReps = null;
    @SerializedName("DeliveryGroupReps")
    @Expose
    private List<DeliveryGroupRep> deliveryGroupReps = null;
    @SerializedName("FinalCalculationECPaymentMapReps")
    @Expose
    private List<FinalCalculationECPaymentMapRep> finalCalculationECPaymentMapReps = null;
    @SerializedName("FinalCalculationECInvoiceMapReps")
    @Expose
    private List<FinalCalculationECInvoiceMapRep> finalCalculationECInvoiceMapReps = null;

    public String getCompanyImage() {
        return companyImage;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Creates and stores an empty list on the first call when none was set, so adding through the
     * returned list updates this object.
     */
    public List<DeliveryGroupRep> getDeliveryGroupReps() {
        if (deliveryGroupReps == null) {
            deliveryGroupReps = new ArrayList<>();
        }
        return deliveryGroupReps;
    }

    public List<FinalCalculationECInvoiceMapRep> getFinalCalculationECInvoiceMapReps() {
        if (finalCalculationECInvoiceMapReps == null) {
            finalCalculationECInvoiceMapReps = new ArrayList<>();
        }
        return finalCalculationECInvoiceMapReps;
    }

    public List<FinalCalculationECPaymentMapRep> getFinalCalculationECPaymentMapReps() {
        if (finalCalculationECPaymentMapReps == null) {
            finalCalculationECPaymentMapReps = new ArrayList<>();
        }
        return finalCalculationECPaymentMapReps;
    }

    public List<FinalCalculationORDECInfoProductMapRep> getFinalCalculationORDECInfoProductMapReps() {
        if (finalCalculationORDECInfoProductMapReps == null) {
            finalCalculationORDECInfoProductMapReps = new ArrayList<>();
        }
        return finalCalculationORDECInfoProductMapReps;
    }

    public String getIsShowDiscount() {
        return isShowDiscount;
    }

    public String getNote() {
        return note;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public List<ReportRep> getReportReps() {
        if (reportReps == null) {
            reportReps = new ArrayList<>();
        }
        return reportReps;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTipContent() {
        return tipContent;
    }

    public String getTotalCash() {
        return totalCash;
    }

    public void setCompanyImage(String companyImage) {
        this.companyImage = companyImage;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Passing null is allowed; the getter later turns it into an empty list.
     */
    public void setDeliveryGroupReps(List<DeliveryGroupRep> deliveryGroupReps) {
        this.deliveryGroupReps = deliveryGroupReps;
    }

    public void setFinalCalculationECInvoiceMapReps(List<FinalCalculationECInvoiceMapRep> finalCalculationECInvoiceMapReps) {
        this.finalCalculationECInvoiceMapReps = finalCalculationECInvoiceMapReps;
    }

    public void setFinalCalculationECPaymentMapReps(List<FinalCalculationECPaymentMapRep> finalCalculationECPaymentMapReps) {
        this.finalCalculationECPaymentMapReps = finalCalculationECPaymentMapReps;
    }

    public void setFinalCalculationORDECInfoProductMapReps(List<FinalCalculationORDECInfoProductMapRep> finalCalculationORDECInfoProductMapReps) {
        this.finalCalculationORDECInfoProductMapReps = finalCalculationORDECInfoProductMapReps;
    }


    public void setIsShowDiscount(String isShowDiscount) {
        this.isShowDiscount = isShowDiscount;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setReportReps(List<ReportRep> reportReps) {
        this.reportReps = reportReps;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public void setTotalCash(String totalCash) {
        this.totalCash = totalCash;
    }

    /**
     * Nothing here holds file descriptors, so the flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the Parcel layout read back by the Parcel constructor; both methods must
     * list the fields in the same sequence, or later fields receive the wrong data.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.totalCash);
        parcel.writeString(this.shippingFee);
        parcel.writeString(this.tipContent);
        parcel.writeString(this.note);
        parcel.writeString(this.isShowDiscount);
        parcel.writeString(this.storeName);
        parcel.writeString(this.companyImage);
        parcel.writeString(this.oRGCompanyID);
        parcel.writeString(this.companyName);
        parcel.writeString(this.oRGStoreID);
        // writeList stores each element with writeValue, including its class, so the element types
        // of this list and the other two written this way must be types Parcel can write; the
        // reader passes their class loaders to resolve them.
        parcel.writeList(this.reportReps);
        parcel.writeList(this.finalCalculationORDECInfoProductMapReps);
        // These two use writeTypedList, which omits class names and relies on the reader naming
        // the same CREATOR types.
        parcel.writeTypedList(this.deliveryGroupReps);
        parcel.writeTypedList(this.finalCalculationECPaymentMapReps);
        parcel.writeList(this.finalCalculationECInvoiceMapReps);
    }

    /**
     * Gson calls this no-argument constructor when it creates an instance from JSON.
     */
    public GetClientFinalCalculationORDECInfoCarRep() {
    }

    /**
     * Rebuilds an instance in writeToParcel's order; CREATOR calls it.
     */
    protected GetClientFinalCalculationORDECInfoCarRep(Parcel in) {
        this.totalCash = in.readString();
        this.shippingFee = in.readString();
        this.tipContent = in.readString();
        this.note = in.readString();
        this.isShowDiscount = in.readString();
        this.storeName = in.readString();
        this.companyImage = in.readString();
        this.oRGCompanyID = in.readString();
        this.companyName = in.readString();
        this.oRGStoreID = in.readString();
        // readList appends into an existing list, so a fresh ArrayList is made first; these three
        // lists therefore come back non-null.
        this.reportReps = new ArrayList<ReportRep>();
        in.readList(this.reportReps, ReportRep.class.getClassLoader());
        this.finalCalculationORDECInfoProductMapReps = new ArrayList<FinalCalculationORDECInfoProductMapRep>();
        in.readList(this.finalCalculationORDECInfoProductMapReps, FinalCalculationORDECInfoProductMapRep.class.getClassLoader());
        // createTypedArrayList returns null when null was written, so these two can be null after
        // unparcelling until their getters run.
        this.deliveryGroupReps = in.createTypedArrayList(DeliveryGroupRep.CREATOR);
        this.finalCalculationECPaymentMapReps = in.createTypedArrayList(FinalCalculationECPaymentMapRep.CREATOR);
        this.finalCalculationECInvoiceMapReps = new ArrayList<FinalCalculationECInvoiceMapRep>();
        in.readList(this.finalCalculationECInvoiceMapReps, FinalCalculationECInvoiceMapRep.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR by name when unparcelling; newArray builds typed arrays
     * for array reads.
     */
    public static final Creator<GetClientFinalCalculationORDECInfoCarRep> CREATOR = new Creator<GetClientFinalCalculationORDECInfoCarRep>() {
        @Override
        public GetClientFinalCalculationORDECInfoCarRep createFromParcel(Parcel source) {
            return new GetClientFinalCalculationORDECInfoCarRep(source);
        }

        @Override
        public GetClientFinalCalculationORDECInfoCarRep[] newArray(int size) {
            return new GetClientFinalCalculationORDECInfoCarRep[size];
        }
    };
}
