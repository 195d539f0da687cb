/*
 * Runs the password-recovery screen: sends a verification code to the entered phone number, counts
 * down before another code can be requested, and checks the entered code before opening
 * ResetPwdActivity. Clicks reach onClick, which calls requestAuthCode or verifyAuthCode; their
 * OkHttp callbacks parse the reply with Gson and switch to the UI thread to show a dialog, start
 * the countdown or move on. The countdown runs through countdownHandler, which reschedules itself
 * each second and shares remainingSeconds and countingDown with the callbacks and lifecycle
 * methods. onPause, onResume, onSaveInstanceState and onCreate carry the countdown across pauses
 * and recreation using a stored pause time and a saved bundle value.
 */
package com.lanbevex.main.main;

import com.lanbevex.R;

import app.api.CheckVerificationCodeApi;
import app.api.SendVerificationCodeApi;
import app.base.BaseActivity;
import app.image.DialogUtil;
import app.image.StringUtils;
import app.image.ToastUtil;
import account.LocationManager;
import app.model.DialogType;
import app.model.RequestType;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.apiModel.VerificationCodeModel;
import com.lanbevex.object.common.CommonAlertDialogObject;

import java.io.IOException;
import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ForgetPwdActivity extends BaseActivity {

    /**
     * Default countdown length in seconds; onResume only resumes a countdown when remainingSeconds
     * is below this.
     */
    private final int countdownLimit = 300;

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.forget_pwd_page_code)
    TextView forgetPwdPageCode;
    @BindView(R.id.forget_pwd_page_phone_edit)
    EditText forgetPwdPagePhoneEdit;
    @BindView(R.id.forget_pwd_page_auth_edit)
    EditText forgetPwdPageAuthEdit;
    @BindView(R.id.forget_pwd_page_auth_btn)
    TextView forgetPwdPageAuthBtn;
    @BindView(R.id.forget_pwd_page_sent_btn)
    Button forgetPwdPageSentBtn;

    /**
     * True while ticks are running; onClick ignores the request-code button while it is set.
     */
    private boolean countingDown = false;
    /**
     * Seconds left on the countdown. The tick handler, the lifecycle methods and sendCodeCallback
     * all read and write it.
     */
    private int remainingSeconds = countdownLimit;
    private String effectiveSec = "";
    /**
     * Set while a send request is in flight so a second tap cannot start another; cleared in both
     * send callbacks.
     */
    private boolean requestPending = false;
    private boolean resendable = true;
    private final int minCountdown = 0;
    /**
     * Built with the no-argument Handler constructor, so it uses the looper of the thread that
     * creates the activity, and its ticks can update views directly.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // Each message 0 is one tick. Example: from 2 the ticks show "1" then "0" seconds,
                // and the third tick drops to -1, ends the countdown and restores the button
                // label.
                case 0:
                    countingDown = true;
                    remainingSeconds--;
                    if (remainingSeconds < minCountdown) {
                        countingDown = false;
                        if (resendable)
                            forgetPwdPageAuthBtn.setText(getString(R.string.Account_Page_013));
                        else
                            forgetPwdPageAuthBtn.setText(getString(R.string.Account_Page_016));
                    } else {
                        // Schedules the next tick a second later; onPause removes it so no ticks
                        // run while paused.
                        countdownHandler.sendEmptyMessageDelayed(0, 1000);
                        forgetPwdPageAuthBtn.setText(remainingSeconds + " " + getString(R.string.common_unit_second_text));
                    }

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored as a string; onCreate parses it back, and a value that fails to parse leaves the
        // default.
        outState.putString("EffectiveSec", "" + remainingSeconds);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        countdownHandler.removeMessages(0);
        // Records the pause moment in milliseconds so onResume can subtract the time spent away.
        LocationManager.getInstance().setPauseTime(getContext(), "" + Calendar.getInstance().getTimeInMillis());
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!TextUtils.isEmpty(LocationManager.getInstance().getPauseTime(getContext()))) {
            // Only a countdown that has already moved below the default is adjusted and restarted.
            if (remainingSeconds < countdownLimit) {
                try {
                    long keepTimeSec = Long.parseLong(LocationManager.getInstance().getPauseTime(getContext()));
                    long currentTimeSec = Calendar.getInstance().getTimeInMillis();
                    // Example: 120 seconds left and a pause of 45,300 ms gives 45 whole seconds,
                    // so 75 remain and the next tick shows 74.
                    long deltaSec = (currentTimeSec - keepTimeSec) / 1000;

                    remainingSeconds = (int) (remainingSeconds - deltaSec);
                    if (remainingSeconds < 0)
                        remainingSeconds = 0;
                } catch (Exception e) {
                    // An unreadable pause time ends the countdown on the next tick instead of
                    // restarting it from a guess.
                    remainingSeconds = 0;
                }

                // Restarts the ticks that onPause removed.
                countdownHandler.sendEmptyMessage(0);
            }
        }

        // Cleared after every resume so the same pause time is never subtracted twice.
        LocationManager.getInstance().setPauseTime(getContext(), "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_pwd);
        ButterKnife.bind(this);

        // A fresh start drops any pause time left by an earlier instance so onResume does not
        // apply it.
        if (savedInstanceState == null)
            LocationManager.getInstance().setPauseTime(getContext(), "");
        else {
            effectiveSec = savedInstanceState.getString("EffectiveSec", "");
            try {
                remainingSeconds = Integer.valueOf(effectiveSec);
            } catch (Exception ignore) {

            }
        }

        commonTitleTextview.setText(getString(R.string.Account_Page_006));
        forgetPwdPageCode.setText("+886");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Kept when the screen is only recreated (a rotation): the new instance's onResume still
        // needs it to resume the countdown.
        if (isFinishing())
            LocationManager.getInstance().setPauseTime(getContext(), "");
    }

    @Override
    public Context getContext() {
        return ForgetPwdActivity.this;
    }

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {
        // Only CheckVerificationCode is handled; it resends the code check, the step at which
        // verifyCodeCallback stopped.
        switch (requestType) {
            case CheckVerificationCode:
                verifyAuthCode();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.forget_pwd_page_code, R.id.forget_pwd_page_auth_btn, R.id.forget_pwd_page_sent_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_pwd_page_code:
                ToastUtil.showToast(getContext(), "選擇國家");
                break;
            case R.id.forget_pwd_page_auth_btn:
                // While the countdown runs, taps on this button do nothing; otherwise an empty
                // phone field shows an error instead of sending.
                if (!countingDown) {
                    if (TextUtils.isEmpty(forgetPwdPagePhoneEdit.getText().toString())) {
                        ToastUtil.showToast(getContext(), getString(R.string.Account_Error_Message_001));
                        return;
                    }
                    requestAuthCode();
                }
                break;
            case R.id.forget_pwd_page_sent_btn:
                // Both the phone and the code fields must be filled before the code is checked.
                if (TextUtils.isEmpty(forgetPwdPagePhoneEdit.getText().toString())) {
                    ToastUtil.showToast(getContext(), getString(R.string.Account_Error_Message_001));
                    return;
                }
                if (TextUtils.isEmpty(forgetPwdPageAuthEdit.getText().toString())) {
                    ToastUtil.showToast(getContext(), getString(R.string.Account_Error_Message_003));
                    return;
                }
                verifyAuthCode();
                break;
            default:
                break;
        }
    }

    private void verifyAuthCode() {
        CheckVerificationCodeApi.checkVerificationCode(getContext(), verifyCodeCallback, forgetPwdPagePhoneEdit.getText().toString(), forgetPwdPageAuthEdit.getText().toString(),"1");
    }

    private void requestAuthCode() {
        // Drops the tap while a previous send has not yet answered.
        if (requestPending)
            return;

        requestPending = true;
        SendVerificationCodeApi.sendVerificationCode(getContext(), sendCodeCallback, forgetPwdPagePhoneEdit.getText().toString(),"1");
    }

    /**
     * OkHttp calls this on a background thread, so any view change goes through runOnUiThread.
     */
    private Callback sendCodeCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Cleared first, on failure and on every response, so a later tap can send again.
            requestPending = false;
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            requestPending = false;

            // A failed call and a non-success status both send message 1 to the handler field.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            } else {
                VerificationCodeModel codeModel;
                try {
                    Gson gson = new Gson();
                    // An unreadable body or malformed JSON leaves codeModel null, which shows the
                    // generic error dialog.
                    codeModel = gson.fromJson(response.body().string(), VerificationCodeModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    codeModel = null;
                }
                final VerificationCodeModel finalModel = codeModel;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (finalModel == null) {
                            CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(DialogType.Alert, getString(R.string.common_error_text), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                            DialogUtil.showCommonAlertDialog(getContext(), dialogObject);
                            return;
                        }
                        // A non-empty error message is shown and no countdown starts.
                        if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                            DialogUtil.showCommonAlertDialog(getContext(), dialogObject);
                            return;
                        }

                        // The reply's EffectiveSec sets the countdown length; a value that fails
                        // to parse keeps the current remainingSeconds. Example: "180" makes the
                        // first tick show 179.
                        try {
                            remainingSeconds = Integer.valueOf(StringUtils.nullToEmpty(finalModel.getEffectiveSec()));
                        } catch (Exception ignore) {

                        }
                        // Set before the first tick so the button is blocked at once.
                        countingDown = true;
                        countdownHandler.sendEmptyMessage(0);
                    }
                });
            }
        }
    };

    /**
     * Unlike sendCodeCallback it does not touch requestPending, so repeated checks are not
     * blocked.
     */
    private Callback verifyCodeCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            } else {
                VerificationCodeModel codeModel;
                try {
                    Gson gson = new Gson();
                    codeModel = gson.fromJson(response.body().string(), VerificationCodeModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    codeModel = null;
                }
                final VerificationCodeModel finalModel = codeModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A body that could not be read or parsed shows the generic error dialog.
                        if (finalModel == null) {
                            CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(DialogType.Alert, getString(R.string.common_error_text), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                            DialogUtil.showCommonAlertDialog(getContext(), dialogObject);
                            return;
                        }

                        // Stops here when checkLiveStatus returns false. navigateTo can later
                        // rerun verifyAuthCode for CheckVerificationCode.
                        if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.CheckVerificationCode))
                            return;

                        // An error message stops here; only an empty one moves on to the reset
                        // screen.
                        if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                            DialogUtil.showCommonAlertDialog(getContext(), dialogObject);
                        } else {
                            // Passes the phone number as the "Cellphone" extra; this activity
                            // stays open below the new one.
                            Intent intent = new Intent(getContext(), ResetPwdActivity.class);
                            intent.putExtra("Cellphone", forgetPwdPagePhoneEdit.getText().toString());
                            startActivity(intent);
                        }
                    }
                });
            }
        }
    };
}
