/*
 * Client proxy for the sign-in service binder. Each method takes a data parcel from zaa, writes
 * its arguments and sends the parcel with zac under a fixed transaction code: 7 for
 * requestSignOut, 9 for requestSignIn and 12 for requestResolveAccount. The order of writes
 * matters because parcel data is read back by position.
 */
package signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;

public final class SignInServiceProxy extends zaa implements IInterface {

	SignInServiceProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
	}

	public final void requestSignOut(int someInt) throws RemoteException {
		Parcel data = this.zaa();
		data.writeInt(someInt);
		this.zac(7, data);
	}

	public final void requestSignIn(com.google.android.gms.common.internal.k_2 clientLibVersion,
									int isSignedIn, boolean option) throws RemoteException {
		Parcel data = this.zaa();
		zac.zad(data, clientLibVersion);
		data.writeInt(isSignedIn);
		// The boolean travels as an int, 1 for true and 0 for false.
		data.writeInt(option ? 1 : 0);
		this.zac(9, data);
	}

	public final void requestResolveAccount(ResolveAccountResponse s, SignInCallbacks signInCallbacks) throws RemoteException {
		Parcel data = this.zaa();
		zac.zac(data, s);
		zac.zad(data, signInCallbacks);
		this.zac(12, data);
	}
}
