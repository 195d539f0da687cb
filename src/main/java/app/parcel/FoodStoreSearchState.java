/*
 * Carries a search state for parcel transport. It nests a FoodStoreRequestData as field 2 and
 * writes the query, lon and lat strings as fields 3 to 5, each only if its id is in the presence
 * set given at construction.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Set;

/**
 * Search state sent as a SafeParcel: a version, the request data, the query and a position; only
 * the fields named in the presence set are written.
 */
public class FoodStoreSearchState extends AbstractSafeParcelable {

    public static final Parcelable.Creator<FoodStoreSearchState> CREATOR = new PayloadCreator();

    private final Set<Integer> present;
    final int version;
    private final FoodStoreRequestData data;
    private final String query;
    /**
     * Longitude and latitude are kept as strings, not numbers, and are written with writeString.
     */
    private final String lon;
    private final String lat;

    FoodStoreSearchState(Set<Integer> present, int version, FoodStoreRequestData data, String query, String lon, String lat) {
        this.present = present;
        this.version = version;
        this.data = data;
        this.query = query;
        this.lon = lon;
        this.lat = lat;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 5 as PayloadCreator reads them.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        if (present.contains(1)) SafeParcelWriter.writeInt(parcel, 1, version);
        // The nested object writes its own header inside this one, using the same flags.
        if (present.contains(2)) SafeParcelWriter.writeParcelable(parcel, 2, data, flags, true);
        // With the last argument true, a present but null string is written as a null field
        // instead of being dropped.
        if (present.contains(3)) SafeParcelWriter.writeString(parcel, 3, query, true);
        if (present.contains(4)) SafeParcelWriter.writeString(parcel, 4, lon, true);
        if (present.contains(5)) SafeParcelWriter.writeString(parcel, 5, lat, true);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
