/*
 * Models a reservable store decoded by Gson, with seat count and person kind kept as text, and
 * answers CommonObject's getTitle with the store name. Identity rests on the store ID alone:
 * equals and hashCode ignore every other field.
 */
package com.lanbevex.object.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.common.CommonObject;

import java.util.Objects;

public class GetCanReserveStoreListRep extends CommonObject {

    @SerializedName("MaxSeats")
    @Expose
    private String maxSeats;

    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;

    @SerializedName("PersonKind")
    @Expose
    private String personKind;

    @SerializedName("StoreName")
    @Expose
    private String storeName;

    public GetCanReserveStoreListRep() {
    }

    /**
     * Builds a key-only instance whose other fields are null; by equals it matches any full
     * instance with the same store ID, for example in List.indexOf.
     */
    public GetCanReserveStoreListRep(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetCanReserveStoreListRep that = (GetCanReserveStoreListRep) o;
        return Objects.equals(oRGStoreID, that.oRGStoreID);
    }

    public String getMaxSeats() {
        return maxSeats;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getPersonKind() {
        return personKind;
    }

    public String getStoreName() {
        return storeName;
    }

    @Override
    public String getTitle() {
        return this.storeName;
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the ID in a one-element array, so a null ID gives 31 and a non-null
        // one gives 31 plus its hashCode, consistent with equals treating two null IDs as equal.
        return Objects.hash(oRGStoreID);
    }

    public void setMaxSeats(String maxSeats) {
        this.maxSeats = maxSeats;
    }

    public void setORGStoreID(String ORGStoreID) {
        this.oRGStoreID = ORGStoreID;
    }

    public void setPersonKind(String personKind) {
        this.personKind = personKind;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
