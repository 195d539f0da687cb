/*
 * Lets the user pick a date and then one of the order times allowed for that date, using two
 * linked number wheels. The starting value and the allowed dates come from the arguments. When the
 * user confirms a date that has time entries, the chosen value is sent to the host activity.
 * onViewCreated reads the arguments and then builds the wheels. The date wheel's listener rebuilds
 * the time wheel for each newly chosen date. Both listeners write the current "date time" string
 * back into dialogObject, and Enter reads it from there. A date with no allowed times shows its
 * tip text in place of times, and Enter then shows an alert instead of returning.
 */
package com.lanbevex.dialog.ord;

import callback.ActivityContextProvider;
import app.image.DateFormats;
import app.image.DialogUtil;
import app.model.DialogType;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanbevex.R;
import com.lanbevex.object.DateTimeDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.lanbevex.object.rep.ord.GetClientCanORDDateRep;
import com.lanbevex.object.rep.ord.GetClientCanORDTimeRep;
import com.lanbevex.widget.ComNumberPicker;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;

public class DateTimeStringDialogFragment extends DialogFragment {

	@BindView(R.id.datetimestring_view_date)
	ComNumberPicker datetimestringViewDate;
	@BindView(R.id.datetimestring_view_time)
	ComNumberPicker datetimestringViewTime;
	private DateTimeDialogObject dialogObject;

	private ActivityContextProvider listener;
	@BindView(R.id.datetimestring_view_cancel_btn)
	Button datetimestringViewCancelBtn;
	@BindView(R.id.datetimestring_view_enter_btn)
	Button datetimestringViewEnterBtn;
	/**
	 * The requested date and time, formatted with DATE_DASH and TIME_HOUR_MINUTE. They are used to
	 * preselect a matching date entry and time entry.
	 */
	private String dateText = "";
	private String timeText = "";
	private ArrayList<GetClientCanORDDateRep> dateReps = new ArrayList<>();
	private Context context;
	/**
	 * The date entry the date wheel currently points at. The time listener and the Enter button
	 * read it.
	 */
	private GetClientCanORDDateRep selectedDateRep;

