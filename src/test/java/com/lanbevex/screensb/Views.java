/*
 * Test helpers that walk a view tree depth-first, parent before children, to collect or search the
 * text of every TextView. waitShows combines them with AppTest's looper-driving wait.
 */
package com.lanbevex.screensb;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbevex.testing.AppTest;

import java.util.function.BooleanSupplier;

/** Looks through a shown screen for a text. */
final class Views {
    private Views() {
    }

    /** Every text on the screen, for failure messages. */
    static String texts(View view) {
        // Each TextView's text is wrapped in brackets and children follow in layout order, so a
        // screen with a title above a button reads like [Title][OK].
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** AppTest.waitFor: its clock runs too, so delayed posts (pull-to-refresh) happen. */
    static void await(BooleanSupplier condition) {
        AppTest.waitFor(condition);
    }

    /** Waits until the screen shows the text; the failure names what it shows instead. */
    static void waitShows(View view, String text) {
        try {
            await(() -> shows(view, text));
        } catch (AssertionError e) {
            // The wait's AssertionError is replaced rather than chained, so the failure message
            // carries the screen's texts instead of a bare timeout.
            throw new AssertionError("\"" + text + "\" not shown; screen: " + texts(view));
        }
    }

    static boolean shows(View view, String text) {
        // A match is a substring, so "Log" is found in a view showing "Login". The search returns
        // at the first match and does not visit the remaining children.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
