/*
 * Holds one balance row parsed from JSON by Gson: a category with its used and remaining
 * quantities, all Strings with plain getters and setters.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberBalanceRep {

    @SerializedName("Category")
    @Expose
    private String category;
    /**
     * Both quantities are text, and no check here relates them. Nothing computes one from the
     * other.
     */
    @SerializedName("UseQuantity")
    @Expose
    private String useQuantity;
    @SerializedName("RemainingQuantity")
    @Expose
    private String remainingQuantity;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getUseQuantity() {
        return useQuantity;
    }

    public void setUseQuantity(String useQuantity) {
        this.useQuantity = useQuantity;
    }

    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }
}
