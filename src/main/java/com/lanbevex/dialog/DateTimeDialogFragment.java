/*
 * Shows a dialog for picking a date and a 24-hour time. It starts from the DateTimeDialogObject
 * passed in the arguments under "DateTimeDialogObject" and hands that same object to the host
 * activity's onDialogResult when enter is pressed. onAttach casts the host to
 * ActivityContextProvider, and onCreateView inflates the layout and binds the views. onViewCreated
 * then reads the argument before setupDateTimePickers runs, because that method both reads and
 * rewrites the object. The two picker listeners share selectedDate and selectedTime, so any change
 * rebuilds the dialog title and the object's string from both halves, and minuteStep turns the
 * narrowed minute spinner's index back into minutes.
 */
package com.lanbevex.dialog;

import callback.ActivityContextProvider;

import app.image.DateFormats;
import app.image.StringUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanbevex.R;
import com.lanbevex.object.DateTimeDialogObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateTimeDialogFragment extends DialogFragment {
    @BindView(R.id.datetime_view_datePicker)
    DatePicker datetimeViewDatePicker;
    @BindView(R.id.datetime_view_timePicker)
    TimePicker datetimeViewTimePicker;
    @BindView(R.id.datetime_view_cancel_btn)
    Button datetimeViewCancelBtn;
    @BindView(R.id.datetime_view_enter_btn)
    Button datetimeViewEnterBtn;

    /**
     * Set from the host activity in onAttach(Activity); it receives the edited object when enter
     * is pressed.
     */
    private ActivityContextProvider dialogListener;
    private DateTimeDialogObject dateTimeObject;
    /**
     * Both onAttach overloads set this; onViewCreated casts it to Activity and reads resources
     * from it.
     */
    private Context context;
    /**
     * Date half of the result, joined to selectedTime with one space whenever either picker
     * changes.
     */
    private String selectedDate = "";
    private String selectedTime = "";
    /**
     * Minutes per step of the minute spinner: 5 once it is restricted, 1 while it keeps its
     * normal range.
     */
    private int minuteStep = 1;

    /**
     * Needs the views bound, the dialog created and dateTimeObject set. If the preset is empty or
     * fails to parse, the calendar keeps the current time.
     */
    private void setupDateTimePickers() {
        // Get current date/time
        Calendar calendar = Calendar.getInstance();
        try {
            // If a date/time is pre-set, use it
            if (!TextUtils.isEmpty(dateTimeObject.getDateTime())) {
                calendar.setTime(DateFormats.DATE_MINUTE.parse(dateTimeObject.getDateTime()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Set title with formatted date/time
        getDialog().setTitle(DateFormats.DATE_MINUTE.format(calendar.getTime()));
        // Store selected date/time
        selectedDate = DateFormats.DATE_DASH.format(calendar.getTime());
        selectedTime = DateFormats.TIME_HOUR_MINUTE.format(calendar.getTime());
        // Writing back here means pressing enter without touching the pickers still returns a
        // value. An empty preset comes back as the current date and time.
        dateTimeObject.setDateTime(selectedDate + " " + selectedTime);
        Calendar minCal = Calendar.getInstance();
        // Set minimum date allowed as 10 minutes ago
        minCal.add(Calendar.MINUTE, -10);
        // setMinDate works on epoch milliseconds, so near midnight the previous day stays
        // selectable: at 00:05 the bound is 23:55 of the day before.
        datetimeViewDatePicker.setMinDate(minCal.getTimeInMillis());

        datetimeViewDatePicker.init(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                        // monthOfYear counts from 0, so monthOfYear 2 and dayOfMonth 7 give
                        // "-03-07"; the year is not padded.
                        selectedDate = year + "-" + StringUtils.formatTwoDigits(monthOfYear + 1)
                                + "-" + StringUtils.formatTwoDigits(dayOfMonth);
                        getDialog().setTitle(selectedDate + " " + selectedTime);
                        dateTimeObject.setDateTime(selectedDate + " " + selectedTime);
                    }
                });

        // The hour is on a 0 to 23 scale because initTimePicker switched the picker to 24-hour
        // view before this ran.
        datetimeViewTimePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        // The minute is set as is here. Once the spinner is restricted below, it holds step indexes
        // instead.
        datetimeViewTimePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));

        datetimeViewTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // Once the spinner is restricted, minute arrives as a step index: index 7 times
                // minuteStep 5 gives "35". If the restriction failed, minuteStep stays 1 and the
                // minute passes through unchanged.
                selectedTime = StringUtils.formatTwoDigits(hourOfDay) + ":" + StringUtils.formatTwoDigits(minute * minuteStep);
                getDialog().setTitle(selectedDate + " " + selectedTime);
                dateTimeObject.setDateTime(selectedDate + " " + selectedTime);
            }
        });
        // Restrict the minute spinner to 5-minute steps
        try {
            // The minute spinner is found through the platform's public id lookup. Any failure
            // here is only logged, and the spinner keeps its normal range with one-minute steps.
            int minuteId = Resources.getSystem().getIdentifier("minute", "id", "android");
            NumberPicker minuteSpinner = datetimeViewTimePicker.findViewById(minuteId);
            minuteSpinner.setMinValue(0);

            // A maximum of 11 gives twelve indexes, 0 to 11, one for each label from "00" to "55".
            // The range is set before the labels so that their count fits it.
            minuteSpinner.setMaxValue(60 / 5 - 1);
            List<String> displayedValues = new ArrayList<String>();
            for (int i = 0; i < 60; i += 5) {
                displayedValues.add(String.format("%02d", i));
            }
            minuteSpinner.setDisplayedValues(displayedValues.toArray(new String[displayedValues.size()]));
            // The spinner now holds step indexes, not minutes. 37 minutes gives index 7, which is
            // shown as "35". setValue does not call the time listener.
            minuteSpinner.setValue(calendar.get(Calendar.MINUTE) / 5);
            // Set last, so the listener multiplies by 5 only after every step above has succeeded.
            minuteStep = 5;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 24-hour mode is set before setup so that the hour written there is shown on a 0 to 23 scale.
     */
    private void initTimePicker(View view) {
        datetimeViewTimePicker.setIs24HourView(true);
        setupDateTimePickers();
    }

    /**
     * Narrows the date spinners to 120 pixels and the time spinners to 90, each with a 5-pixel
     * right margin. It assumes each picker's first child is a LinearLayout whose first child holds
     * the spinners; any other layout makes these casts throw ClassCastException.
     */
    private void adjustPickerWidths() {
        LinearLayout llFirst = (LinearLayout) datetimeViewDatePicker.getChildAt(0);
        LinearLayout llSecond = (LinearLayout) llFirst.getChildAt(0);
        for (int i = 0; i < llSecond.getChildCount(); i++) {
            if (llSecond.getChildAt(i) instanceof NumberPicker) {
                NumberPicker datePickerChild = (NumberPicker) llSecond.getChildAt(i);
                // These are raw pixels, not density-independent units, so the on-screen width
                // varies with screen density.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(120, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = 0;
                params.rightMargin = 5;
                datePickerChild.setLayoutParams(params);
            } else if (llSecond.getChildAt(i) instanceof EditText) {
                EditText datePickerChild = (EditText) llSecond.getChildAt(0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(120, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = 0;
                params.rightMargin = 5;
                datePickerChild.setLayoutParams(params);
            }
        }
        LinearLayout llFirst_time = (LinearLayout) datetimeViewTimePicker.getChildAt(0);
        LinearLayout llSecond_time = (LinearLayout) llFirst_time.getChildAt(0);
        for (int i = 0; i < llSecond_time.getChildCount(); i++) {
            if (i == 1) {
                continue; // skip the ':' divider between hour and minute
            }
            if (llSecond_time.getChildAt(i) instanceof NumberPicker) {
                NumberPicker timePickerChild = (NumberPicker) llSecond_time.getChildAt(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(90, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = 0;
                params.rightMargin = 5;
                timePickerChild.setLayoutParams(params);
            } else if (llSecond_time.getChildAt(i) instanceof EditText) {
                EditText timePickerChild = (EditText) llSecond_time.getChildAt(0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(90, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = 0;
                params.rightMargin = 5;
                timePickerChild.setLayoutParams(params);
            }
        }


    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
        try {
            // A host that is not an ActivityContextProvider fails attachment with a rethrown
            // ClassCastException.
            dialogListener = (ActivityContextProvider) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement ICommonAlertDialog");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL keeps the title bar, which the setup and both listeners write the chosen
        // value into.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.datetime_view, container, false);
        // The bound fields stay null until this call, so nothing may touch the pickers before
        // onCreateView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.datetime_view_cancel_btn, R.id.datetime_view_enter_btn})
    public void onViewClicked(View view) {
        // Cancel closes the dialog without calling the listener, so the host gets no result. Enter
        // passes back the edited object instance.
        switch (view.getId()) {
            case R.id.datetime_view_cancel_btn:
                dismiss();
                break;
            case R.id.datetime_view_enter_btn:
                // Send back the selected date/time
                dialogListener.onDialogResult(dateTimeObject);
                dismiss();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((Activity) context).setFinishOnTouchOutside(false);

        Bundle bundle = getArguments();
        // Callers must set arguments holding this key before showing the dialog. A null bundle
        // throws here, and a missing object throws once setup dereferences it.
        dateTimeObject = bundle.getParcelable("DateTimeDialogObject");

        initTimePicker(view);

        // The integer resource ch must be below 600 for the widths to be narrowed; otherwise the
        // pickers keep their layout sizes.
        if (context.getResources().getInteger(R.integer.ch) < 600) {
            adjustPickerWidths();
        }
    }

    @Override
    public void onAttach(Context context) {
        // The superclass call is what reaches onAttach(Activity) for an activity host, so the
        // listener cast still happens.
        super.onAttach(context);
        this.context = context;
    }

}
