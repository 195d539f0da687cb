/*
 * A factory that Play services' Api classes call to build a zzw client. It passes on the context,
 * the looper, the client settings and both connection callbacks it receives. The options argument
 * is not forwarded to zzw.
 */
package sms;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api_phone.zzw;

final class SmsClientBuilder extends Api.AbstractClientBuilder<zzw, Api.ApiOptions.c_2> {

  @Override
  public final zzw buildClient(
          Context context,
          Looper looper,
          ClientSettings playServicesClientSettings,
          Api.ApiOptions.c_2 hint,
          ConnectionCallbacks connectionCallbacks,
          OnConnectionFailedListener connectionFailedListener) {
    return new zzw(
        context,
        looper,
        playServicesClientSettings,
        connectionCallbacks,
        connectionFailedListener);
  }
}
