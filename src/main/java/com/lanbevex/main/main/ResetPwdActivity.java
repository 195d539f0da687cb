/*
 * Lets a user set a new password for the cellphone number passed in the launching intent, then
 * chains three network calls: the password update, a login with the new password, and a fetch of
 * the start page. Each OkHttp callback parses the body with Gson on the network thread and moves
 * to the UI thread with runOnUiThread before touching dialogs or views. Only a clean update result
 * triggers the login, and only a clean login result stores the account locally and triggers the
 * start-page fetch. The start-page step ends by opening MainPageActivity and finishing this screen
 * even when that fetch fails, while update or login failures keep the user here.
 */
package com.lanbevex.main.main;

import app.api.LoginApi;
import app.api.MainStartPageApi;
import app.api.UserPasswordUpdateApi;
import app.base.BaseActivity;
import app.image.DialogUtil;
import app.image.ToastUtil;
import app.model.DialogType;
import app.model.RequestType;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.apiModel.GetClientMainStartPageModel;
import com.lanbevex.apiModel.LoginModel;
import com.lanbevex.apiModel.UpdateUserPWDModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.UserAccountModel;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.widget.ComEditText;

import account.LocationManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ResetPwdActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.reset_pwd_page_pwd_edit)
    ComEditText resetPwdPagePwdEdit;
    @BindView(R.id.reset_pwd_page_pwd_again_edit)
    EditText resetPwdPagePwdAgainEdit;
    @BindView(R.id.reset_pwd_page_sent_btn)
    Button resetPwdPageSentBtn;

    /**
     * Whether the first password field currently shows plain text; flipped on each tap of its
     * right-hand drawable.
     */
    private boolean passwordVisible = false;
    /**
     * Number the update and login are sent for; stays empty when the intent has no Cellphone
     * extra, and is saved and restored under that same key.
     */
    private String cellphone = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        ButterKnife.bind(this);
        // On a fresh start the number comes from the intent; after recreation it comes from the
        // bundle written in onSaveInstanceState, falling back to an empty string.
        if (null == savedInstanceState) {
            if (getIntent().getStringExtra("Cellphone") != null) {
                cellphone = getIntent().getStringExtra("Cellphone");
            }
        } else {
            cellphone = savedInstanceState.getString("Cellphone", "");
        }

        commonTitleTextview.setText(getString(R.string.mine_page_reset_password));
        resetPwdPagePwdEdit.setHint(getString(R.string.forget_password_page_input_new_password));
        resetPwdPagePwdAgainEdit.setHint(getString(R.string.set_pwd_page_again_enter_pwd));
        resetPwdPageSentBtn.setText(getString(R.string.forget_password_page_confirm));
        // Only a tap on the RIGHT drawable acts: when the text is visible it switches to the
        // eye-off icon and masks the input, otherwise to the eye icon and reveals it, then flips
        // passwordVisible so the next tap reverses it. Only the first field toggles; the
        // confirmation field keeps its own masking.
        resetPwdPagePwdEdit.setDrawableClickListener(target -> {
            switch (target) {
                case RIGHT:
                    if (passwordVisible) {
                        resetPwdPagePwdEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_eye_off_image, 0);
                        resetPwdPagePwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        resetPwdPagePwdEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_eye_image, 0);
                        resetPwdPagePwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    }
                    passwordVisible = !passwordVisible;
                    break;
                default:
                    break;
            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored so onCreate can read the number back when savedInstanceState is non-null.
        outState.putString("Cellphone", cellphone);
        super.onSaveInstanceState(outState);
    }

    /**
     * Left empty: a restored connection starts no request on this screen.
     */
    @Override
    public void onNetworkRestored() {

    }

    /**
     * Dispatches by request type; only UpdateUserPWD is acted on, resending the update with the
     * current field contents, and any other type has no effect.
     */
    @Override
    public void navigateTo(RequestType type) {
        switch (type) {
            case UpdateUserPWD:
                updatePassword();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Validates before sending: an empty first field stops with a toast, and the two fields must
     * match exactly, so "abc1" against "abc1 " is rejected because String.equals also compares the
     * trailing space.
     */
    @OnClick(R.id.reset_pwd_page_sent_btn)
    public void onClick() {
        if (TextUtils.isEmpty(resetPwdPagePwdEdit.getText().toString())) {
            ToastUtil.showToast(getContext(), getString(R.string.please_enter_phone_number));
            return;
        }
        if (!resetPwdPagePwdEdit.getText().toString().equals(resetPwdPagePwdAgainEdit.getText().toString())) {
            ToastUtil.showToast(getContext(), getString(R.string.set_pwd_page_again_enter_pwd));
            return;
        }
        updatePassword();
    }

    /**
     * Shows the progress indicator that startPageCallback dismisses once the result is parsed.
     */
    private void loadStartPage() {
        showProgress();
        MainStartPageApi.fetchMainStartPage(getContext(), startPageCallback);
    }

    /**
     * Reads the password field again at call time, so the login uses whatever the field holds when
     * the update result arrives.
     */
    private void login() {
        LoginApi.login(getContext(), loginCallback, cellphone, resetPwdPagePwdEdit.getText().toString(), "", "1");
    }

    /**
     * Starts the chain: shows progress and sends the cellphone with the new password;
     * updatePwdCallback receives the result.
     */
    private void updatePassword() {
        showProgress();
        UserPasswordUpdateApi.sendUserPasswordUpdate(getContext(), updatePwdCallback, cellphone, resetPwdPagePwdEdit.getText().toString());
    }

    /**
     * Transport errors and non-2xx codes only post message 1 to the inherited handler; this
     * callback shows no dialog for them.
     */
    private Callback updatePwdCallback = new Callback() {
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
            // Parsing runs off the UI thread; an unreadable body or malformed JSON leaves the
            // model null, which the UI-thread block reports as a network error.
            UpdateUserPWDModel tempModel = null;
            try {
                tempModel = new Gson().fromJson(response.body().string(), UpdateUserPWDModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // Copied into a final local so the anonymous Runnable can capture it.
            final UpdateUserPWDModel finalModel = tempModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.dialog_message_network_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // When checkLiveStatus returns false, handling stops with no dialog from this
                    // callback; UpdateUserPWD is the same type navigateTo dispatches on.
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.UpdateUserPWD)) {
                        return;
                    }
                    // A non-empty server message is shown as-is and ends the chain; only an empty
                    // or null one goes on to login.
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    login();

                }
            });


        }
    };

    /**
     * Applies the same null, live-status and error-message checks as the update step, then
     * persists the account and moves on.
     */
    private Callback loginCallback = new Callback() {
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
            LoginModel tempModel = null;
            try {
                tempModel = new Gson().fromJson(response.body().string(), LoginModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final LoginModel finalModel = tempModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.dialog_message_network_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.Login)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // An IsUpdateCellphone value of "1" shows the change-phone dialog and stops
                    // before anything is stored; any other value, null included, continues.
                    if ("1".equals(finalModel.getIsUpdateCellphone())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.ChangePhone, getString(R.string.change_phone_tip),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Reuses the first stored account row when one exists, otherwise creates one,
                    // then overwrites its login, password and IDs with the values just used before
                    // saving it.
                    UserAccountModel model = UserAccountModelDAO.getUserAccountModelFirst(getContext());
                    if (model == null)
                        model = new UserAccountModel();

                    model.setUserAccount(cellphone);
                    model.setUserPWD(resetPwdPagePwdEdit.getText().toString());
                    model.setUSR_AccountInfo_ID(finalModel.getUSRAccountInfoID());
                    model.setUSR_MemberInfo_ID(finalModel.getUSRMemberInfoID());
                    model.setEncodeUAID(finalModel.getEncodeUAID());

                    UserAccountModelDAO.addUserAccountModel(getContext(), model);
                    LocationManager.getInstance().refresh(getContext(), false);

                    // Reached only after a fully successful login, with the account already saved
                    // and the location refreshed.
                    loadStartPage();

                }
            });


        }
    };

    /**
     * Unlike the earlier steps, nearly every outcome leaves this screen: transport failure, a
     * non-2xx code, an unparseable body and a server error all call goToMainPage; only a false
     * checkLiveStatus keeps the user here.
     */
    private Callback startPageCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // The failure path both posts message 1 and navigates, so the user still reaches the
            // main page.
            handler.sendEmptyMessage(1);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    goToMainPage();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Navigates without reading the body when the status code is not 2xx.
            if (!response.isSuccessful()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        goToMainPage();
                    }
                });
                return;
            }
            GetClientMainStartPageModel tempModel = null;
            try {
                tempModel = new Gson().fromJson(response.body().string(), GetClientMainStartPageModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetClientMainStartPageModel finalModel = tempModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalModel == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goToMainPage();
                            }
                        });
                        return;
                    }
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.GetClientMainStartPage)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goToMainPage();
                            }
                        });
                        return;
                    }
                    // The parsed model travels as an extra under GetClientMainStartPageModel, so
                    // its class must be storable in an Intent for this call to compile.
                    Intent intent = new Intent(getContext(), MainPageActivity.class);
                    intent.putExtra("isLoginPageInto", true);
                    intent.putExtra("GetClientMainStartPageModel", finalModel);
                    // setFlags replaces any flags already on the intent, and CLEAR_TOP is then
                    // added, so both flags are set together; finish removes this screen from the
                    // back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            });
        }
    };

    /**
     * Fallback when no usable start-page model exists: same target, extra and flags as the success
     * path, but without the GetClientMainStartPageModel extra.
     */
    private void goToMainPage() {
        Intent intent = new Intent(getContext(), MainPageActivity.class);
        intent.putExtra("isLoginPageInto", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
