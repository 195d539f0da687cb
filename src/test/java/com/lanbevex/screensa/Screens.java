/*
 * Static helpers shared by the screen tests. They tap or long-press a view once it is shown,
 * search a view tree for text, read the next intent an activity started from Robolectric's shadow,
 * and find the app's alert dialog by its fragment tag. Every helper goes through AppTest.waitFor
 * before acting or reading, so none of them assumes the screen is already up to date. The private
 * constructor keeps the class from being instantiated.
 */
package com.lanbevex.screensa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lanbevex.testing.AppTest;

/** Reads what a screen shows and where it goes next. */
final class Screens {
    private Screens() {
    }

    /**
     * Searches depth-first and returns true on the first TextView whose text contains the given
     * text. Because it checks containment, "2" also matches "12" or "2 / 2". A view that is
     * neither a TextView nor a ViewGroup gives false.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Taps a view. Butterknife's click listener ignores a tap until the main looper has run its re-enable task, which
     * a test's end can drop: the flag is set back first.
     */
    static void tap(View view) {
        AppTest.waitFor(() -> true);
        try {
            // The flag is static, so setBoolean takes a null target. If the field is missing,
            // reflection throws and the error becomes an AssertionError that fails the test
            // instead of tapping silently.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Checked before the click so a tap can only reach a view the user could actually see.
        AppTest.tappable(view);
        view.performClick();
    }

    /** Holds a finger on a view (a long press), as on a shown view only. */
    static void hold(View view) {
        AppTest.waitFor(() -> true);
        AppTest.tappable(view);
        // Works like tap but without resetting the click flag, and fires a long click instead.
        view.performLongClick();
    }

    /** Waits for the next activity the screen starts and returns its intent. */
    static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        // The one-element array holds the intent because the lambda cannot assign a local. Each
        // poll takes the next started intent off the shadow's queue, so it is gone for later
        // calls.
        AppTest.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the screen to start the given activity (passing over other intents it starts first) and returns its intent. */
    static Intent next(Activity activity, Class<?> target) {
        Intent[] next = new Intent[1];
        // Intents that don't match, including those with no component, are taken off the queue and
        // dropped while waiting, so a later next call cannot see them.
        AppTest.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null
                && target.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /** Waits for the app's alert dialog and returns the text it shows. */
    static boolean alertShows(FragmentActivity activity, String text) {
        AppTest.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment");
        // Searches the dialog window's whole decor view, not just its message view.
        return shows(dialog.getDialog().getWindow().getDecorView(), text);
    }

    /** Waits until the app's alert dialog shows the text (an earlier alert may still be closing). */
    static void awaitAlert(FragmentActivity activity, String text) {
        AppTest.waitFor(() -> {
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment");
            // Checks for a null fragment and a null dialog first, because the dialog may not exist
            // yet or may still be replacing an earlier one.
            return dialog != null && dialog.getDialog() != null && shows(dialog.getDialog().getWindow().getDecorView(), text);
        });
    }

    /** Waits for the app's alert dialog and taps its confirming button. */
    static void confirm(FragmentActivity activity) {
        AppTest.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment");
        // The right-hand text view is the dialog's confirming button, and it is tapped through tap
        // so the click flag is reset.
        tap(dialog.getDialog().findViewById(com.lanbevex.R.id.common_alert_dialog_fragment_right_text));
    }
}
