/*
 * Finds views in a laid-out tree by the text they show, and clicks them, for the screen tests.
 * find walks the tree depth first and matches by containment, and shows wraps it as a boolean. row
 * walks a RecyclerView one position at a time, forcing layout so each position has a bound holder,
 * and lists wraps it the same way. alerts and confirm reach the dialog fragment tagged
 * "CommonAlertDialogFragment".
 */
package com.lanbevex.commerce;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

/** Finds shown views by their text. */
final class Screens {
    /**
     * Only static helpers; no instances.
     */
    private Screens() {
    }

    static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** Clicks the view, then runs what the click posted (butterknife re-enables clicks that way). */
    static void click(View view) {
        // Idling the main looper runs everything the click posted, before the caller checks the
        // result.
        Ui.press(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first TextView (depth first) whose text contains the given text, or null. */
    static TextView find(View view, String text) {
        // Matching is by substring, so a search for "4" also matches a view showing "14" or "x 4".
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row that shows the given text (scrolling the list to each row in turn), or null. */
    static View row(RecyclerView list, String text) {
        // Assumes the list already has an adapter. An empty adapter gives null without any layout.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling, then measuring and laying out at the list's current size, binds a holder
            // for position i; without the layout pass, the lookup below can return null for a row
            // not yet placed.
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // The holder can still be null when the list has no size. In that case the position is
            // skipped, not matched.
            if (holder != null && shows(holder.itemView, text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** Whether some row of the list shows the given text. */
    static boolean lists(RecyclerView list, String text) {
        return row(list, text) != null;
    }

    /** Whether the screen's alert dialog is up and shows the given text. */
    static boolean alerts(FragmentActivity activity, String text) {
        DialogFragment alert = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment");
        // False while the fragment is absent or its dialog not yet created, so the helper can be
        // polled in a wait.
        return alert != null && alert.getDialog() != null && shows(alert.getDialog().getWindow().getDecorView(), text);
    }

    /** Presses the enter button of the screen's alert dialog. */
    static void confirm(FragmentActivity activity) {
        DialogFragment alert = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment");
        // Assumes the dialog is already up; callers wait for the fragment first, since a missing
        // fragment would throw here.
        click(alert.getDialog().findViewById(com.lanbevex.R.id.common_alert_dialog_fragment_right_text));
    }
}
