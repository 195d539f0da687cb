/*
 * Bundles the four values of a coupon transfer (a user coupon map ID, the receiving cellphone, a
 * transfer count and a message), set once through the constructor and exposed only through
 * getters.
 */
package com.lanbevex.object;

public class TransferAccountCouponObject {
    private String FUN_UserCouponMap_ID;
    private String ToAccountInfoCellphone;
    private String TransferCount;
    private String message;

    /**
     * No argument is checked, so null values are stored as given.
     */
    public TransferAccountCouponObject(String FUN_UserCouponMap_ID, String toAccountInfoCellphone, String transferCount, String message) {
        this.FUN_UserCouponMap_ID = FUN_UserCouponMap_ID;
        ToAccountInfoCellphone = toAccountInfoCellphone;
        TransferCount = transferCount;
        this.message = message;
    }

    public String getFUN_UserCouponMap_ID() {
        return FUN_UserCouponMap_ID;
    }

    public String getMessage() {
        return message;
    }

    public String getToAccountInfoCellphone() {
        return ToAccountInfoCellphone;
    }

    public String getTransferCount() {
        return TransferCount;
    }
}
