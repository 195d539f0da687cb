/*
 * Parcelable token result holding a list of scopes and a token string. They are written as tagged
 * fields 1 and 2 and read back by TokenResultCreator.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.List;

import safeparcel.SafeParcelWriter;
import safeparcel.SafeParcelableBase;

public final class TokenResult extends SafeParcelableBase implements Result {
	public static final Parcelable.Creator<TokenResult> CREATOR = new TokenResultCreator();
	private final List scopes;
	private final String token;

	public TokenResult(List scopes, String token) {
		this.scopes = scopes;
		this.token = token;
	}

	public final void writeToParcel(Parcel parcel, int flags) {
		int start = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeStringList(parcel, 1, this.scopes, false);
		SafeParcelWriter.writeString(parcel, 2, this.token, false);
		SafeParcelWriter.finishObjectHeader(parcel, start);
	}

	/**
	 * The status depends only on the token: non-null gives Status.f and null gives Status.j,
	 * whatever the scopes hold.
	 */
	public final Status getStatus() {
		return this.token != null ? Status.f : Status.j;
	}
}
