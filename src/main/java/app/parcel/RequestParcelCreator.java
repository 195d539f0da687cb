/*
 * Rebuilds a FoodStoreRequestData from a SafeParcel-format Parcel. It reads six known field ids
 * into locals and records which ids were seen. Two of the fields are nested parcelables decoded by
 * their own creators: a PendingIntent and a ParcelableState. The result is constructed only after
 * the reader lands exactly on the object's end offset.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Set;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RequestParcelCreator implements Parcelable.Creator<FoodStoreRequestData> {
    @Override
    public final FoodStoreRequestData createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Field ids that were present in the parcel.
        Set<Integer> present = new HashSet<>();
        // Int fields default to 0 and reference fields to null when their id is absent. The
        // present set is how absence is recorded.
        int version = 0;
        String text = null;
        int type = 0;
        byte[] blob = null;
        PendingIntent callback = null;
        ParcelableState state = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    present.add(1);
                    break;
                case 2:
                    text = SafeParcelReader.createString(parcel, header);
                    present.add(2);
                    break;
                case 3:
                    type = SafeParcelReader.readInt(parcel, header);
                    present.add(3);
                    break;
                case 4:
                    blob = SafeParcelReader.createByteArray(parcel, header);
                    present.add(4);
                    break;
                case 5:
                    // Nested objects go through createParcelable, which bounds the read by the
                    // field's declared size. The outer loop therefore resumes at the next field
                    // header.
                    callback = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    present.add(5);
                    break;
                case 6:
                    // The state field is delegated to ParcelableState.CREATOR, so its own fields
                    // are parsed by that creator rather than here.
                    state = SafeParcelReader.createParcelable(parcel, header, ParcelableState.CREATOR);
                    present.add(6);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // This is the same end check as in PayloadCreator. If a final field runs past end, the
        // position overshoots, and ParseException is thrown instead of returning partial data.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
        return new FoodStoreRequestData(present, version, text, type, blob, callback, state);
    }

    @Override
    public final FoodStoreRequestData[] newArray(int size) {
        // Required by Parcelable.Creator for typed arrays. The elements start as null.
        return new FoodStoreRequestData[size];
    }
}
