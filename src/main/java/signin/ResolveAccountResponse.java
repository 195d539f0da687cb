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

   ResolveAccountResponse(int i, U_2 account) {
      this.versionCode = i;
      this.accountInfo = account;
   }

   /**
    * Field 1 holds the version and field 2 the account info, matching
    * ResolveAccountResponseCreator.
    */
   public final void writeToParcel(Parcel parcel, int i) {
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
      SafeParcelWriter.writeParcelable(parcel, 2, this.accountInfo,i, false);
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }
}
