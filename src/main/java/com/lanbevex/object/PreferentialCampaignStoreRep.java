/*
 * Gson-mapped record linking a campaign story to one store. It holds the story id, image path and
 * title, plus the store's brand, name, address, coordinates, distance and store id. Every value,
 * numeric ones included, is the string from the JSON key in its SerializedName annotation, and
 * nothing is parsed or validated here.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreferentialCampaignStoreRep {

    /**
     * FUN_Story_ID names the story and ORG_Store_ID names the store, so one row carries both ids.
     */
    @SerializedName("FUN_Story_ID")
    @Expose
    private String fUNStoryID;
    @SerializedName("Path")
    @Expose
    private String path;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("BrandName")
    @Expose
    private String brandName;
    @SerializedName("StoreName")
    @Expose
    private String storeName;
    @SerializedName("Address")
    @Expose
    private String address;
    /**
     * Distance is a string, and turning it into a number for sorting or display is left to the
     * caller. A missing key leaves it null.
     */
    @SerializedName("Distance")
    @Expose
    private String distance;
    /**
     * Latitude and longitude stay strings, so a value such as "25.03" must go through
     * Double.parseDouble before use. That call throws on null or non-numeric text.
     */
    @SerializedName("Lat")
    @Expose
    private String lat;
    @SerializedName("Lon")
    @Expose
    private String lon;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;

    public String getAddress() {
        return address;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getDistance() {
        return distance;
    }

    public String getFUNStoryID() {
        return fUNStoryID;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getPath() {
        return path;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFUNStoryID(String fUNStoryID) {
        this.fUNStoryID = fUNStoryID;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
