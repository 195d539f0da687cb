/*
 * Lets the user replace the phone number passed in the starting Intent. It requests a verification
 * code for the new number, shows the code's remaining lifetime as a countdown on the send button,
 * then submits the old number, new number, code and account id. A main-thread Handler drives the
 * countdown by re-posting a tick every second until remainingSeconds drops below zero. The
 * countdown carries over when the screen is left: onPause stops the ticks and stores a timestamp
 * through LocationManager, onResume subtracts the elapsed seconds, and onSaveInstanceState keeps
 * the seconds across recreation. A successful change deletes the local account and restarts at the
 * login screen.
 */
package com.lanbevex.main.changephone;

import account.LocationManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.api.ChangeCellphoneApi;
import app.api.LogoutApi;
import app.api.SendVerificationCodeApi;
import app.base.BaseActivity;
import app.image.DialogUtil;
import app.image.StringUtils;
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
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.main.LoginActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;

import java.io.IOException;
import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 改手機號碼認證頁面
 */
public class ChangePhoneAuthActivity extends BaseActivity {

    //title
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    //新手機
    @BindView(R.id.change_phone_auth_page_phone_edit)
    EditText changePhoneAuthPagePhoneEdit;

    //舊手機
    @BindView(R.id.change_phone_auth_page_old_phone)
    TextView changePhoneAuthPageOldPhone;

    //驗證碼
    @BindView(R.id.change_phone_auth_page_authcode_edit)
    EditText changePhoneAuthPageAuthcodeEdit;

    //發送驗證碼
    @BindView(R.id.change_phone_auth_page_time)
    Button changePhoneAuthPageTime;

    //儲存
    @BindView(R.id.change_phone_auth_page_save_btn)
    Button changePhoneAuthPageSaveBtn;


    /**
     * Current number from the "cellphone" extra or the saved state. It is shown read-only and sent
     * back as the old number when saving, and stays null if a fresh start has no such extra.
     */
    private String cellPhone;
    //是否已開始倒數
    private boolean isCountingDown = false;
    //存USR_AccountInfo_ID
    private String accountInfoId = "";
    //存倒數秒數
    private String effectiveSec = "";
    //五分鐘 = 300秒
    private final int countdownTotal = 60 * 5;
    //剩餘秒數
    private int remainingSeconds = countdownTotal;
    //訊息編號
    private final int tickMessage = 0;
    /**
     * Both message ids are compile-time constants, which the switch in countdownHandler needs for
     * its case labels.
     */
    private final int errorMessage = 1;

    //是否從首頁點選 返回首頁
    private boolean fromMain = false;

