/*
 * Rebuilds a ParcelableState from a SafeParcel-format Parcel holding a version, two flags and a
 * long duration. Unlike the other two creators, it keeps no set of present fields. An absent field
 * therefore looks the same as one written as false or 0.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator<ParcelableState> {
    @Override
    public final ParcelableState createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        boolean isRunning = false;
        boolean isFinished = false;
        long duration = 0L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                // Field ids do not follow constructor order: id 3 is the duration and id 4 is the
                // finished flag. The writer and the constructor call must both keep this mapping.
                case 2:
                    isRunning = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    duration = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    isFinished = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // ensureAtEnd performs the same end-offset check that the other creators write out by
        // hand, throwing ParseException when the position differs from end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableState(version, isRunning, duration, isFinished);
    }

    @Override
    public final ParcelableState[] newArray(int size) {
        return new ParcelableState[size];
    }
}
