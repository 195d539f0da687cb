/*
 * Orders Google Scope objects by the natural string order of their scope URIs. It holds no state,
 * so one shared instance is enough.
 */
package app.signin;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/** A comparator for Scopes. */
public final class ScopeComparator implements Comparator {
    /**
     * Shared instance.
     */
    public static final ScopeComparator INSTANCE = new ScopeComparator();

    private ScopeComparator() {}

    @Override
    public final int compare(Object first, Object second) {
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        // Both arguments must be Scope instances; anything else throws ClassCastException.
        return ((Scope) first).getScopeUri().compareTo(((Scope) second).getScopeUri());
    }
}
