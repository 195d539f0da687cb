/*
 * Passes the theme resource id straight to DatePickerDialog, so callers can pick a dialog theme
 * while keeping the usual date arguments.
 */
package dialog;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * A DatePickerDialog opened with the given theme.
 */
public class DatePickerDialogCompat extends DatePickerDialog {

    public DatePickerDialogCompat(Context context, int theme, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, theme, listener, year, monthOfYear, dayOfMonth);
    }
}
