/*
 * Test helpers that drive app screens under Robolectric: tapping views, finding a TextView by its
 * exact text, choosing rows in picker dialogs, and reading or confirming the alert fragment tagged
 * "CommonAlertDialogFragment". Every tap goes through press, which clicks while holding the main
 * message queue's lock. click then lets AppTest.waitFor run the looper, so whatever the tap posted
 * has run before the caller checks the screen. The alert helpers look the fragment up through
 * alert() on every call, so each poll of a wait sees the fragment attached at that moment.
 */
package com.lanbevex.commerce;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lanbevex.R;
import com.lanbevex.testing.AppTest;

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * Taps that run the main looper through AppTest.waitFor (whose clock moves, so screens with a pull-to-refresh
 * scroller settle), and the app's alert (CommonAlertDialogFragment): wait for it, read it, answer it.
 */
final class Ui {
    /**
     * Only static helpers; no instances.
     */
    private Ui() {
    }

    static void click(View view) {
        press(view);
        // The condition is always met, so this call only runs the looper and moves its clock the
        // way waitFor does, letting the tap's posted work finish before the caller looks.
        AppTest.waitFor(() -> true);
    }

    /**
     * Taps the view holding the main message queue, so that the stand-in's answer to a request the tap sends is queued
     * after what the tap itself posts, as on a device, where an answer takes longer than a tap. On loopback it can come
     * back before the tap is done: the enter button of an alert sends the request and only then dismisses the alert
     * (a posted removal), and DialogUtil skips the answer's alert while the old one is still there.
     */
    static void press(View view) {
        synchronized (Looper.getMainLooper().getQueue()) {
            AppTest.tappable(view);
            view.performClick();
        }
    }

    /** The first TextView (depth first) whose text is exactly the given text, or null. */
    static TextView exact(View view, String text) {
        // The view itself is tested before its children, so a matching parent wins over a matching
        // child; the match is exact and case-sensitive, so "OK" finds neither "OK " nor "ok".
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in index order and the first hit ends the search, which gives
            // the depth-first first match.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = exact(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing exactly the text, or its nearest parent that takes taps. */
    static void tap(View root, String text) {
        View view = exact(root, text);
        // Climbs from the text view to the nearest ancestor that has a click listener, since the
        // text may sit inside a clickable row; if no view shows the text, view is null here and
        // the call throws NullPointerException, failing the test.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Picks a row of the picker dialog fragment shown under the tag. */
    static void pick(FragmentActivity activity, String tag, String text) {
        // The fragment check comes first so that && stops before the cast and getDialog() while
        // the picker is not yet added; the text must also be shown, so the tap below can find the
        // row.
        AppTest.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && Screens.shows(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView(), text));
        tap(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView(), text);
    }

    private static DialogFragment alert(FragmentActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment");
    }

    /** The message of the alert shown now, or null. */
    static String shownAlert(FragmentActivity activity) {
        DialogFragment shown = alert(activity);
        // Null both when no alert fragment is attached and when one is attached without a dialog
        // yet, so callers can poll this without guarding.
        return shown == null || shown.getDialog() == null ? null
                : ((TextView) shown.getDialog().findViewById(R.id.common_alert_dialog_fragment_contant)).getText().toString();
    }

    /** Waits for the alert and returns its message. */
    static String alertText(FragmentActivity activity) {
        // Waits for the dialog as well as the fragment, because the message view is looked up on
        // the dialog and cannot be reached before it exists.
        AppTest.waitFor(() -> alert(activity) != null && alert(activity).getDialog() != null);
        return ((TextView) alert(activity).getDialog().findViewById(R.id.common_alert_dialog_fragment_contant)).getText().toString();
    }

    /** Waits for the alert and taps its enter button. */
    static void confirm(FragmentActivity activity) {
        // Called only for its wait; the message it returns is dropped.
        alertText(activity);
        click(alert(activity).getDialog().findViewById(R.id.common_alert_dialog_fragment_right_text));
    }

    /** AppTest.waitFor, telling on failure what the screen said (its alert, the last toast). */
    static void waitFor(FragmentActivity activity, BooleanSupplier condition) {
        try {
            AppTest.waitFor(condition);
        } catch (AssertionError e) {
            // With no alert up, shownAlert gives null and the message reads "alert: null"; the
            // toast part is ShadowToast's latest toast, which may come from an earlier step.
            String said = "alert: " + shownAlert(activity);
            throw new AssertionError("condition not met in time (" + said + "; toast: " + ShadowToast.getTextOfLatestToast() + ")");
        }
    }
}
