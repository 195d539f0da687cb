/*
 * Gson-mapped entry naming one URL under a category. The Category, Name and URL keys are each kept
 * as raw strings, with no check that the URL is well formed.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingURLRep {

    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * The field uRL is filled from the key URL, and its accessors are getURL and setURL.
     */
    @SerializedName("URL")
    @Expose
    private String uRL;

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getURL() {
        return uRL;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setURL(String uRL) {
        this.uRL = uRL;
    }
}
