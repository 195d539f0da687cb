/*
 * Pairs two enum tags with an untyped payload: Type and Data each pick one constant from a fixed
 * set, and object holds the value that goes with them. All three are set once in the constructor
 * and only read afterward, so a caller must cast object itself, and nothing here checks that the
 * payload fits the Data tag.
 */
package com.lanbevex.object.eshopredeem;

public class EShopRedeemORDECFinishAdapterObject {

    public enum Type {
        Company,
        Select1,
        Space,
        Edit,
        Select2,
        Product,
        SelectAddr,
    }

    public enum Data {
        Company,
        Delivery,
        DeliveryStore,
        Addr,
        StoreNo,
        ArrivalTime,
        PaymentKind,
        DiscountCoupon,
        DiscountPoint,
        Note,
        InvoiceKind,
        Invoiceaddr,
        InvoiceTaxid,
        InvoiceCompanyName,
        InvoiceBarcode,
        Product,
        FinalReportRep,
        ServiceUrl,
    }

    private Type type;
    private Data data;
    private Object object;

    public EShopRedeemORDECFinishAdapterObject(Type type, Data data, Object object) {
        this.type = type;
        this.data = data;
        this.object = object;
    }

    public Data getData() {
        return data;
    }

    public Object getObject() {
        return object;
    }

    public Type getType() {
        return type;
    }
}
