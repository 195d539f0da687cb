/*
 * Parcelable response carrying a version code and an account info object, written as a tagged
 * object with versionCode in field 1 and accountInfo in field 2. ResolveAccountResponseCreator
 * reads the same ids back, so changing an id here must be matched there.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.U_2;

import safeparcel.SafeParcelWriter;
import safeparcel.SafeParcelableBase;

public final class ResolveAccountResponse extends SafeParcelableBase {
   public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new ResolveAccountResponseCreator();
   final int versionCode;
   final U_2 accountInfo;

   ResolveAccountResponse(int versionCode, U_2 accountInfo) {
      this.versionCode = versionCode;
      this.accountInfo = accountInfo;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
      SafeParcelWriter.writeParcelable(parcel, 2, this.accountInfo,flags, false);
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }
}
