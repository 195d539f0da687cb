/*
 * Carries one store-to-service-item mapping read from JSON: two ID strings, a Path and a Title,
 * each behind a getter and setter. There are no checks or defaults, and a field stays null when
 * its key is absent.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetClientStoreServiceItemMapRep {

    /**
     * Two separate ID keys are read into two plain Strings. Swapping their key names or setters
     * would cross-wire them silently, since the types cannot tell them apart.
     */
    @SerializedName("ORG_ServiceItem_ID")
    @Expose
    private String oRGServiceItemID;
    @SerializedName("ORG_StoreServiceItemMap_ID")
    @Expose
    private String oRGStoreServiceItemMapID;
    @SerializedName("Path")
    @Expose
    private String path;
    @SerializedName("Title")
    @Expose
    private String title;

    public String getORGServiceItemID() {
        return oRGServiceItemID;
    }

    public String getORGStoreServiceItemMapID() {
        return oRGStoreServiceItemMapID;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public void setORGServiceItemID(String oRGServiceItemID) {
        this.oRGServiceItemID = oRGServiceItemID;
    }

    public void setORGStoreServiceItemMapID(String oRGStoreServiceItemMapID) {
        this.oRGStoreServiceItemMapID = oRGStoreServiceItemMapID;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
