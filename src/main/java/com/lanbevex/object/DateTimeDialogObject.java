/*
 * Holds a DateTimeType value together with a date-time string for a dialog. Only the string
 * crosses a Parcel: writeToParcel writes DateTime alone, so an instance rebuilt through CREATOR
 * has a null timeEnum and only its string restored.
 */
package com.lanbevex.object;

import app.model.DateTimeType;

import android.os.Parcel;
import android.os.Parcelable;

public class DateTimeDialogObject implements Parcelable {
    public static final Creator<DateTimeDialogObject> CREATOR = new Creator<DateTimeDialogObject>() {
        @Override
        public DateTimeDialogObject createFromParcel(Parcel in) {
            return new DateTimeDialogObject(in);
        }

        @Override
        public DateTimeDialogObject[] newArray(int size) {
            return new DateTimeDialogObject[size];
        }
    };
    private DateTimeType timeEnum;
    private String DateTime;

    /**
     * The type is fixed here and has no setter. Only the date-time string can change after
     * construction.
     */
    public DateTimeDialogObject(DateTimeType _timeEnum, String _DateTime)
    {
        timeEnum = _timeEnum;
        DateTime = _DateTime;
    }

    public DateTimeType getTimeEnum()
    {
        return timeEnum;
    }

    public String getDateTime()
    {
        return DateTime;
    }

    public void setDateTime(String _DateTime)
    {
        DateTime = _DateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(DateTime);
    }

    /**
     * Reads back the single string that writeToParcel wrote. timeEnum is not read and stays at its
     * default of null.
     */
    protected DateTimeDialogObject(Parcel in) {
        DateTime = in.readString();
    }
}
