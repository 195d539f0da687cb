/*
 * Parcelable sign-in response holding a version code, a connection result and a status result.
 * writeToParcel emits them as tagged fields 1, 2 and 3 inside an object header opened by
 * beginObjectHeader. SignInResponseCreator reads the same ids back, and the getters expose the two
 * results.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.W_2;

import connection.ConnectionResultParcel;
import safeparcel.SafeParcelWriter;
import safeparcel.SafeParcelableBase;

public final class SignInResponse extends SafeParcelableBase {
   public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
   final int versionCode;
   private final ConnectionResultParcel connectionResult;
   private final W_2 statusResult;

   SignInResponse(int versionCode, ConnectionResultParcel connectionResult, W_2 statusResult) {
      this.versionCode = versionCode;
      this.connectionResult = connectionResult;
      this.statusResult = statusResult;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      // start must be passed to finishObjectHeader after all fields are written, closing the
      // object around them.
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
      SafeParcelWriter.writeParcelable(parcel, 2, this.connectionResult,flags, false);
      SafeParcelWriter.writeParcelable(parcel, 3, this.statusResult,flags, false);
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }

   public final ConnectionResultParcel getConnectionResult() {
      return this.connectionResult;
   }

   public final W_2 getStatusResult() {
      return this.statusResult;
   }
}
