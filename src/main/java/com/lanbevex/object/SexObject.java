/*
 * Wraps one boolean named sex so it can pass between Android components as a Parcelable. The value
 * is written as one byte, 1 for true and 0 for false. It is read back with any nonzero byte
 * meaning true.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

public class SexObject implements Parcelable {
    /**
     * Both constructors assign this field, so the true default is always replaced.
     */
    private boolean sex = true;

    public SexObject(boolean sex) {
        this.sex = sex;
    }

    public boolean isSex() {
        return sex;
    }

    public void setSex(boolean sex) {
        this.sex = sex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.sex ? (byte) 1 : (byte) 0);
    }

    protected SexObject(Parcel in) {
        this.sex = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SexObject> CREATOR = new Parcelable.Creator<SexObject>() {
        @Override
        public SexObject createFromParcel(Parcel source) {
            return new SexObject(source);
        }

        @Override
        public SexObject[] newArray(int size) {
            return new SexObject[size];
        }
    };
}
