/*
 * Nests the other parcel types: the states list writes each FoodStoreSearchState through
 * writeTypedList, and field 4 writes a ParcelablePayload. One writeToParcel call therefore
 * serializes the whole tree.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;
import java.util.Set;

/**
 * An error code, a list of search states, a second int and a payload, sent as a SafeParcel; only
 * the fields named in the presence set are written.
 */
public class ParcelableBundle extends AbstractSafeParcelable {

    /**
     * Declared with the raw Parcelable.Creator type, unlike the generic CREATOR of the other
     * parcel classes.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableSetStateCreator();

    private final Set<Integer> present;
    private final int error;
    /**
     * Stored by reference, so an entry added to the caller's list before writing is written too.
     */
    private final List<FoodStoreSearchState> states;
    private final int second;
    private final ParcelablePayload payload;

    ParcelableBundle(Set<Integer> present, int error, List<FoodStoreSearchState> states, int second, ParcelablePayload payload) {
        this.present = present;
        this.error = error;
        this.states = states;
        this.second = second;
        this.payload = payload;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 4 as ParcelableSetStateCreator reads them.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        if (present.contains(1)) SafeParcelWriter.writeInt(parcel, 1, error);
        // With true as the last argument, a null list is still written, as a null field.
        if (present.contains(2)) SafeParcelWriter.writeTypedList(parcel, 2, states, true);
        if (present.contains(3)) SafeParcelWriter.writeInt(parcel, 3, second);
        if (present.contains(4)) SafeParcelWriter.writeParcelable(parcel, 4, payload, flags, true);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
