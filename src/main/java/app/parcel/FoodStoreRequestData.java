/*
 * Holds request fields for parcel transport and writes them with SafeParcelWriter between a begin
 * and a finish header call. The presence set given at construction decides which field ids reach
 * the parcel, and CREATOR points to RequestParcelCreator for reading.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Set;

/**
 * Request data sent as a SafeParcel: a version, a text, a type, a blob, a callback intent and a
 * ParcelableState; only the fields named in the presence set are written.
 */
public class FoodStoreRequestData extends AbstractSafeParcelable {

    public static final Parcelable.Creator<FoodStoreRequestData> CREATOR = new RequestParcelCreator();

    /**
     * Holds field ids 1 to 6, and any id not in it is skipped on write, so that field is absent
     * from the parcel rather than written as a default.
     */
    private final Set<Integer> present;
    final int version;
    private final String text;
    private final int type;
    private final byte[] blob;
    private final PendingIntent callback;
    private final ParcelableState state;

    /**
     * The set is stored by reference, not copied, so a later change to it alters what
     * writeToParcel emits.
     */
    FoodStoreRequestData(Set<Integer> present, int version, String text, int type, byte[] blob, PendingIntent callback, ParcelableState state) {
        this.present = present;
        this.version = version;
        this.text = text;
        this.type = type;
        this.blob = blob;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 6 as RequestParcelCreator reads them.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        if (present.contains(1)) SafeParcelWriter.writeInt(parcel, 1, version);
        if (present.contains(2)) SafeParcelWriter.writeString(parcel, 2, text, true);
        if (present.contains(3)) SafeParcelWriter.writeInt(parcel, 3, type);
        if (present.contains(4)) SafeParcelWriter.writeByteArray(parcel, 4, blob, true);
        if (present.contains(5)) SafeParcelWriter.writeParcelable(parcel, 5, callback, flags, true);
        if (present.contains(6)) SafeParcelWriter.writeParcelable(parcel, 6, state, flags, true);
        // finishObjectHeader writes the total length back at headerStart, so every field write
        // must come before it.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
