/*
 * Rebuilds a FoodStoreSearchState from a Parcel in the SafeParcel format. The format is a header
 * giving the object's end offset, followed by fields that each carry an id and a size. The loop
 * reads fields in whatever order they appear until it reaches that end offset. Field id 2 is
 * decoded by FoodStoreRequestData's CREATOR, which in turn nests further parcelables, and ids not
 * handled here are skipped.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Set;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PayloadCreator implements Parcelable.Creator<FoodStoreSearchState> {
    @Override
    public final FoodStoreSearchState createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Field ids that were present in the parcel.
        Set<Integer> present = new HashSet<>();
        // An absent field keeps these defaults, 0 or null. Only the present set records whether a
        // field was actually read.
        int version = 0;
        FoodStoreRequestData data = null;
        String query = null;
        String lon = null;
        String lat = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If an id repeats, the later value overwrites the earlier one and the set keeps a
            // single entry for it.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    present.add(1);
                    break;
                case 2:
                    data = SafeParcelReader.createParcelable(parcel, header, FoodStoreRequestData.CREATOR);
                    present.add(2);
                    break;
                case 3:
                    query = SafeParcelReader.createString(parcel, header);
                    present.add(3);
                    break;
                case 4:
                    lon = SafeParcelReader.createString(parcel, header);
                    present.add(4);
                    break;
                case 5:
                    lat = SafeParcelReader.createString(parcel, header);
                    present.add(5);
                    break;
                default:
                    // Skipping uses the size in the field header, so the reader stays aligned when
                    // a writer adds fields this version does not know.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // A field whose length runs past the object end leaves the position beyond end; that is
        // rejected rather than returning partial data.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
        return new FoodStoreSearchState(present, version, data, query, lon, lat);
    }

    @Override
    public final FoodStoreSearchState[] newArray(int size) {
        // Required by Parcelable.Creator for typed arrays. The elements start as null.
        return new FoodStoreSearchState[size];
    }
}
