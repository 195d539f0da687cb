/*
 * Lets the user change phone numbers by typing both the current and the new number, requesting a
 * verification code for the new one, and submitting all three. The send button starts a countdown
 * at once, without waiting for the server's reply, and a launch with the "first" extra starts one
 * immediately. A main-thread Handler drives the countdown by re-posting a tick every second. The
 * countdown carries over when the screen is left: onPause stores a timestamp through
 * LocationManager and onResume subtracts the elapsed time, while isFirstLaunch decides whether
 * that adjustment applies. A successful change deletes the local account and returns to login.
 */
package com.lanbevex.main.changephone;

import account.LocationManager;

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

import app.api.ChangeCellphoneApi;
import app.api.LogoutApi;
import app.api.SendVerificationCodeApi;
import app.base.BaseActivity;
import app.image.DialogUtil;
import app.image.ToastUtil;
import app.model.DialogType;
import app.model.RequestType;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.apiModel.ChangeCellphoneNumberModel;
import com.lanbevex.apiModel.VerificationCodeModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.main.LoginActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;

import java.io.IOException;
import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Unlike the auth page, the old number here is typed by the user, and no account id is sent with
 * the change.
 */
public class ChangePhoneSetActivity extends BaseActivity {

    //title
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    //現手機號碼
    @BindView(R.id.change_phone_set_page_old_phone_edit)
    EditText changePhoneSetPageOldPhoneEdit;

    //新手機號碼
    @BindView(R.id.change_phone_set_page_new_phone_edit)
    EditText changePhoneSetPageNewPhoneEdit;

    //驗證碼
    @BindView(R.id.change_phone_set_page_authcode_edit)
    EditText changePhoneSetPageAuthcodeEdit;

    //時間
    @BindView(R.id.change_phone_set_page_time)
    Button changePhoneSetPageTime;

    //儲存
    @BindView(R.id.change_phone_set_page_sent_btn)
    Button changePhoneSetPageSentBtn;

    //傳入的手機號碼
    private String initialPhone = "";
    //存倒數秒數
    private String effectiveSec = "";
    //五分鐘 = 300秒
    private final int countdownTotal = 60 * 5;
    //是否已開始倒數
    private boolean isCounting = false;
    //剩餘秒數
    private int remainingSeconds = countdownTotal;
    //首次進入
    private boolean isFirstLaunch = false;
    //訊息編號
    private final int tickMessage = 0;
    /**
     * Both message ids are compile-time constants, as the switch in countdownHandler requires for
     * its case labels.
     */
    private final int errorMessage = 1;

