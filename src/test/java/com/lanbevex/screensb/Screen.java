/*
 * Shared helpers for the screen tests in this package: taps that get past Butterknife's
 * debouncing, waits built on AppTest.waitFor, and direct edits to the backend's first account.
 * Every wait polls a condition instead of idling the main looper. record() and alert() give tests
 * a ready transaction line and the texts of the app's alert dialog.
 */
package com.lanbevex.screensb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.lanbevex.testing.AppTest;

import backend.Backend;

/** Waits and taps for the coupon, record, scan and questionnaire tests, without idling past pull-to-refresh scrollers. */
final class Screen {
    private Screen() {
    }

    /** Taps a view; Butterknife ignores taps until its re-enable post has run, which an earlier test's end can drop. */
    static void tap(View view) {
        try {
            // The flag is static and shared by every debouncing listener, so setting it with a
            // null target re-enables all of them before this tap.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppTest.tappable(view);
        // performClick calls the listener directly, with no touch events involved.
        view.performClick();
    }

    /**
     * Lets two seconds of the main looper's clock pass, so that a pull-to-refresh header has closed: while its scroller
     * runs, Robolectric's idling (as in building the next screen) never ends.
     */
    static void settle() {
        // The deadline is fixed before the wait, so the wait ends once the looper clock has moved
        // 2000 ms past the call.
        long until = SystemClock.uptimeMillis() + 2000;
        AppTest.waitFor(() -> SystemClock.uptimeMillis() >= until);
    }

    /** Waits until the screen shows the text; the failure names what it shows instead. */
    static void waitShows(Activity activity, String text) {
        View content = activity.findViewById(android.R.id.content);
        try {
            AppTest.waitFor(() -> Views.shows(content, text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; screen: " + Views.texts(content));
        }
    }

    /** The next screen of the app that the screen starts, once it does (system intents, as a permission request, are passed over). */
    static Intent next(Activity activity) {
        // A one-element array lets the lambda pass the intent back out, since a lambda may capture
        // only effectively final locals. Each poll takes one started intent, so those without a
        // component are dropped on the way to the first app screen.
        Intent[] next = new Intent[1];
        AppTest.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /** Adds to the member's records a line of its first card of the kind (transaction "92"), as the stand-in records one. */
    static void record(String kind, String name, String action) {
        // Every value is a string. The map ID key is built from the kind: kind Point gives
        // FUN_UserPointMap_ID with value 1.
        JsonObject record = new JsonObject();
        for (String[] field : new String[][]{{"TRA_Transaction_ID", "92"}, {"TRA_TransactionDetail_ID", "92"}, {"TraSerialNumber", "T92"},
                {"Kind", kind}, {"FUN_User" + kind + "Map_ID", "1"}, {"CustomizeName", name}, {"CompanyName", "藍貝咖啡"},
                {"StoreName", "藍貝咖啡 信義店"}, {"Quantity", "1"}, {"Cash", "0"}, {"TransactionActionKindName", action},
                {"CreateDate", "2026-12-01 10:00:00"}}) {
            record.addProperty(field[0], field[1]);
        }
        // Appends to the existing Records array. If the account has none, getAsJsonArray returns
        // null and add throws.
        Backend.data().getAsJsonArray("Accounts").get(0).getAsJsonObject().getAsJsonArray("Records").add(record);
    }

    /** The texts of the app's alert dialog, once it shows. */
    static String alert(FragmentActivity activity) {
        // Polls for the dialog fragment by its tag, then collects every text in the dialog
        // window's decor view.
        AppTest.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment");
        return Views.texts(dialog.getDialog().getWindow().getDecorView());
    }
}
