/*
 * Rebuilds a ParcelablePayload from a SafeParcel-formatted Parcel. It reads the object header to
 * learn where the object ends, then walks field headers until that position. Field 1 is an int and
 * fields 2 to 6 are string lists, while any other id is skipped. Fields that are absent keep their
 * defaults, 0 or null, before all six values go to the ParcelablePayload constructor.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableListCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        // The returned array's runtime type is ParcelablePayload[], even though the declared type
        // is Object[].
        return new ParcelablePayload[size];
    }

    @Override
    public final ParcelablePayload createFromParcel(Parcel in) {

        // validateObjectHeader returns the absolute end offset of this object, and every read
        // below must stay before it.
        final int end = SafeParcelReader.validateObjectHeader(in);
        int version = 0;
        ArrayList firstList = null;
        ArrayList secondList = null;
        ArrayList thirdList = null;
        ArrayList fourthList = null;
        ArrayList fifthList = null;

        // Fields may appear in any order, and a repeated id overwrites the earlier value, so the
        // last occurrence wins.
        while(in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    firstList = SafeParcelReader.createStringList(in, header);
                    break;
                case 3:
                    secondList = SafeParcelReader.createStringList(in, header);
                    break;
                case 4:
                    thirdList = SafeParcelReader.createStringList(in, header);
                    break;
                case 5:
                    fourthList = SafeParcelReader.createStringList(in, header);
                    break;
                case 6:
                    fifthList = SafeParcelReader.createStringList(in, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded length, so a parcel written with
                    // extra fields still parses.
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }

        // Throws if reading stopped anywhere other than the recorded end, which rejects a field
        // that ran past the object's bounds.
        SafeParcelReader.ensureAtEnd(in, end);
        return new ParcelablePayload(version, firstList, secondList, thirdList, fourthList, fifthList);
    }
}