    /**
     * 畫面更新
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case tickMessage:
                    // Decrements before checking. A countdown of 300 shows 299 first and reaches
                    // -1 after 300 ticks, which ends it and restores the send-code label. This
                    // tick does not set isCounting; startCountdown does.
                    --remainingSeconds;
                    if (remainingSeconds < 0) {
                        isCounting = false;
                        changePhoneSetPageTime.setText(getString(R.string.send_auth_code));
                    } else {
                        countdownHandler.sendEmptyMessageDelayed(tickMessage, 1000);
                        changePhoneSetPageTime.setText(remainingSeconds + " " + getString(R.string.seconds));
                    }
                    break;
                case errorMessage:
                    ToastUtil.showToast(getContext(), getString(R.string.request_failed));
                    break;
            }
        }
    };

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {

    }

    @Override
    public Context getContext() {
        return ChangePhoneSetActivity.this;
    }

    @OnClick({R.id.change_phone_set_page_time, R.id.change_phone_set_page_sent_btn})
    public void onClick(View view) {
        switch (view.getId()) {

            //發送驗證碼
            case R.id.change_phone_set_page_time:

                // During a countdown, taps on the send button are ignored without any message.
                if (!isCounting) {
                    if (TextUtils.isEmpty(changePhoneSetPageNewPhoneEdit.getText().toString())) {
                        ToastUtil.showToast(getContext(), getString(R.string.cp_msg));
                    } else {
                        // The countdown starts even if the request later fails; sendCodeCallback
                        // never stops it.
                        requestVerificationCode();
                        startCountdown();
                    }
                }
                break;

            //儲存
            case R.id.change_phone_set_page_sent_btn:

                // Fields are checked in screen order, and the first empty one gets its own toast.
                if (TextUtils.isEmpty(changePhoneSetPageOldPhoneEdit.getText().toString())) {
                    ToastUtil.showToast(getContext(), getString(R.string.please_input_old_phone));
                } else if (TextUtils.isEmpty(changePhoneSetPageNewPhoneEdit.getText().toString())) {
                    ToastUtil.showToast(getContext(), getString(R.string.cp_msg));
                } else if (TextUtils.isEmpty(changePhoneSetPageAuthcodeEdit.getText().toString())) {
                    ToastUtil.showToast(getContext(), getString(R.string.ae_msg));
                } else {
                    submitPhoneChange();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.change_phone_set_layout);
        // Binding must come after setContentView so the views exist in the inflated layout.
        ButterKnife.bind(this);

        commonTitleTextview.setText(getString(R.string.change_phone_title));
        if (savedInstanceState == null) {
            if (null != getIntent().getStringExtra("phone")) {
                initialPhone = getIntent().getStringExtra("phone");
            }

            // With "first" true, the countdown starts in onCreate below, and onResume skips its
            // elapsed-time step on this first resume.
            isFirstLaunch = getIntent().getBooleanExtra("first", false);
            // Clearing the pause time on a fresh start matters when "first" is false. In that case
            // onResume parses "", the parse throws, remainingSeconds becomes 0, and the first tick
            // ends the countdown and shows the send-code label.
            LocationManager.getInstance().setPauseTime(getContext(), "");
        } else {
            initialPhone = savedInstanceState.getString("phone", "");
            // A restore always sets isFirstLaunch. startCountdown then resumes from the saved
            // EffectiveSec, and onResume skips its elapsed-time step.
            isFirstLaunch = true;
            effectiveSec = savedInstanceState.getString("EffectiveSec", "");
        }

        // The phone passed in fills the new-number field, not the current-number field.
        changePhoneSetPageNewPhoneEdit.setText(initialPhone);

        if (isFirstLaunch) {
            startCountdown();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Cleared so every resume after a pause applies the elapsed-time adjustment.
        isFirstLaunch = false;
        countdownHandler.removeMessages(tickMessage);
        LocationManager.getInstance().setPauseTime(getContext(), Calendar.getInstance().getTimeInMillis() + "");
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!isFirstLaunch) {
            try {
                // Elapsed whole seconds are subtracted. For example, 200 left and a return after
                // 30 seconds gives 170, and the tick shows 169. A finished countdown sitting at -1
                // is clamped to 0 and ends again on the tick.
                long time = Long.parseLong(LocationManager.getInstance().getPauseTime(getContext()));
                long difSec = (Calendar.getInstance().getTimeInMillis() - time) / 1000;
                remainingSeconds = remainingSeconds - (int) difSec;
                if (remainingSeconds < 0) {
                    remainingSeconds = 0;
                }
            } catch (Exception e) {
                // An empty or unparsable pause time ends any countdown.
                remainingSeconds = 0;
            }

            // Ticks restart on every resume after a pause, even if no countdown was running.
            countdownHandler.sendEmptyMessage(tickMessage);
            LocationManager.getInstance().setPauseTime(getContext(), "");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("phone", initialPhone);
        outState.putBoolean("first", isFirstLaunch);
        outState.putString("EffectiveSec", remainingSeconds + "");
        // EffectiveSec is saved as text and read back by startCountdown after recreation.
        super.onSaveInstanceState(outState);
    }

    /**
     * 送出修改
     */
    private void submitPhoneChange() {
        // The account id is sent as "", and the old number is taken from the user's input.
        ChangeCellphoneApi.changeCellphoneNumber(getContext(), changePhoneCallback, changePhoneSetPageOldPhoneEdit.getText().toString(), changePhoneSetPageNewPhoneEdit.getText().toString(), changePhoneSetPageAuthcodeEdit.getText().toString(), "");
    }

