/*
 * Passes no theme id, so DatePickerDialog resolves its theme from the given ContextThemeWrapper;
 * monthOfYear is zero-based, as in DatePickerDialog.
 */
package dialog;

import android.app.DatePickerDialog;
import androidx.appcompat.view.ContextThemeWrapper;

/**
 * A DatePickerDialog that takes its theme from the ContextThemeWrapper it is opened with.
 */
public class ThemedDatePickerDialog extends DatePickerDialog {

    public ThemedDatePickerDialog(ContextThemeWrapper context, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, listener, year, monthOfYear, dayOfMonth);
    }
}
