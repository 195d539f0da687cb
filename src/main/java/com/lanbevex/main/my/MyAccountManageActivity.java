/*
 * Shows and edits a member profile: account, name, gender, birthday and address. loadMemberInfo
 * fetches a MemberInfoModel, memberInfoCallback stores it in memberInfo, and fillForm copies it
 * into the views. From then on, text watchers, click handlers and the date pickers write each edit
 * straight back into that same object. Submitting checks the form and may ask for confirmation
 * when the account text differs from originalAccount. saveMemberInfo then sends memberInfo, and a
 * successful save reloads the profile. memberInfo survives recreation through the saved-state
 * bundle and is fetched only while it is null.
 */
package com.lanbevex.main.my;

import app.api.MemberInfoApi;
import app.api.MemberInfoApi2;
import app.base.BaseActivity;
import app.image.DateFormats;
import app.image.DialogUtil;
import app.image.StringUtils;
import app.image.ToastUtil;
import app.model.DateTimeType;
import app.model.DialogType;
import app.model.RequestType;
import dialog.DatePickerDialogCompat;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.apiModel.MaintainMemberInfoModel;
import com.lanbevex.apiModel.MemberInfoModel;
import com.lanbevex.dialog.DateYearDialogFragment;
import com.lanbevex.object.DateTimeDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.lanbevex.widget.ComMyEditTextBtn;
import com.lanbevex.widget.ComMySelectBtn;

