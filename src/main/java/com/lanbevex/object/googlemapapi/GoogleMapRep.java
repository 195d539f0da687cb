/*
 * Gson fills the status word and the result list from the keys named in SerializedName; the status
 * stays null if its key is missing.
 */
package com.lanbevex.object.googlemapapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of a geocoding reply: the matched results and the status word.
 */
public class GoogleMapRep {

    /**
     * Starts null, and Gson leaves it null when the reply has no results key.
     */
    @SerializedName("results")
    @Expose
    private List<Result> results = null;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Never returns null; a missing list becomes an empty one.
     */
    public List<Result> getResults() {
        // Creates the list once and stores it, so later calls return the same list and additions
        // made through it are kept.
        if (results == null) {
            results = new ArrayList<>();
        }
        return results;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Null is accepted here; the next getResults call replaces it with a fresh empty list.
     */
    public void setResults(List<Result> results) {
        this.results = results;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
