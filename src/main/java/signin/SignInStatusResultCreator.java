/*
 * Rebuilds a SignInStatusResult from a parcel by reading tagged fields up to the end offset
 * returned by validateObjectHeader.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class SignInStatusResultCreator implements Parcelable.Creator {

   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      Intent intent = null;
      int versionCode = 0;
      int statusCode = 0;
      // Ids 1, 2 and 3 fill versionCode, statusCode and intent, and other ids are skipped. Missing
      // fields stay 0 or null, so a parcel lacking field 2 gives statusCode 0, which getStatus
      // reports as Status.f.
      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
               }
            } else {
               statusCode = SafeParcelReader.readInt(parcel, header);
            }
         } else {
            versionCode = SafeParcelReader.readInt(parcel, header);
         }
      }
      // Checks that reading stopped exactly at end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new SignInStatusResult(versionCode,statusCode,intent);
   }

   public final Object[] newArray(int size) {
      return new SignInStatusResult[size];
   }
}
