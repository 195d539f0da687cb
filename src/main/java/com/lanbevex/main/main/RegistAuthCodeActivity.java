/*
 * Shows the phone number, sends a verification code on request, runs a resend countdown on the
 * timer button and checks the entered code with the server. Clicks reach requestAuthCode or
 * submitVerificationCode through onClick. Their OkHttp callbacks parse a VerificationCodeModel off
 * the UI thread, then show an alert or open RegistInformationActivity. countdownSec, counting and
 * first are shared by the click handler, the tick handler and the lifecycle methods: onPause
 * stores a timestamp and stops ticking, onResume subtracts the elapsed seconds, and
 * onSaveInstanceState and onCreate carry the remaining seconds across recreation.
 */
package com.lanbevex.main.main;

import com.lanbevex.R;

import app.image.DialogUtil;
import app.image.StringUtils;
import app.image.ToastUtil;
import app.model.DialogType;
import app.model.RequestType;
import app.api.CheckVerificationCodeApi;
import app.api.SendVerificationCodeApi;
import app.base.BaseActivity;
import account.LocationManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;

import java.io.IOException;
import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class RegistAuthCodeActivity extends BaseActivity {
    @BindView(R.id.regist_authCode_page_tip)
    TextView registAuthCodePageTip;
    @BindView(R.id.regist_authCode_page_authcode_edit)
    EditText registAuthCodePageAuthcodeEdit;
    @BindView(R.id.regist_authCode_page_time)
    Button registAuthCodePageTime;
    @BindView(R.id.regist_authCode_page_nextBtn)
    Button registAuthCodePageNextBtn;
    @BindView(R.id.commonTitle_textview)
    TextView commonTitleTextview;
    /**
     * The number the code is sent to and checked against. It is filled from the intent or saved
     * state and passed on to RegistInformationActivity.
     */
    private String phone = "";
    /**
     * The countdown length in seconds, held as text, from the EffectiveSec extra or saved state.
     * startCountdown reads it only when first is true.
     */
    private String effectiveSec = "";
    /**
     * True while ticks run. The timer button is ignored until the countdown drops below zero and
     * clears this flag.
     */
    private boolean counting = false;
    /**
     * When true, startCountdown uses effectiveSec and onResume skips its elapsed-time correction.
     * onPause always resets it to false, so every later resume applies the correction.
     */
    private boolean first = false;
    private final int defaultCountdownSec = 300;
    private int countdownSec = defaultCountdownSec;
    /**
     * These must stay final with constant initializers, because countdownHandler uses them as
     * switch case labels and those must be compile-time constants.
     */
    private final int tickMessage = 0;
    private final int errorMessage = 1;
    /**
     * Blocks a second send request while one is in flight. Both sendCodeCallback paths clear it.
     */
    private boolean sending = false;

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case CheckVerificationCode:
                submitVerificationCode();

                break;

        }
    }

    private void submitVerificationCode() {
        // Sends the typed code together with the stored phone. The outcome arrives in
        // verifyCallback.
        CheckVerificationCodeApi.checkVerificationCode(
                getContext(),
                verifyCallback,
                phone,
                registAuthCodePageAuthcodeEdit.getText().toString(),
                "0");
    }

    private void requestAuthCode() {
        if (sending) {
            return;
        }

        sending = true;
        // The progress indicator is dismissed in the UI-thread branch of sendCodeCallback.
        showProgress();
        SendVerificationCodeApi.sendVerificationCode(
                getContext(),
                sendCodeCallback,
                phone,
                "0");
    }

    /**
     * Resets countdownSec and starts the tick chain. With first set, effectiveSec overrides the
     * default: "120" gives 120, while an empty or non-numeric value falls back to 300. The
     * immediate tick decrements before display, so 120 shows 119 first and the button resets after
     * about 120 seconds.
     */
    private void startCountdown() {
        counting = true;

        countdownSec = defaultCountdownSec;
        if (first) {
            try {
                countdownSec = Integer.valueOf(effectiveSec);
            } catch (Exception e) {
                countdownSec = defaultCountdownSec;
            }
        }

        countdownHandler.sendEmptyMessage(tickMessage);
    }

    @Override
    public Context getContext() {
        return this;
    }


    @OnClick({R.id.regist_authCode_page_time, R.id.regist_authCode_page_nextBtn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.regist_authCode_page_time:
                if (counting) {
                    break;
                }

                // The countdown starts before the request, so the button is already locked even if
                // sending fails.
                startCountdown();
                requestAuthCode();

                break;

            case R.id.regist_authCode_page_nextBtn:
                // An empty code is rejected locally with a toast and never sent.
                if (TextUtils.isEmpty(registAuthCodePageAuthcodeEdit.getText().toString())) {
                    ToastUtil.showToast(getContext(), getString(R.string.regist_authCode_alert_tip));
                    break;
                }
                submitVerificationCode();

                break;

        }
    }

    // Message 0 ticks the countdown once per second, message 1 shows a general error
    private android.os.Handler countdownHandler = new android.os.Handler() {
        // The no-argument Handler binds to the looper of the thread constructing the activity, so
        // these messages run where the views may be updated.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case tickMessage:
                    // Worked case: at countdownSec 1 this tick shows 0. The next tick makes it -1,
                    // which clears counting, restores the button label and clears first.
                    countdownSec--;
                    if (countdownSec < 0) {
                        counting = false;
                        registAuthCodePageTime.setText(getString(R.string.regist_authCode_page_time_getAuth));
                        first = false;
                    } else {
                        // The next tick is queued one second out. onPause removes it with
                        // removeMessages, which breaks the chain.
                        countdownHandler.sendEmptyMessageDelayed(tickMessage, 1000);
                        registAuthCodePageTime.setText(countdownSec + " " + getString(R.string.regist_authCode_page_time_seconds));


                    }

                    break;

                case errorMessage:
                    ToastUtil.showToast(getContext(), getString(R.string.general_error));
                    break;

            }
        }
    };

    /**
     * OkHttp calls this on a background thread, so the body is parsed here and all UI work goes
     * through runOnUiThread.
     */
    private Callback verifyCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);

        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            VerificationCodeModel verificationCode = null;
            try {
                // A read or parse failure leaves verificationCode null, and the UI branch reports
                // that with the no-internet alert.
                verificationCode = new Gson().fromJson(response.body().string(),
                        VerificationCodeModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final VerificationCodeModel verificationResult = verificationCode;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (verificationResult == null) {
                        DialogUtil.showCommonAlertDialog(
                                getContext(),
                                new CommonAlertDialogObject(
                                        DialogType.Alert,
                                        getString(R.string.no_internet_tip),
                                        CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogButtonType.NULL));

                        return;
                    }

                    // checkLiveStatus receives CheckVerificationCode, which navigateTo maps back
                    // to submitVerificationCode. A false result ends the handling here.
                    if (!checkLiveStatus(verificationResult.getLiveStatus(), RequestType.CheckVerificationCode)) {
                        return;
                    }

                    // A non-empty errorMsg is shown to the user as given. Only an empty one counts
                    // as success.
                    if (!TextUtils.isEmpty(verificationResult.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(
                                getContext(),
                                new CommonAlertDialogObject(
                                        DialogType.Alert,
                                        verificationResult.getErrorMsg(),
                                        CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogButtonType.NULL));

                        return;
                    }

                    // The phone number is carried to the next screen. This activity is not
                    // finished, so Back returns here.
                    Intent intent = new Intent(getContext(), RegistInformationActivity.class);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                }
            });
        }
    };

    private Callback sendCodeCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);

            // sending is cleared on failure too, so another request is possible once counting
            // ends.
            sending = false;
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Cleared before the status check so that every response path allows a new request.
            sending = false;

            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            VerificationCodeModel verificationCode = null;
            try {
                verificationCode = new Gson().fromJson(response.body().string(),
                        VerificationCodeModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final VerificationCodeModel verificationResult = verificationCode;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Dismissed first so the progress indicator goes away on each outcome handled
                    // below.
                    dismissProgress();

                    if (verificationResult == null) {
                        DialogUtil.showCommonAlertDialog(
                                getContext(),
                                new CommonAlertDialogObject(
                                        DialogType.Alert,
                                        getString(R.string.no_internet_tip),
                                        CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogButtonType.NULL));

                        return;
                    }

                    if (!TextUtils.isEmpty(verificationResult.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(
                                getContext(),
                                new CommonAlertDialogObject(
                                        DialogType.Alert,
                                        verificationResult.getErrorMsg(),
                                        CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogButtonType.NULL));

                        return;
                    }

                    // The server's effective seconds replace the running countdown, and the next
                    // tick counts down from that value. A value that does not parse leaves the
                    // current countdown untouched.
                    try {
                        countdownSec = Integer.valueOf(
                                StringUtils.nullToEmpty(verificationResult.getEffectiveSec()));
                    } catch (Exception e) {

                    }
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_authcode);
        ButterKnife.bind(this);

        commonTitleTextview.setText(getString(R.string.regist_authCode_title));

        // A fresh start reads the intent extras and clears the stored pause time. A recreation
        // restores from the bundle and forces first so the countdown resumes.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("phone") != null) {
                phone = getIntent().getStringExtra("phone");
            }

            first = getIntent().getBooleanExtra("first", false);

            if (getIntent().getStringExtra("EffectiveSec") != null) {
                effectiveSec = getIntent().getStringExtra("EffectiveSec");
            }

            // Clearing the stored time keeps a timestamp from an earlier visit out of the
            // arithmetic in onResume.
            LocationManager.getInstance().setVerificationCodeTime(getContext(), "");

        } else {
            phone = savedInstanceState.getString("phone", "");
            first = true;
            // This holds the remaining seconds written by onSaveInstanceState. For example, "87"
            // makes startCountdown restart at 87 and show 86 first.
            effectiveSec = savedInstanceState.getString("EffectiveSec", "");

        }

        registAuthCodePageTip.setText(getString(R.string.regist_authCode_page_tip) + phone);

        // Without first, the countdown does not start here; onResume sends the first tick instead.
        if (first) {
            startCountdown();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Resetting first makes the next onResume correct countdownSec for the time spent away.
        first = false;
        countdownHandler.removeMessages(tickMessage);

        // Remember when the countdown was paused
        LocationManager.getInstance().setVerificationCodeTime(getContext(), Calendar.getInstance().getTimeInMillis() + "");
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!first) {
            // Subtract the seconds spent in the background from the countdown
            try {
                // Elapsed whole seconds since onPause, truncated by integer division. Paused at
                // 120 and back after 45.8 s gives 45, so countdownSec becomes 75 and the tick
                // below shows 74. After 200 s the result would be -80, which is clamped to 0.
                long countDownTime = Long.parseLong(LocationManager.getInstance().getVerificationCodeTime(getContext()));
                long time = (Calendar.getInstance().getTimeInMillis() - countDownTime) / 1000;
                countdownSec -= time;

                if (countdownSec < 0) {
                    countdownSec = 0;
                }

            } catch (Exception e) {
                // A missing or non-numeric timestamp zeroes the countdown, so the following tick
                // takes it to -1 and restores the button label.
                countdownSec = 0;
            }

            // This tick also restarts the chain that onPause stopped.
            countdownHandler.sendEmptyMessage(tickMessage);
            // Cleared so a later resume cannot subtract the same interval twice.
            LocationManager.getInstance().setVerificationCodeTime(getContext(), "");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("phone", phone);
        outState.putBoolean("first", first);
        // countdownSec is saved under the key that onCreate reads into effectiveSec, so a
        // recreated screen resumes from the remaining seconds.
        outState.putString("EffectiveSec", countdownSec + "");
        super.onSaveInstanceState(outState);
    }
}
