/*
 * An id, a title and the inherited selection flag are written into a Parcel so that a chosen item
 * can travel in a Bundle or Intent. The flag goes as one byte: 1 when selected, 0 otherwise.
 */
package com.lanbevex.object.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 可選擇的時間項目（例如用餐時間），標題即顯示的時間
 */
public class DateObject extends CommonObject implements Parcelable {
    private String id;
    private String title;

    public DateObject(String id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Reads in the same order writeToParcel writes (id, title, flag); changing one order without
     * the other shifts every later value.
     */
    protected DateObject(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        // Any nonzero byte counts as selected, so a written 1 reads back as true.
        setSelect(in.readByte() != 0);
    }

    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeByte(isSelect() ? (byte) 1 : (byte) 0);
    }

    /**
     * Android calls createFromParcel on this static field to rebuild the object, and newArray to
     * make typed arrays.
     */
    public static final Creator<DateObject> CREATOR = new Creator<DateObject>() {
        @Override
        public DateObject createFromParcel(Parcel source) {
            return new DateObject(source);
        }

        @Override
        public DateObject[] newArray(int size) {
            return new DateObject[size];
        }
    };
}
