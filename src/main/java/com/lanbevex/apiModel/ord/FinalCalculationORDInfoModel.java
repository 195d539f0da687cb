/*
 * Holds the result of an order's final calculation as described by its field comments. It contains
 * a status and error text, a cutoff time string, a note string and four lists: product map
 * entries, reports, selectable delivery dates and the invoice image mapping. Gson fills every
 * field by its serialized name. Each list getter turns a missing list into a stored empty
 * ArrayList, so readers can loop over any of them without null checks. The String and Integer
 * getters pass null through unchanged.
 */
package com.lanbevex.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.ord.FinalCalculationORDInfoProductMapRep;
import com.lanbevex.object.rep.ord.GetClientCanORDDateRep;
import com.lanbevex.object.rep.ord.InvoiceMapJsonDataRep;
import com.lanbevex.object.rep.ord.ReportRep;

import java.util.ArrayList;
import java.util.List;

public class FinalCalculationORDInfoModel
{
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * 是否成功 (-1:失敗 1:成功)
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    /**
     * 手機訂單系統的時間，訂單必須在這個時間前下訂，才可以符合條件當日到貨
     */
    @SerializedName("FinalMealTime")
    @Expose
    private String finalMealTime;

    /**
     * This stays null after deserialization when the reply has no
     * FinalCalculationORDInfoProductMapReps key. The getter below turns that into an empty list.
     */
    @SerializedName("FinalCalculationORDInfoProductMapReps")
    @Expose
    private List<FinalCalculationORDInfoProductMapRep> finalCalculationORDInfoProductMapReps = null;

    @SerializedName("ReportReps")
    @Expose
    private List<ReportRep> reportReps = null;

    /**
     * 會員能指定的到貨日期
     */
    @SerializedName("GetClientCanORDDateReps")
    @Expose
    private List<GetClientCanORDDateRep> getClientCanORDDateReps = null;

    /**
     * 商品品類捐贈圖片配置
     */
    @SerializedName("InvoiceMapJsonDataReps")
    @Expose
    private List<InvoiceMapJsonDataRep> invoiceMapJsonDataReps = null;

    /**
     * 備註顯示文字
     */
    @SerializedName("TipContent")
    @Expose
    private String tipContent;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Once created, the same list instance is returned on every call, so adding to it changes this
     * model. A list passed to the setter is stored as given, not copied.
     */
    public List<FinalCalculationORDInfoProductMapRep> getFinalCalculationORDInfoProductMapReps() {
        if (finalCalculationORDInfoProductMapReps==null)
        {
            finalCalculationORDInfoProductMapReps = new ArrayList<>();
        }
        return finalCalculationORDInfoProductMapReps;
    }

    /**
     * Returned exactly as received. No parsing happens here, so any time comparison is left to the
     * code that reads it.
     */
    public String getFinalMealTime() {
        return finalMealTime;
    }

    public List<GetClientCanORDDateRep> getGetClientCanORDDateReps() {
        if (getClientCanORDDateReps==null)
        {
            getClientCanORDDateReps = new ArrayList<>();
        }
        return getClientCanORDDateReps;
    }

    public List<InvoiceMapJsonDataRep> getInvoiceMapJsonDataReps() {
        if (invoiceMapJsonDataReps==null)
        {
            invoiceMapJsonDataReps = new ArrayList<>();
        }
        return invoiceMapJsonDataReps;
    }

    /**
     * May be null if the key was absent. Per the field comment, -1 means failure and 1 means
     * success.
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<ReportRep> getReportReps() {
        if (reportReps==null)
        {
            reportReps = new ArrayList<>();
        }
        return reportReps;
    }

    public String getTipContent() {
        return tipContent;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFinalCalculationORDInfoProductMapReps(List<FinalCalculationORDInfoProductMapRep> finalCalculationORDInfoProductMapReps) {
        this.finalCalculationORDInfoProductMapReps = finalCalculationORDInfoProductMapReps;
    }

    public void setFinalMealTime(String finalMealTime) {
        this.finalMealTime = finalMealTime;
    }

    public void setGetClientCanORDDateReps(List<GetClientCanORDDateRep> getClientCanORDDateReps) {
        this.getClientCanORDDateReps = getClientCanORDDateReps;
    }

    public void setInvoiceMapJsonDataReps(List<InvoiceMapJsonDataRep> invoiceMapJsonDataReps) {
        this.invoiceMapJsonDataReps = invoiceMapJsonDataReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setReportReps(List<ReportRep> reportReps) {
        this.reportReps = reportReps;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }
}
