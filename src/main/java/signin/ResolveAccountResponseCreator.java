/*
 * Rebuilds a ResolveAccountResponse from a parcel by reading tagged fields until the object's end
 * offset.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.U_2;

import safeparcel.SafeParcelReader;

public final class ResolveAccountResponseCreator implements Parcelable.Creator {

   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      U_2 accountInfo = null;
      int versionCode = 0;

      // Fields may arrive in any order. Ids other than 1 and 2 are skipped, and a field that never
      // appears keeps its initial value, so a parcel holding only field 2 gives versionCode 0.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               SafeParcelReader.skipUnknownField(parcel, header);
            } else {
               accountInfo = SafeParcelReader.createParcelable(parcel, header, U_2.CREATOR);
            }
         } else {
            versionCode = SafeParcelReader.readInt(parcel, header);
         }
      }
      // Checks that reading stopped exactly at end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ResolveAccountResponse(versionCode, accountInfo);
   }

   public final Object[] newArray(int size) {
   		return new ResolveAccountResponse[size];
   }
}
