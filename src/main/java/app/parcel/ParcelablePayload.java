/*
 * Unlike its sibling parcel classes, this one has no presence set: writeToParcel always writes
 * version as field 1 and the five string lists as fields 2 to 6, in that order, inside one object
 * header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * A version and five string lists, sent as a SafeParcel.
 */
public class ParcelablePayload extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new ParcelableListCreator();

    /**
     * Package-private and final, so it is readable within the package but fixed at construction.
     */
    final int version;
    private final List<String> first;
    private final List<String> second;
    private final List<String> third;
    private final List<String> fourth;
    private final List<String> fifth;

    ParcelablePayload(int version, List<String> first, List<String> second, List<String> third, List<String> fourth, List<String> fifth) {
        this.version = version;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 6 as ParcelableListCreator reads them.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        // The false flag means a null list writes nothing for its field, so a reader sees that id
        // as absent rather than null.
        SafeParcelWriter.writeStringList(parcel, 2, first, false);
        SafeParcelWriter.writeStringList(parcel, 3, second, false);
        SafeParcelWriter.writeStringList(parcel, 4, third, false);
        SafeParcelWriter.writeStringList(parcel, 5, fourth, false);
        SafeParcelWriter.writeStringList(parcel, 6, fifth, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
