/*
 * Lets the user pick a birth year while keeping the month and day of the preset date.
 * onViewCreated reads a DateTimeDialogObject from the arguments, and initDateFromObject parses it
 * with DATE_FORMAT into selectedYear, selectedMonth and selectedDay. setupYearPicker then shows
 * the year on a spinner from 1900 to 2100. On enter, the picker's year is joined with the stored
 * month and day as year/MM/dd, and February days past 28 are checked against the leap-year rule.
 * Only a valid date is written into the object and sent to the host's onDialogResult, while
 * onResume sizes the dialog to the screen width less a margin.
 */
package com.lanbevex.dialog;

import callback.ActivityContextProvider;

import app.image.DateFormats;
import app.image.StringUtils;
import app.image.ToastUtil;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanbevex.R;
import com.lanbevex.object.DateTimeDialogObject;

import java.text.ParseException;
import java.util.Calendar;

public class DateYearDialogFragment extends DialogFragment {
    @BindView(R.id.dateyear_view_year_picker)
    NumberPicker dateyearViewYearPicker;

    @BindView(R.id.dateyear_view_cancel_btn)
    Button dateyearViewCancelBtn;
    @BindView(R.id.dateyear_view_enter_btn)
    Button dateyearViewEnterBtn;

    private ActivityContextProvider dialogListener;
    private DateTimeDialogObject dateTimeObject;
    /**
     * Date parts taken from the preset; selectedMonth counts from 1, unlike Calendar.MONTH.
     */
    private int selectedYear = 0;
    private int selectedMonth = 0;
    private int selectedDay = 0;

    private Context context;

    /**
     * Must run after selectedYear is set, because the picker starts on that value.
     */
    private void setupYearPicker() {
        dateyearViewYearPicker.setMinValue(1900);
        dateyearViewYearPicker.setMaxValue(2100);
        dateyearViewYearPicker.setValue(selectedYear);
        //消除鍵盤
        dateyearViewYearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * selectedYear, selectedMonth and selectedDay are set from a nonempty preset that parses as
     * DATE_FORMAT, or to 1990/01/01 when the preset is empty. If parsing fails they stay 0.
     * getDateTime() must not be null.
     */
    private void initDateFromObject(View view) {
        // Get current year/month
        Calendar calendar = Calendar.getInstance();

        try {
            // If a date/time is pre-set, use it
            if (!TextUtils.isEmpty(dateTimeObject.getDateTime().toString())) {
                calendar.setTime(DateFormats.DATE_FORMAT.parse(dateTimeObject.getDateTime().toString()));
                selectedYear = calendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, so March (2) is stored as 3 for formatting.
                selectedMonth = calendar.get(Calendar.MONTH) + 1;
                selectedDay = calendar.get(Calendar.DATE);
            } else {
                calendar.set(calendar.YEAR, 1990);
                calendar.set(calendar.MONTH, Calendar.JANUARY);
                calendar.set(calendar.DAY_OF_MONTH, 1);
                selectedYear = 1990;
                selectedMonth = 1;
                selectedDay = 1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Set up year picker
        setupYearPicker();

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.context = activity;

        try {
            dialogListener = (ActivityContextProvider) activity;
        } catch (ClassCastException e) {
            // The hosting activity has not implemented the callback interface.
            throw new ClassCastException(activity.toString() + " must implement ICommonAlertDialog");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_Dialog);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // DialogFragment has already created its dialog by the time onCreateView runs, so the
        // title can be set here.
        getDialog().setTitle(getString(R.string.birthday));
        View view = inflater.inflate(R.layout.dateyear_view, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.dateyear_view_cancel_btn, R.id.dateyear_view_enter_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dateyear_view_cancel_btn:
                dismiss();
                break;
            case R.id.dateyear_view_enter_btn:
                // Reject February days that don't exist in the chosen year

                validate:
                {
                    // Built from the picker's year and the preset month and day, for example
                    // 1985/03/07.
                    String birthStr = dateyearViewYearPicker.getValue() + "/" + StringUtils.formatTwoDigits(selectedMonth) + "/" + StringUtils.formatTwoDigits(selectedDay);
                    if (selectedMonth == 2 && selectedDay > 28) {
                        // Gregorian rule: 2000 is divisible by 400 and is a leap year, while 1900
                        // is divisible by 100 only and is not. Day 29 passes for 2000 and fails
                        // for 1900, and days 30 and 31 fail in every year.
                        if (((dateyearViewYearPicker.getValue() % 4 == 0) && (dateyearViewYearPicker.getValue() % 100 != 0)) || (dateyearViewYearPicker.getValue() % 400 == 0)) {
                            if (selectedDay > 29) {
                                ToastUtil.showToast(getActivity(), getString(R.string.wrongdateformat));
                                // Leaving the labeled block skips the save, the callback and the
                                // dismiss, so the dialog stays open after the toast.
                                break validate;
                            }
                        } else {
                            if (selectedDay > 28) {
                                ToastUtil.showToast(getActivity(), getString(R.string.wrongdateformat));
                                break validate;
                            }
                        }
                    }

                    // Send back the selected date
                    dateTimeObject.setDateTime(birthStr);
                    dialogListener.onDialogResult(dateTimeObject);

                    // Close dialog
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((Activity) context).setFinishOnTouchOutside(false);

        Bundle bundle = getArguments();
        // This must be read before initDateFromObject, which dereferences it; a null bundle throws
        // here.
        dateTimeObject = bundle.getParcelable("DateTimeDialogObject");

        initDateFromObject(view);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns early once the fragment is detached, since the window manager comes from the
        // activity.
        if (getActivity() == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int dialogMargin = getResources().getDimensionPixelSize(R.dimen.dilaog_fragment_margin);
        // For example, a 1080-pixel-wide screen with a 48-pixel margin gives a 1032-pixel dialog;
        // the height wraps its content.
        int dialogWidth = width - dialogMargin;
        getDialog().getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The superclass call reaches onAttach(Activity), which casts the host to the listener.
        this.context = context;
    }

}
