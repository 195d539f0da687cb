/*
 * Rebuilds a SignInResponse from a parcel, reading tagged fields until the end offset returned by
 * validateObjectHeader.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.W_2;

import connection.ConnectionResultParcel;
import safeparcel.SafeParcelReader;

public final class SignInResponseCreator implements Parcelable.Creator {

   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      ConnectionResultParcel connectionResult = null;
      W_2 statusResult = null;
      int versionCode = 0;

      // Ids 1, 2 and 3 fill versionCode, connectionResult and statusResult in whatever order they
      // arrive; any other id is skipped. A missing field keeps its initial value, so an object
      // with no fields yields versionCode 0 and two null results.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  statusResult = SafeParcelReader.createParcelable(parcel, header, W_2.CREATOR);
               }
            } else {
               connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResultParcel.CREATOR);
            }
         } else {
            versionCode = SafeParcelReader.readInt(parcel, header);
         }
      }

      // Checks that reading ended exactly at end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new SignInResponse(versionCode, connectionResult, statusResult);
   }

   public final Object[] newArray(int size) {
   		return new SignInResponse[size];
   }
}
