/*
 * Rebuilds a TokenResult from a parcel by reading tagged fields until the end offset.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import safeparcel.SafeParcelReader;

public final class TokenResultCreator implements Parcelable.Creator {

   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String token = null;
      ArrayList scopes = null;

      // Id 1 fills scopes and id 2 fills the token, and other ids are skipped. If field 2 never
      // appears the token stays null, so the result's getStatus returns Status.j.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               SafeParcelReader.skipUnknownField(parcel, header);
            } else {
               token = SafeParcelReader.createString(parcel, header);
            }
         } else {
            scopes = SafeParcelReader.createStringList(parcel, header);
         }
      }

      // Checks that reading ended exactly at end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new TokenResult(scopes, token);
   }

   public final Object[] newArray(int size) {
   		return new TokenResult[size];
   }
}
