/*
 * Reads a ParcelableBundle from a SafeParcel Parcel. It records which field ids actually appeared
 * so the result can tell a missing field from a default value. Field 1 and field 3 are ints, field
 * 2 is a typed list of FoodStoreSearchState, and field 4 is a nested ParcelablePayload. Other ids
 * are skipped, and a final position check guards the object's bounds.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableSetStateCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableBundle[size];
    }

    @Override
    public final ParcelableBundle createFromParcel(Parcel in) {

        // The end offset comes from the object header, and the loop and the final check both
        // compare against it.
        final int end = SafeParcelReader.validateObjectHeader(in);
        // Ids of the fields that were present in the parcel
        Set present = new HashSet();
        int error = 0;
        ArrayList states = null;
        int second = 0;
        ParcelablePayload payload = null;

        while(in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    error = SafeParcelReader.readInt(in, header);
                    // The id is added only after a successful read, so a field whose read throws
                    // is never marked present.
                    present.add(1);
                    break;
                case 2:
                    // Each list element is built through FoodStoreSearchState.CREATOR, and the
                    // nested payload in case 4 likewise goes through ParcelablePayload.CREATOR.
                    states = SafeParcelReader.createTypedList(in, header, FoodStoreSearchState.CREATOR);
                    present.add(2);
                    break;
                case 3:
                    second = SafeParcelReader.readInt(in, header);
                    present.add(3);
                    break;
                case 4:
                    payload = SafeParcelReader.createParcelable(in, header, ParcelablePayload.CREATOR);
                    present.add(4);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }

        // An exact equality check, in the same way as ensureAtEnd, throws ParseException when the
        // last field read past end. An empty object, where end equals the start, yields a bundle
        // with an empty present set and default values.
        if (in.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
        } else {
            return new ParcelableBundle(present, error, states, second, payload);
        }
    }
}
