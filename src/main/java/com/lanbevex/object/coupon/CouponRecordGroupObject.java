/*
 * Groups coupon transaction records (GetCouponTranRecordListRep) under one transaction, together
 * with that transaction's create date and serial number. Callers append records one at a time
 * through the add method, which creates the list on first use. Equality and hash code depend on
 * tRATransactionID alone. Two groups with the same ID therefore count as one in sets or lookups,
 * even if their dates or records differ.
 */
package com.lanbevex.object.coupon;

import com.lanbevex.object.rep.coupon.GetCouponTranRecordListRep;

import java.util.ArrayList;
import java.util.List;

public class CouponRecordGroupObject {
    private String createDate;
    private String tRATransactionID;
    private String traSerialNumber;

    /**
     * Stays null until the first add, so the getter returns null for a group that has no records.
     */
    private List<GetCouponTranRecordListRep> getCouponTranRecordListReps;

    public void addGetCouponTranRecordListRep(GetCouponTranRecordListRep param){
        if(getCouponTranRecordListReps==null){
            getCouponTranRecordListReps = new ArrayList<>();
        }
        getCouponTranRecordListReps.add(param);
    }

    public CouponRecordGroupObject(String createDate, String tRATransactionID, String traSerialNumber) {
        this.createDate = createDate;
        this.tRATransactionID = tRATransactionID;
        this.traSerialNumber = traSerialNumber;
    }

    /**
     * Compares only tRATransactionID, and two null IDs count as equal; hashCode uses the same
     * field to stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CouponRecordGroupObject that = (CouponRecordGroupObject) o;

        return tRATransactionID != null ? tRATransactionID.equals(that.tRATransactionID) : that.tRATransactionID == null;
    }

    @Override
    public int hashCode() {
        return tRATransactionID != null ? tRATransactionID.hashCode() : 0;
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<GetCouponTranRecordListRep> getGetCouponTranRecordListReps() {
        return getCouponTranRecordListReps;
    }

    public String getTraSerialNumber() {
        return traSerialNumber;
    }

    public String gettRATransactionID() {
        return tRATransactionID;
    }
}
