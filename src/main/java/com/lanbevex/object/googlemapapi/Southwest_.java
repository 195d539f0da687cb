/*
 * The coordinates are boxed Doubles that Gson fills from lat and lng. Either one stays null when
 * its key is absent, so check before unboxing.
 */
package com.lanbevex.object.googlemapapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one corner of a bounds object (latitude and longitude).
 */
public class Southwest_ {

    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lng")
    @Expose
    private Double lng;

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

}
