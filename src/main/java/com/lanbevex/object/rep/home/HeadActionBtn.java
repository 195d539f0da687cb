/*
 * Gson fills id from the ID key. It stays a String, so callers compare it as text, and a missing
 * key leaves it null.
 */
package com.lanbevex.object.rep.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One shortcut button of the home page head row (GetTabMenu "HeadActionBtns"). Id "1" to "7"
 * selects the shortcut.
 */
public class HeadActionBtn {
    @SerializedName("ID")
    @Expose
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
