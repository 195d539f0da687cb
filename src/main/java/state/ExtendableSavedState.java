/*
 * Saved view state that carries a map from string keys to Bundles beside the superclass's state.
 * writeToParcel writes the superclass part first, then the entry count, then all keys as one
 * string array and all bundles as one typed array. The private parcel constructor reads them back
 * in that same order to rebuild the map, so the two must always change together.
 */
package state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {

    /**
     * The map is public and mutable, so callers store and fetch their own Bundles by key. Each key
     * appears only once, as in any map.
     */
    public final SimpleArrayMap<String, Bundle> states;

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states="
                + states
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        int n = states.size();
        dest.writeInt(n);
        String[] keys = new String[n];
        Bundle[] bundles = new Bundle[n];
        // Keys and values are copied by index, so keys[i] belongs to bundles[i]. For example,
        // {"a"→b1, "b"→b2} writes 2, then ["a","b"], then [b1,b2].
        for (int i = 0; i < n; i++) {
            keys[i] = states.keyAt(i);
            bundles[i] = states.valueAt(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(bundles, 0);
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
                @Override
                public ExtendableSavedState createFromParcel(Parcel in) {
                    return new ExtendableSavedState(in, null);
                }

                @Override
                public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
                    return new ExtendableSavedState(in, loader);
                }

                @Override
                public ExtendableSavedState[] newArray(int size) {
                    return new ExtendableSavedState[size];
                }
            };

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        states = new SimpleArrayMap<>();
    }

    /**
     * readStringArray fills an existing array, and that array must have exactly the written
     * length. Sizing both arrays from n ensures this. The loader is passed to the superclass so
     * that it can read the superclass state.
     */
    private ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        int n = in.readInt();
        String[] keys = new String[n];
        in.readStringArray(keys);
        Bundle[] bundles = new Bundle[n];
        in.readTypedArray(bundles, Bundle.CREATOR);
        states = new SimpleArrayMap<>(n);
        for (int i = 0; i < n; i++) {
            states.put(keys[i], bundles[i]);
        }
    }

}