    /**
     * 畫面更新
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick decrements first, then either schedules the next tick one second later or
            // ends the countdown. Starting from 300, the button shows 299 first and reaches 0
            // after 299 more ticks. The next tick takes it to -1, which restores the send-code
            // label.
            switch (msg.what) {
                case tickMessage:
                    // Set on every tick, not only when the code is sent, so a countdown restarted
                    // by onResume after recreation (where isCountingDown starts false) still
                    // blocks a second send request.
                    isCountingDown = true;
                    --remainingSeconds;

                    if (remainingSeconds < 0) {
                        isCountingDown = false;
                        changePhoneAuthPageTime.setText(getString(R.string.send_auth_code));
                    } else {
                        countdownHandler.sendEmptyMessageDelayed(tickMessage, 1000);
                        changePhoneAuthPageTime.setText(remainingSeconds + " " + getString(R.string.seconds));
                    }
                    break;
                case errorMessage:
                    // Shown on the UI thread because countdownHandler is created on it.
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
        return ChangePhoneAuthActivity.this;
    }

    /**
     * Sending a code needs only the new number; saving needs the new number and the code. The old
     * number is not checked because it comes from the Intent rather than from user input.
     */
    @OnClick({R.id.change_phone_auth_page_time, R.id.change_phone_auth_page_save_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            //發送驗證碼
            case R.id.change_phone_auth_page_time:
                // Taps on the send button while a countdown is running are ignored without any
                // message.
                if (!isCountingDown) {
                    if (TextUtils.isEmpty(changePhoneAuthPagePhoneEdit.getText().toString())) {
                        ToastUtil.showToast(getContext(), getString(R.string.please_input_cellphone));
                    } else {
                        requestVerificationCode();
                    }
                }
                break;
            //儲存
            case R.id.change_phone_auth_page_save_btn:

                if (TextUtils.isEmpty(changePhoneAuthPagePhoneEdit.getText().toString())) {
                    ToastUtil.showToast(getContext(), getString(R.string.cp_msg));
                } else if (TextUtils.isEmpty(changePhoneAuthPageAuthcodeEdit.getText().toString())) {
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

        setContentView(R.layout.change_phone_auth_layout);
        // Binding must come after setContentView, because the views are looked up in the layout
        // just inflated.
        ButterKnife.bind(this);

        commonTitleTextview.setText(getString(R.string.change_phone_title));

        // A null bundle means a fresh start, so values come from the Intent. Otherwise they come
        // from what onSaveInstanceState stored.
        if (savedInstanceState == null) {
            if (null != getIntent().getStringExtra("cellphone")) {
                cellPhone = getIntent().getStringExtra("cellphone");
            }

            if (null != getIntent().getStringExtra("USR_AccountInfo_ID")) {
                accountInfoId = getIntent().getStringExtra("USR_AccountInfo_ID");
            }

            fromMain = getIntent().getBooleanExtra("isMain", false);

            // Clears any stored pause time, so onResume on a fresh start finds it empty and leaves
            // a countdown that has not begun untouched.
            LocationManager.getInstance().setPauseTime(getContext(), "");

        } else {
            cellPhone = savedInstanceState.getString("cellphone", "");
            accountInfoId = savedInstanceState.getString("USR_AccountInfo_ID", "");
            fromMain = savedInstanceState.getBoolean("isMain", false);
            effectiveSec = savedInstanceState.getString("EffectiveSec", "");
            try {
                // If the saved text is not a number, the exception is ignored and remainingSeconds
                // stays at countdownTotal, which onResume reads as no countdown running.
                remainingSeconds = Integer.valueOf(effectiveSec);
            } catch (Exception e) {
            }
        }

        changePhoneAuthPageOldPhone.setText(cellPhone);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // When opened from the main page, Back brings MainPageActivity forward with SINGLE_TOP
            // and CLEAR_TOP, removing the activities above it rather than stacking a new copy.
            if (fromMain) {
                Intent go_main = new Intent(getContext(), MainPageActivity.class);
                go_main.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                go_main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(go_main);
            }
            finish();
        }

        // Returns false for every key, including Back after finish has been called.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Only tick messages are removed; the countdown is resumed from the timestamp stored on
        // the next line.
        countdownHandler.removeMessages(tickMessage);
        LocationManager.getInstance().setPauseTime(getContext(), Calendar.getInstance().getTimeInMillis() + "");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A non-empty pause time together with remainingSeconds below countdownTotal is taken to
        // mean a countdown has run. With no pause time, or with remainingSeconds at its initial
        // 300, nothing is adjusted.
        if (!TextUtils.isEmpty(LocationManager.getInstance().getPauseTime(getContext())) && remainingSeconds < countdownTotal) {

            try {
                long time = Long.parseLong(LocationManager.getInstance().getPauseTime(getContext()));
                // Elapsed time is truncated to whole seconds. For example, 120 seconds left and a
                // return after 45.8 seconds gives 75, and the tick below shows 74.
                long difSec = (Calendar.getInstance().getTimeInMillis() - time) / 1000;
                remainingSeconds = remainingSeconds - (int) difSec;
                if (remainingSeconds < 0) {
                    remainingSeconds = 0;
                }
            } catch (Exception e) {
                // An unparsable pause time ends the countdown: 0 becomes -1 on the next tick,
                // which resets the button label.
                remainingSeconds = 0;
            }

            // Restarts the ticks immediately instead of waiting a second. This also sets
            // isCountingDown again.
            countdownHandler.sendEmptyMessage(tickMessage);
        }

        // Cleared on every resume so a timestamp is used once only.
        LocationManager.getInstance().setPauseTime(getContext(), "");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The seconds are stored as text under "EffectiveSec" and parsed back in onCreate.
        outState.putString("cellphone", cellPhone);
        outState.putString("USR_AccountInfo_ID", accountInfoId);
        outState.putBoolean("isMain", fromMain);
        outState.putString("EffectiveSec", remainingSeconds + "");
        super.onSaveInstanceState(outState);
    }

    /**
     * 再次確認換號碼
     */
    private void submitPhoneChange() {
        // The old number is read from the displayed TextView, and accountInfoId is "" when the
        // Intent gave none.
        ChangeCellphoneApi.changeCellphoneNumber(getContext(), changePhoneCallback, changePhoneAuthPageOldPhone.getText().toString(), changePhoneAuthPagePhoneEdit.getText().toString(), changePhoneAuthPageAuthcodeEdit.getText().toString(), accountInfoId);
    }

    private Callback changePhoneCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A network failure only posts message 1 to handler; no dialog is shown from this
            // callback.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {

            // A non-2xx reply is handled like a network failure. Only a successful body is parsed.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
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

                // The response arrives off the main thread, so dialogs and navigation are moved
                // onto it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalChangeCellphoneNumberModel == null) {
                            //錯誤訊息提示
                            CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(DialogType.Alert, getString(R.string.error_response), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                            DialogUtil.showCommonAlertDialog(getContext(), commonAlertDialogObject);
                        } else {
                            // A non-empty errorMsg in a parsed reply means the server refused the
                            // change, and that text is shown as-is.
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
                                go_login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                // CLEAR_TASK combined with NEW_TASK empties the whole task, so
                                // Back from login cannot return to screens of the old session.
                                go_login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                startActivity(go_login);
                            }
                        }
                    }
                });
            }
        }
    };

    private void requestVerificationCode() {
        // Requests a code for the number currently typed, not the one shown as the old number.
        SendVerificationCodeApi.sendVerificationCode(getContext(), sendCodeCallback, changePhoneAuthPagePhoneEdit.getText().toString(), "2");
    }
    private Callback sendCodeCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {

            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            } else {
                final VerificationCodeModel verificationCodeModel;

                VerificationCodeModel temp;

                try {
                    temp = new Gson().fromJson(response.body().string(), VerificationCodeModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    // A body that cannot be read or parsed sets temp to null, which shows the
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
                            if (!TextUtils.isEmpty(verificationCodeModel.getErrorMsg())) {
                                //錯誤訊息提示
                                CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(DialogType.Alert, verificationCodeModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                                DialogUtil.showCommonAlertDialog(getContext(), commonAlertDialogObject);
                            } else {
                                try {
                                    // The countdown length comes from the server's EffectiveSec.
                                    // If it cannot be parsed, the exception is swallowed and
                                    // remainingSeconds keeps whatever value it had.
                                    remainingSeconds = Integer.valueOf(StringUtils.nullToEmpty(verificationCodeModel.getEffectiveSec()));
                                } catch (Exception e) {
                                }
                                // Set before the first tick runs, so a second tap in between
                                // cannot send another request.
                                isCountingDown = true;
                                countdownHandler.sendEmptyMessage(tickMessage);
                            }
                        }
                    }
                });
            }
        }
    };
}