    private Callback changePhoneCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Failures only post errorMessage to handler; no dialog is shown here.
            handler.sendEmptyMessage(errorMessage);
        }

        @Override
        public void onResponse(Call call, Response response) {

            // A non-2xx reply counts as a failure, and its body is not read.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(errorMessage);
            } else {
                ChangeCellphoneNumberModel changeCellphoneNumberModel = null;
                try {
                    // An error while reading or parsing the body leaves the model null, which shows
                    // the generic error dialog.
                    changeCellphoneNumberModel = new Gson().fromJson(response.body().string(), ChangeCellphoneNumberModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                final ChangeCellphoneNumberModel finalChangeCellphoneNumberModel = changeCellphoneNumberModel;

                // The response arrives off the main thread, so UI work is moved onto it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalChangeCellphoneNumberModel == null) {
                            //錯誤訊息提示
                            CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(DialogType.Alert, getString(R.string.error_response), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                            DialogUtil.showCommonAlertDialog(getContext(), commonAlertDialogObject);
                        } else {
                            // A non-empty errorMsg means the server refused the change, and its
                            // text is shown as-is.
                            if (!TextUtils.isEmpty(finalChangeCellphoneNumberModel.getErrorMsg())) {
                                //錯誤訊息提示
                                CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(DialogType.Alert, finalChangeCellphoneNumberModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                                DialogUtil.showCommonAlertDialog(getContext(), commonAlertDialogObject);
                            } else {
                                //換號完成
                                UserAccountModelDAO.deleteUserAccountModel(getContext());

                                LocationManager.clear();

                                LogoutApi.logout(getContext());

                                Intent go_login = new Intent(getContext(), LoginActivity.class);
                                go_login.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                go_login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                // Without CLEAR_TASK, only activities above an existing
                                // LoginActivity in the task are removed by CLEAR_TOP.
                                go_login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                startActivity(go_login);
                            }
                        }
                    }
                });
            }
        }
    };

    private void startCountdown() {
        isCounting = true;
        // Always restarts from the full 300 seconds. The only exception is during onCreate after a
        // restore, when the saved value is used.
        remainingSeconds = countdownTotal;
        if (isFirstLaunch && !TextUtils.isEmpty(effectiveSec)) {
            try {
                remainingSeconds = Integer.valueOf(effectiveSec);
                // Cleared after use so later restarts from the send button start at
                // countdownTotal. An unparsable saved value keeps 300.
                effectiveSec = "";
            } catch (Exception e) {
            }
        }
        // The first tick runs immediately, so the button shows one second less at once.
        countdownHandler.sendEmptyMessage(tickMessage);
    }

    private void requestVerificationCode() {
        // Requests a code for the number typed as the new one.
        SendVerificationCodeApi.sendVerificationCode(getContext(), sendCodeCallback, changePhoneSetPageNewPhoneEdit.getText().toString(), "2");
    }

    private Callback sendCodeCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(errorMessage);
        }

        @Override
        public void onResponse(Call call, Response response) {

            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(errorMessage);
            } else {
                final VerificationCodeModel verificationCodeModel;

                VerificationCodeModel temp;

                try {
                    temp = new Gson().fromJson(response.body().string(), VerificationCodeModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    // A body that cannot be read or parsed leaves the model null, which shows the
                    // generic error dialog.
                    temp = null;
                }

                verificationCodeModel = temp;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (verificationCodeModel == null) {
                            //錯誤訊息提示
                            CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(DialogType.Alert, getString(R.string.error_response), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                            DialogUtil.showCommonAlertDialog(getContext(), commonAlertDialogObject);
                        } else {
                            // Only errors are shown; a successful reply needs no action because
                            // the countdown began at the tap.
                            if (!TextUtils.isEmpty(verificationCodeModel.getErrorMsg())) {
                                //錯誤訊息提示
                                CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(DialogType.Alert, verificationCodeModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                                DialogUtil.showCommonAlertDialog(getContext(), commonAlertDialogObject);
                            }
                        }
                    }
                });
            }
        }
    };
}
