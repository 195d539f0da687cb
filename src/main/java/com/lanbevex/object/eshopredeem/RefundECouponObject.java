/*
 * Holds a transaction ID and a count, both strings, set once in the constructor; the class offers
 * no setters.
 */
package com.lanbevex.object.eshopredeem;

public class RefundECouponObject {

    public RefundECouponObject(String TRAETransactionID, String Count) {
        this.TRAETransactionID = TRAETransactionID;
        this.Count = Count;
    }

    private String TRAETransactionID;
    private String Count;

    public String getCount() {
        return Count;
    }

    public String getTRAETransactionID() {
        return TRAETransactionID;
    }
}
