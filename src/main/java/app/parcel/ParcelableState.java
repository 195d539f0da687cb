/*
 * Holds an enabled flag, a duration in milliseconds and a locked flag, along with a version
 * number, and writes them in SafeParcel form. The version and the locked flag are final, while
 * enabled and the duration are set only in the constructor. writeToParcel emits four numbered
 * fields between an object header and its finishing call.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ParcelableState extends AbstractSafeParcelable {

    final int version;

    /**
     * The CREATOR is a StatusCreator instance, which must read back the same field ids and types
     * that writeToParcel writes.
     */
    public static final Parcelable.Creator<ParcelableState> CREATOR = new StatusCreator();

    private boolean enabled;

    private long durationMillis;

    /**
     * Final, unlike enabled and durationMillis, so it is fixed once constructed.
     */
    private final boolean locked;

    ParcelableState(int version,
                    boolean enabled,
                    long durationMillis,
                    boolean locked) {
        this.version = version;
        this.enabled = enabled;
        this.durationMillis = durationMillis;
        this.locked = locked;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header position, which finishObjectHeader needs in order
        // to patch in the object's total length.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeBoolean(parcel, 2, isEnabled());
        SafeParcelWriter.writeLong(parcel, 3, getDurationMillis());
        SafeParcelWriter.writeBoolean(parcel, 4, isLocked());
        // Field ids 1 to 4 with types int, boolean, long and boolean form the wire layout, so
        // renumbering them breaks any reader of existing parcels.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
