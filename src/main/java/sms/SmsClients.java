package sms;

import android.content.Context;

import com.google.android.gms.internal.auth_api_phone.zzab;

/** Creates instances of {@link SmsClient}. */
public final class SmsClients {

  /** Returns an instance of {@link SmsClient} for the given {@link Context}. */
  public static SmsClient create(Context context) {
    // Each call builds a new client for the given context; nothing is cached.
    return new zzab(context);
  }
}
