/*
 * Gson reads only formatted_address from each result and ignores every other key, so a result
 * without it returns null from the getter.
 */
package com.lanbevex.object.googlemapapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one geocoding result; only the formatted address is read.
 */
public class Result {

    @SerializedName("formatted_address")
    @Expose
    private String formattedAddress;

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

}
