/*
 * Groups member transaction records under one transaction, keyed by its transaction id. Records
 * are appended one at a time with addMemberTranRecordListRep. Equality and hashing depend only on
 * that id, so the creation date and serial number do not affect set or map lookups.
 */
package com.lanbevex.object;

import java.util.ArrayList;
import java.util.List;

public class MyRecordGroupObject {
    private String createDate;
    private String tRATransactionID;
    private String traSerialNumber;
    private List<MemberTranRecordListRep> memberTranRecordListReps;

    public MyRecordGroupObject(String createDate, String tRATransactionID, String traSerialNumber) {
        this.createDate = createDate;
        this.tRATransactionID = tRATransactionID;
        this.traSerialNumber = traSerialNumber;
    }

    /**
     * The list is created on the first add. Before any add, getMemberTranRecordListReps returns
     * null, not an empty list.
     */
    public void addMemberTranRecordListRep(MemberTranRecordListRep memberTranRecordListRep) {
        if (memberTranRecordListReps == null)
            memberTranRecordListReps = new ArrayList<>();

        memberTranRecordListReps.add(memberTranRecordListRep);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        MyRecordGroupObject that = (MyRecordGroupObject) obj;

        // Two groups whose ids are both null count as equal.
        return tRATransactionID != null ? tRATransactionID.equals(that.tRATransactionID) : that.tRATransactionID == null;
    }

    @Override
    public int hashCode() {
        return tRATransactionID != null ? tRATransactionID.hashCode() : 0;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Returns the field itself, so adding to the returned list changes this group.
     */
    public List<MemberTranRecordListRep> getMemberTranRecordListReps() {
        return memberTranRecordListReps;
    }

    public String getTraSerialNumber() {
        return traSerialNumber;
    }

    public String gettRATransactionID() {
        return tRATransactionID;
    }
}
