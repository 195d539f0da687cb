/*
 * Holds one scratch-card result record, an award string and a record ID, mapped from JSON keys
 * through Gson annotations, plus a local reload flag. Equality and hashing use only the record ID,
 * so two instances with the same ID but different awards count as equal, and hash-based
 * collections treat them as one entry.
 */
package com.lanbevex.object.scratch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetScratchNotReloadListRep {

    public boolean isReload() {
        return isReload;
    }

    public void setReload(boolean reload) {
        isReload = reload;
    }

    private boolean isReload = false;

    @Expose
    @SerializedName("Award")
    private String award;
    @Expose
    @SerializedName("Log_ScratchCardRecord_ID")
    private String logScratchCardRecordID;

    public GetScratchNotReloadListRep() {

    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public String getLogScratchCardRecordID() {
        return logScratchCardRecordID;
    }

    public void setLogScratchCardRecordID(String logScratchCardRecordID) {
        this.logScratchCardRecordID = logScratchCardRecordID;
    }

    /**
     * Sets only the ID and leaves award null; because equality uses only the ID, an instance built
     * here matches any record with the same ID in equals or a hash lookup.
     */
    public GetScratchNotReloadListRep(String Log_ScratchCardRecord_ID) {
        this.logScratchCardRecordID = Log_ScratchCardRecord_ID;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetScratchNotReloadListRep rep = (GetScratchNotReloadListRep) o;

        // Two null IDs are equal, and a null ID never equals a non-null one; with hashCode
        // returning 0 for null, equal objects always share a hash.
        if (logScratchCardRecordID != null)
        {
            return logScratchCardRecordID.equals(rep.logScratchCardRecordID);
        }
        return rep.logScratchCardRecordID == null;

    }

    @Override
    public int hashCode() {
        return logScratchCardRecordID != null ? logScratchCardRecordID.hashCode() : 0;
    }

}