	private void setupDateTimePickers() {

		Calendar calendar = Calendar.getInstance();
		try {
			// If the value is empty or cannot be parsed, the calendar keeps the current time. So
			// the preselection then falls back to now.
			if (!TextUtils.isEmpty(dialogObject.getDateTime())) {
				calendar.setTime(DateFormats.DATE_MINUTE.parse(dialogObject.getDateTime()));
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}

		dateText = DateFormats.DATE_DASH.format(calendar.getTime());
		timeText = DateFormats.TIME_HOUR_MINUTE.format(calendar.getTime());

		dialogObject.setDateTime(dateText + " " + timeText);

		int selectDateIndex = 0, selectTimeIndex = 0;

		int size = dateReps.size();
		String[] data = new String[size];

		datetimestringViewDate.setMinValue(0);
		// dateReps must not be empty. With zero entries the maximum would become -1, and
		// dateReps.get(0) below would throw.
		datetimestringViewDate.setMaxValue(size - 1);
		datetimestringViewDate.setWrapSelectorWheel(false);

		for (int i = 0; i < dateReps.size(); i++) {

			data[i] = dateReps.get(i).getDateString();

			// If more than one entry matches, the last one wins. Example: with three entries where
			// only entry 1 matches, the date wheel opens on index 1. With no match, it opens on
			// entry 0.
			if (dateText.equals(dateReps.get(i).getDate())) {
				selectedDateRep = dateReps.get(i);
				selectDateIndex = i;
			}
		}

		if (selectedDateRep == null) {
			selectedDateRep = dateReps.get(0);
		}

		datetimestringViewDate.setDisplayedValues(data);
		datetimestringViewDate.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

				selectedDateRep = dateReps.get(newVal);

				if (selectedDateRep.getGetClientCanORDTimeReps().size() == 0) {

					// A date with no time entries gets a one-slot time wheel that shows its tip
					// text.
					String[] tipDatas = new String[]{selectedDateRep.getTipContent()};

					if (dateReps.get(newVal).getGetClientCanORDTimeReps().size() > dateReps.get(oldVal).getGetClientCanORDTimeReps().size()) {

						datetimestringViewTime.setDisplayedValues(tipDatas);
						datetimestringViewTime.setMinValue(0);
						datetimestringViewTime.setMaxValue(0);
					} else {

						datetimestringViewTime.setMinValue(0);
						datetimestringViewTime.setMaxValue(0);
						datetimestringViewTime.setDisplayedValues(tipDatas);
					}
					datetimestringViewTime.setValue(0);


				} else {

					int size = selectedDateRep.getGetClientCanORDTimeReps().size();

					String[] data = new String[size];

					int selectTimeIndex = 0;
					for (int j = 0; j < selectedDateRep.getGetClientCanORDTimeReps().size(); j++) {

						data[j] = selectedDateRep.getGetClientCanORDTimeReps().get(j).getTime();

						// This keeps the originally requested time when the new date also offers
						// it; otherwise the time wheel opens on its first entry.
						if (timeText.equals(selectedDateRep.getGetClientCanORDTimeReps().get(j).getTime())) {
							selectTimeIndex = j;
						}
					}

					// The order of calls keeps the label array at least as long as the min..max
					// range at every step. When the list grows, the labels are set before the
					// maximum is raised. When it shrinks, the maximum is lowered first. Example:
					// going from 5 times to 3, the maximum drops from 4 to 2, and only then are
					// the 3 labels set.
					if (dateReps.get(newVal).getGetClientCanORDTimeReps().size() > dateReps.get(oldVal).getGetClientCanORDTimeReps().size()) {

						datetimestringViewTime.setDisplayedValues(data);
						datetimestringViewTime.setMinValue(0);
						datetimestringViewTime.setMaxValue(size - 1);

					} else {

						datetimestringViewTime.setMinValue(0);
						datetimestringViewTime.setMaxValue(size - 1);

						datetimestringViewTime.setDisplayedValues(data);
					}
					datetimestringViewTime.setValue(selectTimeIndex);

					dialogObject.setDateTime(selectedDateRep.getDate() + " " + selectedDateRep.getGetClientCanORDTimeReps().get(selectTimeIndex).getTime());

				}
			}
		});
		datetimestringViewTime.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

				// When the wheel shows only the tip slot, dialogObject is left unchanged.
				if (selectedDateRep.getGetClientCanORDTimeReps().size() > 0) {
					dialogObject.setDateTime(selectedDateRep.getDate() + " " + selectedDateRep.getGetClientCanORDTimeReps().get(newVal).getTime());
				}
			}
		});

		// NumberPicker.setValue does not fire the change listener, so the time wheel for the
		// starting date is filled in explicitly below.
		datetimestringViewDate.setValue(selectDateIndex);

		datetimestringViewTime.setWrapSelectorWheel(false);

		// This repeats the listener's setup for the initial date. A single call order is enough
		// here because the time wheel has no earlier range to shrink from.
		if (selectedDateRep.getGetClientCanORDTimeReps().size() == 0) {

			String[] tipDatas = new String[]{selectedDateRep.getTipContent()};

			datetimestringViewTime.setDisplayedValues(tipDatas);
			datetimestringViewTime.setMinValue(0);
			datetimestringViewTime.setMaxValue(0);
			datetimestringViewTime.setValue(0);

		} else {

			size = selectedDateRep.getGetClientCanORDTimeReps().size();

			data = new String[size];

			for (int j = 0; j < selectedDateRep.getGetClientCanORDTimeReps().size(); j++) {

				data[j] = selectedDateRep.getGetClientCanORDTimeReps().get(j).getTime();

				if (timeText.equals(selectedDateRep.getGetClientCanORDTimeReps().get(j).getTime())) {
					selectTimeIndex = j;
				}
			}

			datetimestringViewTime.setDisplayedValues(data);

			datetimestringViewTime.setMinValue(0);
			datetimestringViewTime.setMaxValue(size - 1);

			datetimestringViewTime.setValue(selectTimeIndex);
			dialogObject.setDateTime(selectedDateRep.getDate() + " " + selectedDateRep.getGetClientCanORDTimeReps().get(selectTimeIndex).getTime());

		}

	}

	private void initViews(View v) {

		setupDateTimePickers();

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		context = activity;
		try {
			listener = (ActivityContextProvider) activity;
		} catch (ClassCastException ex) {
			throw new ClassCastException(activity.toString()
					+ " must implement ICommonAlertDialog");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_Dialog);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.ord_datetimestring_dialog_fragment, container, false);
		ButterKnife.bind(this, v);

		return v;

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@OnClick({R.id.datetimestring_view_cancel_btn, R.id.datetimestring_view_enter_btn})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.datetimestring_view_cancel_btn:
				dismiss();
				break;
			case R.id.datetimestring_view_enter_btn:
				// When the selected date has no time entries, its tip text is shown in an alert
				// and this dialog stays open. Otherwise the current dialogObject goes to the host
				// activity and the dialog closes.
				if (selectedDateRep.getGetClientCanORDTimeReps().size() == 0) {
					// 標題、 內容、按鈕種類、 是否只有執行按鈕
					DialogUtil.showCommonAlertDialog(getActivity(), new CommonAlertDialogObject(
							DialogType.Alert,
							selectedDateRep.getTipContent(),
							CommonAlertDialogButtonType.ENTER,
							CommonAlertDialogButtonType.NULL
					));

				} else {
					listener.onDialogResult(dialogObject);
					dismiss();
				}
				break;
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Touches outside the dialog do not finish the host activity. The arguments must be read
		// before initViews, because the wheel setup reads dialogObject and dateReps.
		super.onViewCreated(view, savedInstanceState);
		((Activity) context).setFinishOnTouchOutside(false);

		dialogObject = getArguments().getParcelable("DateTimeDialogObject");
		dateReps = getArguments().getParcelableArrayList("GetClientCanORDDateReps");

		getDialog().setTitle(getString(R.string.ord_leadtext_timepicker));
		initViews(view);
		context.getResources().getInteger(R.integer.ord_DDay_Hour_Minute);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}
}