import java.io.IOException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MyAccountManageActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.my_account_manage_page_person_account)
    ComMyEditTextBtn myAccountManagePagePersonAccount;
    @BindView(R.id.my_account_manage_page_name)
    ComMyEditTextBtn myAccountManagePageName;
    @BindView(R.id.my_account_manage_page_birthday)
    ComMySelectBtn myAccountManagePageBirthday;
    @BindView(R.id.my_account_manage_page_addr)
    ComMyEditTextBtn myAccountManagePageAddr;
    @BindView(R.id.my_account_manage_page_sent)
    Button myAccountManagePageSent;
    @BindView(R.id.my_account_manage_page_radiobtn_boy)
    RadioButton myAccountManagePageRadiobtnBoy;
    @BindView(R.id.my_account_manage_page_radiobtn_girl)
    RadioButton myAccountManagePageRadiobtnGirl;
    @BindView(R.id.my_account_manage_page_radiogroup)
    RadioGroup myAccountManagePageRadiogroup;
    /**
     * The single model shared by both callbacks, the watchers, the click handlers and the date
     * pickers. It is null until the first successful load or a restore, and the gender and
     * birthday handlers do nothing while it is null.
     */
    private MemberInfoModel memberInfo = null;
    /**
     * The account as last loaded from the server, set only after a successful load. While it is
     * empty, submitting never asks for confirmation.
     */
    private String originalAccount = "";
    // When set, the birthday is already filled in and may only be picked through DateYearDialogFragment
    private boolean birthdayLocked = false;

    /**
     * OkHttp calls these methods off the main thread, so the body is parsed here and every view or
     * dialog step is posted through runOnUiThread.
     */
    private Callback memberInfoCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A transport failure is passed only to the inherited handler with code 1. No dialog
            // is shown and memberInfo keeps whatever it held.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            } else {
                try {
                    // This assigns the shared field from the background thread. If reading or
                    // parsing throws, memberInfo keeps its previous value, so the null branch
                    // below can only report a server error when nothing was loaded before.
                    memberInfo = new Gson().fromJson(response.body().string(), MemberInfoModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (memberInfo != null) {
                            // When checkLiveStatus returns false, nothing more is shown. The
                            // RequestType given matches the navigateTo case that sends this same
                            // request again.
                            if (!checkLiveStatus(memberInfo.getLiveStatus(), RequestType.GetMemberInfo)) {
                                return;
                            }
                            // A non-empty errorMsg is shown as it is, and neither originalAccount
                            // nor the form is touched.
                            if (!TextUtils.isEmpty(memberInfo.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, memberInfo.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            } else {
                                // originalAccount is reset before the form is filled, so after a
                                // save-then-reload the saved account becomes the new baseline for
                                // the confirmation check.
                                originalAccount = StringUtils.nullToEmpty(memberInfo.getUserAccount());
                                fillForm();
                            }
                        } else {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.common_server_error_string), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        }
                    }
                });
            }
        }
    };
    /**
     * Handles the save response in the same way as memberInfoCallback, but parses into a local
     * model rather than into memberInfo.
     */
    private Callback maintainCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            } else {
                MaintainMemberInfoModel maintainMemberInfoModel = null;
                try {
                    maintainMemberInfoModel = new Gson().fromJson(response.body().string(), MaintainMemberInfoModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                // The local variable is assigned twice, so it is not effectively final. This final
                // copy is what lets the Runnable capture it.
                final MaintainMemberInfoModel finalMaintainMemberInfoModel = maintainMemberInfoModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This closes the progress opened by saveMemberInfo before any outcome
                        // dialog appears.
                        dismissProgress();
                        if (finalMaintainMemberInfoModel != null) {
                            if (!checkLiveStatus(finalMaintainMemberInfoModel.getLiveStatus(), RequestType.MaintainMemberInfo)) {
                                return;
                            }
                            if (!TextUtils.isEmpty(finalMaintainMemberInfoModel.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalMaintainMemberInfoModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            } else {
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.common_success_string), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                                // Reloading after a success replaces memberInfo with the server's
                                // copy and resets originalAccount through memberInfoCallback.
                                loadMemberInfo();
                            }
                        } else
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.common_server_error_string), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                    }
                });
            }
        }
    };

    private void loadMemberInfo() {
        MemberInfoApi.sendMemberInfo(getActivityContext(), memberInfoCallback);
    }

    /**
     * The live memberInfo object is sent as it stands. Whatever the watchers and click handlers
     * wrote into it is exactly what is submitted; the views are not read again.
     */
    private void saveMemberInfo() {
        showProgress();
        MemberInfoApi2.maintainMemberInfo(getActivityContext(), maintainCallback, memberInfo);
    }

    /**
     * Always sets the field titles. Values and watchers are set only when memberInfo is non-null,
     * which is often not yet the case when onCreate calls it. It runs again after each successful
     * load.
     */
    private void fillForm() {
        myAccountManagePagePersonAccount.getTitleTextview().setText(getString(R.string.personal_account_string));
        myAccountManagePageName.getTitleTextview().setText(getString(R.string.personal_name_string));
        myAccountManagePageBirthday.getTitleTextview().setText(getString(R.string.personal_birthday_string));
        myAccountManagePageAddr.getTitleTextview().setText(getString(R.string.personal_addr_string));

        myAccountManagePageBirthday.setEnabled(true);
        myAccountManagePageBirthday.setClickable(true);

        myAccountManagePageName.getValueEditText().setSingleLine(true);

        if (memberInfo != null) {
            myAccountManagePagePersonAccount.getValueEditText().setText(StringUtils.nullToEmpty(memberInfo.getUserAccount()));
            // The account is editable only when the flag is exactly "1". Any other value,
            // including null, makes the field non-focusable, so its watcher cannot be reached by
            // typing.
            if ("1".equals(memberInfo.getIsCanEditAccount())) {
                myAccountManagePagePersonAccount.getValueEditText().setFocusable(true);
                myAccountManagePagePersonAccount.getValueEditText().setFocusableInTouchMode(true);
            } else {
                myAccountManagePagePersonAccount.getValueEditText().setFocusable(false);
                myAccountManagePagePersonAccount.getValueEditText().setFocusableInTouchMode(false);
            }

            myAccountManagePageName.getValueEditText().setText(StringUtils.nullToEmpty(memberInfo.getUserName()));
            myAccountManagePageName.getValueEditText().setHint(this.getString(R.string.my_account_name_hint_string));
            // Only the girl button is set here: "0" checks it, and any other value, including
            // empty, unchecks it.
            myAccountManagePageRadiobtnGirl.setChecked("0".equals(StringUtils.nullToEmpty(memberInfo.getGender())));
            myAccountManagePageBirthday.getValueTextview().setText(StringUtils.nullToEmpty(memberInfo.getBirthday()));
            myAccountManagePageAddr.getValueEditText().setText(StringUtils.nullToEmpty(memberInfo.getAddress()));
            myAccountManagePageAddr.getValueEditText().setHint(this.getString(R.string.txt_edit_text_hint));

            // An empty birthday, or an IsCanEditAllBirthday of "1", leaves the full date picker
            // available. A filled birthday with any other flag sets birthdayLocked.
            if (TextUtils.isEmpty(StringUtils.nullToEmpty(memberInfo.getBirthday())) || "1".equals(StringUtils.nullToEmpty(memberInfo.getIsCanEditAllBirthday()))) {
                birthdayLocked = false;
            } else {
                birthdayLocked = true;
            }

            // The watchers are attached after setText, so filling the fields does not fire them.
            // Each later fillForm call adds one more watcher per field, and each of them writes
            // the same text to the same model field.
            myAccountManagePagePersonAccount.getValueEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String editString = s.toString();
                    if (memberInfo == null) {
                        return;
                    }

                    // Every change to the text is copied into the model at once, so there is no
                    // separate step that gathers the form before saving.
                    memberInfo.setUserAccount(editString);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            myAccountManagePageName.getValueEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String editString = s.toString();
                    if (memberInfo == null) {
                        return;
                    }

                    memberInfo.setUserName(editString);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            myAccountManagePageAddr.getValueEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String editString = s.toString();
                    if (memberInfo == null) {
                        return;
                    }

                    memberInfo.setAddress(editString);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Reloads only while no model is held, so a restored or edited model is not overwritten.
     */
    @Override
    public void onNetworkRestored() {
        if (memberInfo == null) {
            loadMemberInfo();
        }
    }

    /**
     * Maps a RequestType back to the request that sends it. Any other value is ignored.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case GetMemberInfo:
                loadMemberInfo();
                break;
            case MaintainMemberInfo:
                saveMemberInfo();
                break;
        }
    }

    /**
     * A confirmed CheckAccount dialog leads to the save. A DateTimeDialogObject puts its date into
     * both the model and the birthday view.
     */
    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) object;
            switch (commonAlertDialogObject.getCommonActionTypeEnum()) {
                case CheckAccount:
                    saveMemberInfo();
                    break;
            }
        } else if (object instanceof DateTimeDialogObject) {
            DateTimeDialogObject dateTimeDialogObject = (DateTimeDialogObject) object;
            memberInfo.setBirthday(dateTimeDialogObject.getDateTime());
            myAccountManagePageBirthday.getValueTextview().setText(dateTimeDialogObject.getDateTime());
        }
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    @OnClick({R.id.my_account_manage_page_birthday, R.id.my_account_manage_page_sent, R.id.my_account_manage_page_radiobtn_boy, R.id.my_account_manage_page_radiobtn_girl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_account_manage_page_sent:
                // The keyboard is hidden first, so the toasts and dialogs that follow are not
                // covered by it.
                InputMethodManager inputMethodManager = (InputMethodManager) this.getActivityContext().getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(myAccountManagePageName.getWindowToken(), 0);
                // The account check uses the raw text, while the name check trims it. A name of "
                // " is rejected, but an account of "   " passes.
                if (TextUtils.isEmpty(myAccountManagePagePersonAccount.getValueEditText().getText().toString())) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.my_account_manage_person_account_error));
                    return;
                }
                if (TextUtils.isEmpty(myAccountManagePageName.getValueEditText().getText().toString().trim())) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.my_account_manage_name_error));
                    return;
                }
                if (TextUtils.isEmpty(myAccountManagePageName.getValueEditText().getText().toString())) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.my_account_manage_name_error));
                    return;
                }
                // Changing the account name needs a confirmation first
                if (!TextUtils.isEmpty(originalAccount) && !TextUtils.isEmpty(myAccountManagePagePersonAccount.getValueEditText().getText().toString()) && !originalAccount.equals(myAccountManagePagePersonAccount.getValueEditText().getText().toString())) {
                    // For example, originalAccount "amy01" and typed "amy02" show the
                    // confirmation, and the save waits for the CheckAccount action in
                    // onDialogAction. Matching text, or an empty originalAccount, saves directly.
                    DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.CheckAccount, getString(R.string.check_account_string), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.CANCEL));
                } else {
                    saveMemberInfo();
                }
                break;
            case R.id.my_account_manage_page_radiobtn_boy:
                if (memberInfo == null) {
                    return;
                }
                // Gender codes are "1" for the boy button and "0" for the girl button, matching
                // the "0" test in fillForm.
                memberInfo.setGender("1");
                break;
            case R.id.my_account_manage_page_radiobtn_girl:
                if (memberInfo == null) {
                    return;
                }
                memberInfo.setGender("0");
                break;
            case R.id.my_account_manage_page_birthday:
                if (memberInfo == null) {
                    return;
                }
                // Picks the picker's start date. The current birthday text is parsed if present,
                // and empty text gives 1 January 1990. If parsing fails, setTime is skipped, so
                // the calendar stays at today.
                Calendar calendar = Calendar.getInstance();
                try {
                    if (!TextUtils.isEmpty(myAccountManagePageBirthday.getValueTextview().getText().toString())) {
                        calendar.setTime(DateFormats.DATE_FORMAT.parse(myAccountManagePageBirthday.getValueTextview().getText().toString()));
                    } else {
                        calendar.set(Calendar.YEAR, 1990);
                        calendar.set(Calendar.MONTH, Calendar.JANUARY);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // A locked birthday goes to DateYearDialogFragment, given the current text and
                // STARTDATE.
                if (birthdayLocked) {
                    Fragment dateYearDialogFragment = ((FragmentActivity) getActivityContext()).getSupportFragmentManager().findFragmentByTag("DateYearDialogFragment");
                    // Looking the fragment up by tag first keeps a second tap from adding another
                    // copy while one is attached.
                    if (dateYearDialogFragment == null) {
                        dateYearDialogFragment = new DateYearDialogFragment();

                        Bundle bundle = new Bundle();
                        bundle.putParcelable("DateTimeDialogObject", new DateTimeDialogObject(DateTimeType.STARTDATE
                                , myAccountManagePageBirthday.getValueTextview().getText().toString()));
                        dateYearDialogFragment.setArguments(bundle);

                        ((FragmentActivity) getActivityContext()).getSupportFragmentManager().beginTransaction()
                                .add(dateYearDialogFragment, "DateYearDialogFragment").commit();
                    }
                } else {
                    // An unlocked birthday opens a full date picker. Calendar.MONTH is zero-based,
                    // as DatePicker expects, so January is 0 on both sides.
                    DatePickerDialogCompat datePickerDialogCompat = new DatePickerDialogCompat(getActivityContext(), R.style.DatePickerStyle, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialogCompat.getDatePicker().setCalendarViewShown(false);
                    // The positive button is relabelled, and the dialog itself is passed as its
                    // click listener.
                    datePickerDialogCompat.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sure_string), datePickerDialogCompat);
                    datePickerDialogCompat.show();
                }
                break;
        }
    }

    /**
     * Builds the chosen day in a Calendar and stores it formatted with DateFormats.DATE_FORMAT.
     * This is the same format the birthday click parses, so a picked date reopens on the same day.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, monthOfYear, dayOfMonth);
            Date date = new Date();
            date.setTime(calendar.getTimeInMillis());
            memberInfo.setBirthday(DateFormats.DATE_FORMAT.format(date));

            myAccountManagePageBirthday.getValueTextview().setText(memberInfo.getBirthday());
        }
    };

    /**
     * Views are bound before any field is touched. A model restored from the bundle is in place
     * before fillForm, so restored edits appear in the form.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account_manage);
        ButterKnife.bind(this);
        commonTitleTextview.setText(getString(R.string.account_manage_string));
        myAccountManagePageSent.setText(getString(R.string.submit_string));

        if (savedInstanceState != null) {
            memberInfo = savedInstanceState.getParcelable("MemberInfoModel");
        }
        InputMethodManager inputMethodManager = (InputMethodManager) this.getActivityContext().getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(myAccountManagePageName.getWindowToken(), 0);
        fillForm();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is fetched on resume only while no model is held, so a model restored from
        // saved state keeps its unsaved edits. A successful response sets memberInfo to the
        // server's copy.
        if (memberInfo == null) {
            loadMemberInfo();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The whole model, edits included, is stored so that onCreate can restore it and onResume
        // can skip the fetch.
        outState.putParcelable("MemberInfoModel", memberInfo);
        super.onSaveInstanceState(outState);
    }
}
