/*
 * Collects the results of a final calculation decoded by Gson: delivery groups, invoice, payment
 * and product entries, and report rows. It also carries a shipping fee, total cash, a note, tip
 * text, a discount flag, an error message and a live status. Each of the five list getters turns a
 * null field into a stored empty ArrayList, so a reply that omits any list still gives callers
 * something to iterate. Amounts and the discount flag arrive as strings and pass through unparsed,
 * and setters store references as given.
 */
package com.lanbevex.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.ordec.DeliveryGroupRep;
import com.lanbevex.object.rep.ordec.FinalCalculationECInvoiceMapRep;
import com.lanbevex.object.rep.ordec.FinalCalculationECPaymentMapRep;
import com.lanbevex.object.rep.ordec.FinalCalculationORDECInfoProductMapRep;
import com.lanbevex.object.rep.ordec.ReportRep;

import java.util.ArrayList;
import java.util.List;

public class GetClientFinalCalculationORDECInfoModel {
    @Expose
    @SerializedName("DeliveryGroupReps")
    private List<DeliveryGroupRep> deliveryGroupReps = null;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    @Expose
    @SerializedName("FinalCalculationECInvoiceMapReps")
    private List<FinalCalculationECInvoiceMapRep> finalCalculationECInvoiceMapReps = null;
    @Expose
    @SerializedName("FinalCalculationECPaymentMapReps")
    private List<FinalCalculationECPaymentMapRep> finalCalculationECPaymentMapReps = null;
    @Expose
    @SerializedName("FinalCalculationORDECInfoProductMapReps")
    private List<FinalCalculationORDECInfoProductMapRep> finalCalculationORDECInfoProductMapReps = null;
    /**
     * Bound to the lower-camel key isShowDiscount, unlike the capitalised style of the other keys.
     * Gson matches names exactly, so a reply that sends IsShowDiscount would leave this field
     * null.
     */
    @Expose
    @SerializedName("isShowDiscount")
    private String isShowDiscount;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("Note")
    private String note;
    @Expose
    @SerializedName("ReportReps")
    private List<ReportRep> reportReps = null;
    /**
     * The shipping fee and total cash below are kept as JSON text. Any arithmetic needs the caller
     * to parse them and to handle null and non-numeric values.
     */
    @Expose
    @SerializedName("ShippingFee")
    private String shippingFee;
    @Expose
    @SerializedName("TipContent")
    private String tipContent;
    @Expose
    @SerializedName("TotalCash")
    private String totalCash;

    /**
     * Creates the empty list with an explicit type argument, which behaves the same as the diamond
     * form the other getters use.
     */
    public List<DeliveryGroupRep> getDeliveryGroupReps() {
        if (deliveryGroupReps == null) {
            deliveryGroupReps = new ArrayList<DeliveryGroupRep>();
        }
        return deliveryGroupReps;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<FinalCalculationECInvoiceMapRep> getFinalCalculationECInvoiceMapReps() {
        if (finalCalculationECInvoiceMapReps == null){
            finalCalculationECInvoiceMapReps = new ArrayList<>();
        }
        return finalCalculationECInvoiceMapReps;
    }

    /**
     * Follows the same lazy rule as the other list getters, written in compact form: null becomes
     * a new empty list that is kept and returned.
     */
    public List<FinalCalculationECPaymentMapRep> getFinalCalculationECPaymentMapReps() { if (finalCalculationECPaymentMapReps==null){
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

    public String getIsShowDiscount() { return isShowDiscount; }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getNote() {
        return note;
    }

    /**
     * Report rows follow the lazy rule too, so an absent ReportReps key reads as an empty list
     * rather than null.
     */
    public List<ReportRep> getReportReps() {
        if (reportReps == null) {
            reportReps = new ArrayList<>();
        }
        return reportReps;
    }

    public String getShippingFee() { return shippingFee; }

    public String getTipContent() {
        return tipContent;
    }

    public String getTotalCash() {
        return totalCash;
    }

    /**
     * Each list setter keeps the caller's list by reference; if null is assigned, the next read
     * replaces it with an empty list.
     */
    public void setDeliveryGroupReps(List<DeliveryGroupRep> deliveryGroupReps) {
        this.deliveryGroupReps = deliveryGroupReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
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

    public void setIsShowDiscount(String isShowDiscount) { this.isShowDiscount = isShowDiscount; }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setReportReps(List<ReportRep> reportReps) {
        this.reportReps = reportReps;
    }

    public void setShippingFee(String shippingFee) { this.shippingFee = shippingFee; }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public void setTotalCash(String totalCash) {
        this.totalCash = totalCash;
    }
}
