/*
 * Holds the device-side steps the screen tests share: a sticky connectivity broadcast so that
 * resumed screens see a network, a tap that first drains the main looper and re-arms Butterknife's
 * click debounce, a lookup of the app's alert dialog by its fragment tag, and a device sign-up
 * that waits for the server's reply and stores it. Every member is static. The test classes' setUp
 * methods call online after signing in and before they build any screen.
 */
package com.lanbevex.screensb;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.lanbevex.apiModel.AppDeviceInfoSettingModel;
import com.lanbevex.dbOrmLite.dbDAO.AppDeviceInfoSettingModelDAO;
import com.lanbevex.testing.AppTest;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import account.LocationManager;
import app.api.AppDeviceInfoApi;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** What the device does around a screen that Robolectric leaves out: the network broadcast, taps, the device sign-up. */
final class Host {
    /**
     * Private, so the helpers are only ever used statically.
     */
    private Host() {
    }

    /**
     * Android keeps the connectivity broadcast sticky, so a screen that registers for it on resume (BaseActivity)
     * hears at once that the network is up: many screens load their data then.
     */
    static void online(Context context) {
        context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Taps a view. Butterknife ignores taps until its re-enable post has run, which an earlier test's end can drop. */
    static void tap(View view) {
        // Runs pending main-looper work first, so layout and posts queued while the screen was set
        // up have happened before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // The debounce flag is a static field, so setting it through reflection with a null
            // target re-arms taps for every listener at once. If the field cannot be reached, the
            // test fails instead of the tap being silently ignored.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppTest.tappable(view);
        view.performClick();
    }

    /** The app's alert dialog while it shows, else null. */
    static View alert(FragmentActivity activity) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment");
        // Null when no fragment has the tag or its dialog does not exist, so callers poll this
        // until it is non-null.
        return dialog == null || dialog.getDialog() == null ? null : dialog.getDialog().getWindow().getDecorView();
    }

    /** Registers this device with the server as the launch does, keeping the reply where the app keeps it. */
    static void registerDevice(Context context) {
        // The callback may run on another thread, so the body is handed back through an atomic
        // reference that the test thread polls.
        AtomicReference<String> body = new AtomicReference<>();
        AppDeviceInfoApi.sendDeviceInfo(context, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                throw new AssertionError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                body.set(response.body().string());
            }
        }, "1");
        // Blocks until onResponse has stored the body, which the parse below needs.
        AppTest.waitFor(() -> body.get() != null);
        // Parses the reply JSON into the device-info model and saves it in the local database.
        AppDeviceInfoSettingModelDAO.addAppDeviceInfoSettingModel(context, new Gson().fromJson(body.get(), AppDeviceInfoSettingModel.class));
        // Runs after the database write, so the LocationManager singleton no longer holds device
        // info from before this registration.
        LocationManager.getInstance().setDeviceInfo(null);
    }
}
