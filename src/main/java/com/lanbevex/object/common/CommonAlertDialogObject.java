/*
 * Carries the settings for an alert dialog: a DialogType, a message text, the kinds of its confirm
 * and cancel buttons, and an optional action string. It can be built directly through either
 * public constructor, or rebuilt from a Parcel so it can pass between Android components.
 * writeToParcel and the Parcel constructor share one field order. Each enum is stored as its
 * ordinal, with -1 standing for null.
 */
package com.lanbevex.object.common;

import app.model.DialogType;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonAlertDialogObject implements Parcelable {

    /**
     * Leaves ActionType null; a parcel round trip carries that null through unchanged.
     */
    public CommonAlertDialogObject(DialogType commonActionTypeEnum, String contant, CommonAlertDialogButtonType enterText, CommonAlertDialogButtonType cancelText) {
        this.commonActionTypeEnum = commonActionTypeEnum;
        Contant = contant;
        EnterType = enterText;
        CancelType = cancelText;
    }

    public CommonAlertDialogObject(DialogType commonActionTypeEnum, String contant, CommonAlertDialogButtonType enterText, CommonAlertDialogButtonType cancelText, String actionType) {
        this.commonActionTypeEnum = commonActionTypeEnum;
        Contant = contant;
        EnterType = enterText;
        CancelType = cancelText;
        ActionType = actionType;
    }

    public DialogType commonActionTypeEnum;
    public String Contant;
    public CommonAlertDialogButtonType EnterType;
    public CommonAlertDialogButtonType CancelType;
    public String ActionType;

    public String getActionType(){
        return ActionType;
    }

    public CommonAlertDialogButtonType getCancelType() {
        return CancelType;
    }

    public DialogType getCommonActionTypeEnum() {
        return commonActionTypeEnum;
    }

    public String getContant() {
        return Contant;
    }

    public CommonAlertDialogButtonType getEnterType() {
        return EnterType;
    }

    /**
     * Parcels store these constants by ordinal, so reordering or inserting constants changes what
     * a parcel written before the change decodes to.
     */
    public enum CommonAlertDialogButtonType {
        NULL,
        ENTER,
        CANCEL,
        ENTERShipments,
        Yes,//是
        No//否
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ordinal -1 marks null. For example, a null EnterType writes -1 and reads back as null,
        // while ENTER writes 1 and reads back as values()[1], which is ENTER.
        dest.writeInt(this.commonActionTypeEnum == null ? -1 : this.commonActionTypeEnum.ordinal());
        dest.writeString(this.Contant);
        dest.writeInt(this.EnterType == null ? -1 : this.EnterType.ordinal());
        dest.writeInt(this.CancelType == null ? -1 : this.CancelType.ordinal());
        dest.writeString(this.ActionType);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: dialog type, text, enter type, cancel type,
     * action. Any mismatch shifts every later value.
     */
    protected CommonAlertDialogObject(Parcel in) {
        int tmpCommonActionTypeEnum = in.readInt();
        this.commonActionTypeEnum = tmpCommonActionTypeEnum == -1 ? null : DialogType.values()[tmpCommonActionTypeEnum];
        this.Contant = in.readString();
        int tmpEnterType = in.readInt();
        this.EnterType = tmpEnterType == -1 ? null : CommonAlertDialogButtonType.values()[tmpEnterType];
        int tmpCancelType = in.readInt();
        this.CancelType = tmpCancelType == -1 ? null : CommonAlertDialogButtonType.values()[tmpCancelType];
        this.ActionType = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Parcelable.Creator<CommonAlertDialogObject> CREATOR = new Parcelable.Creator<CommonAlertDialogObject>() {
        @Override
        public CommonAlertDialogObject createFromParcel(Parcel source) {
            return new CommonAlertDialogObject(source);
        }

        @Override
        public CommonAlertDialogObject[] newArray(int size) {
            return new CommonAlertDialogObject[size];
        }
    };
}
