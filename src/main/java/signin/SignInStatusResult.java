/*
 * Parcelable result with a version code, a status code and an optional resolution intent. They are
 * written as tagged fields 1, 2 and 3 and read back by SignInStatusResultCreator.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import safeparcel.SafeParcelWriter;
import safeparcel.SafeParcelableBase;

public final class SignInStatusResult extends SafeParcelableBase implements Result {
   public static final Parcelable.Creator<SignInStatusResult> CREATOR = new SignInStatusResultCreator();
   final int versionCode;
   private int statusCode;
   private Intent resolutionIntent;

   /**
    * The no-argument form uses versionCode 2, statusCode 0 and no intent.
    */
   public SignInStatusResult() {
      this(2, 0, (Intent)null);
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
      SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
      SafeParcelWriter.writeParcelable(parcel, 3, this.resolutionIntent,flags,false);
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }

   /**
    * Only statusCode 0 maps to Status.f; any other code, for example 4, maps to Status.j.
    */
   public final Status getStatus() {
      return this.statusCode == 0 ? Status.f : Status.j;
   }

   SignInStatusResult(int versionCode, int statusCode, Intent resolutionIntent) {
      this.versionCode = versionCode;
      this.statusCode = statusCode;
      this.resolutionIntent = resolutionIntent;
   }
}
