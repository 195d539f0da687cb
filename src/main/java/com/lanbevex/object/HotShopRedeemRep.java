/*
 * Holds one redeem entry parsed by Gson from JSON: an ID, a coupon name and a path. Each is a
 * String tied to its key by @SerializedName, with plain getters and setters.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HotShopRedeemRep {

    /**
     * Keys must match the response exactly. A missing key leaves its field null, so code
     * displaying these values should expect null.
     */
    @SerializedName("FUN_ShopRedeemSetting_ID")
    @Expose
    private String fUNShopRedeemSettingID;
    @SerializedName("CustomizeCouponName")
    @Expose
    private String customizeCouponName;
    @SerializedName("Path")
    @Expose
    private String path;

    public String getFUNShopRedeemSettingID() {
        return fUNShopRedeemSettingID;
    }

    public void setFUNShopRedeemSettingID(String fUNShopRedeemSettingID) {
        this.fUNShopRedeemSettingID = fUNShopRedeemSettingID;
    }

    public String getCustomizeCouponName() {
        return customizeCouponName;
    }

    public void setCustomizeCouponName(String customizeCouponName) {
        this.customizeCouponName = customizeCouponName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
