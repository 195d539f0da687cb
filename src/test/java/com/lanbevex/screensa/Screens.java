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

    /** Taps a view after letting the main looper run (butterknife ignores a tap that follows another at once). */
    static void tap(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Waits for the next activity the screen starts and returns its intent. */
    static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        AppTest.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the app's alert dialog and returns the text it shows. */
    static boolean alertShows(FragmentActivity activity, String text) {
        AppTest.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment");
        return shows(dialog.getDialog().getWindow().getDecorView(), text);
    }
}
