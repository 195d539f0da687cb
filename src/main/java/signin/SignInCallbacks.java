/*
 * Binder interface with one callback that delivers a SignInResponse.
 */
package signin;

import android.os.IInterface;

public interface SignInCallbacks extends IInterface {

   void onSignInResponse(SignInResponse response);
}
