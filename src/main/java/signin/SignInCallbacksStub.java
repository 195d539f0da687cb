/*
 * Receiving side of the sign-in callbacks binder. It registers its interface descriptor and
 * unpacks the arguments of each incoming transaction code. Only the SignInResponse from code 8 is
 * passed on, to onSignInResponse.
 */
package signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

import connection.ConnectionResultParcel;

public abstract class SignInCallbacksStub extends zab implements SignInCallbacks {

   public SignInCallbacksStub() {
      super( "com.google.android.gms.signin.internal.ISignInCallbacks");
   }

   /**
    * Codes 3, 4, 6, 7 and 9 read their arguments and then drop them. Code 5 and unknown codes
    * return false without writing to reply.
    */
   protected final boolean zaa(int code, Parcel data, Parcel reply, int flags) {
      switch(code) {
         case 3:
            ConnectionResultParcel connectionResult = zac.zaa(data, ConnectionResultParcel.CREATOR);
            SignInStatusResult result = zac.zaa(data, SignInStatusResult.CREATOR);
            zac.zab(data);
            break;
         case 4:
            Status status = zac.zaa(data, Status.CREATOR);
            zac.zab(data);
            break;
         case 5:
         default:
            return false;
         case 6:
            status = zac.zaa(data, Status.CREATOR);
            zac.zab(data);
            break;
         case 7:
            status = zac.zaa(data, Status.CREATOR);
            GoogleSignInAccount account = (GoogleSignInAccount) zac.zaa(data, GoogleSignInAccount.CREATOR);
            zac.zab(data);
            break;
         case 8:
            SignInResponse signInResponse = zac.zaa(data, SignInResponse.CREATOR);
            zac.zab(data);
            onSignInResponse(signInResponse);
            break;
         case 9:
            TokenResult tokenResult = zac.zaa(data, TokenResult.CREATOR);
            zac.zab(data);
            break;
      }

      // Each handled code ends here, writing an empty no-exception reply and returning true so the
      // binder treats the transaction as handled.
      reply.writeNoException();
      return true;
   }
}
