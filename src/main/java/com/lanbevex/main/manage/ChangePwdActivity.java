/*
 * Lets the signed-in user change their password. A click on the send button checks the three
 * fields locally. requestChangePassword then shows a progress indicator and posts the old and new
 * passwords through ChangePasswordApi, with responseCallback as the listener. OkHttp runs the
 * callback on a worker thread, so transport and HTTP failures go to the inherited handler as
 * message 1, and a parsed reply is handled inside runOnUiThread. There an empty reply or a server
 * error message shows an alert, while success stores the new password in the first saved account,
 * clears LocationManager's cache, shows a toast and closes the screen.
 */
package com.lanbevex.main.manage;

import app.image.DialogUtil;
import app.image.ToastUtil;
import app.api.ChangePasswordApi;
import app.base.BaseActivity;
import app.model.DialogType;
import app.model.RequestType;
import account.LocationManager;

import android.content.Context;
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
import com.lanbevex.R;
import com.lanbevex.apiModel.ChangePasswordModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.UserAccountModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.widget.ComEditText;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class ChangePwdActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.change_pwd_page_oldPwd_edit)
    ComEditText changePwdPageOldPwdEdit;
    @BindView(R.id.change_pwd_page_newPwd_edit)
    ComEditText changePwdPageNewPwdEdit;
    @BindView(R.id.change_pwd_page_newPwd_2_edit)
    EditText changePwdPageNewPwd2Edit;
    @BindView(R.id.change_pwd_page_sent_btn)
    Button changePwdPageSentBtn;

    /**
     * Track whether each password field currently shows plain text; each flag is flipped by the
     * eye-icon listener set up in onCreate. The confirmation field has no such toggle and stays as
     * the layout defines it.
     */
    private boolean oldPwdVisible = false;
    private boolean newPwdVisible = false;

    /**
     * Both fields are read when the request is sent, not when they were validated. On success the
     * new password field is read again, and that value is what gets saved locally.
     */
    private void requestChangePassword() {
        this.showProgress();
        ChangePasswordApi.changePassword(this.getActivityContext(), responseCallback, changePwdPageOldPwdEdit.getText().toString(), changePwdPageNewPwdEdit.getText().toString());
    }

    /**
     * Response handler shared by every change request from this screen. OkHttp calls it off the
     * main thread, so all view work below goes through runOnUiThread or the handler.
     */
    private okhttp3.Callback responseCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Network failure and a non-2xx status both post message 1 to the handler inherited
            // from BaseActivity; what that message does is defined there.
            ChangePwdActivity.this.handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {

            if (!response.isSuccessful()) {
                ChangePwdActivity.this.handler.sendEmptyMessage(1);
                return;
            }

            // Stays null when the body cannot be read or is not valid JSON, and Gson also returns
            // null for an empty body. All of these fall through to the generic failure dialog
            // instead of throwing on the worker thread.
            ChangePasswordModel finalResult = null;
            try {
                finalResult = new Gson().fromJson(response.body().string(), ChangePasswordModel.class);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (com.google.gson.JsonSyntaxException e) {
                e.printStackTrace();
            }

            // Copied into a final local so the anonymous Runnable can capture it.
            final ChangePasswordModel finalResponse = finalResult;

            ChangePwdActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Dismissed before any branch, so every outcome below clears the progress
                    // indicator, including early returns.
                    ChangePwdActivity.this.dismissProgress();

                    if (finalResponse == null) {
                        DialogUtil.showCommonAlertDialog(ChangePwdActivity.this.getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, ChangePwdActivity.this.getString(R.string.routine_data_excute_failed), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // checkLiveStatus is inherited, and a false result stops this handler here.
                    // The request type is passed along, and navigateTo maps ChangePassword back to
                    // requestChangePassword.
                    if (!ChangePwdActivity.this.checkLiveStatus(finalResponse.getLiveStatus(), RequestType.ChangePassword))
                        return;

                    // A non-empty error message counts as failure even on HTTP 200. The server's
                    // text is shown as given, and nothing local is changed.
                    if (!TextUtils.isEmpty(finalResponse.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(ChangePwdActivity.this.getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalResponse.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Reached only on success. The first stored account record gets the new
                    // password and is written back, which keeps the saved credential in step with
                    // the one the server just accepted.
                    UserAccountModel userAccountModel = UserAccountModelDAO.getUserAccountModelFirst(ChangePwdActivity.this.getActivityContext());
                    userAccountModel.setUserPWD(changePwdPageNewPwdEdit.getText().toString());
                    UserAccountModelDAO.addUserAccountModel(ChangePwdActivity.this.getActivityContext(), userAccountModel);
                    // The cache is cleared only after the account record is written; what it holds
                    // is defined in LocationManager.
                    LocationManager.clearCache();

                    ToastUtil.showToast(ChangePwdActivity.this.getActivityContext(), ChangePwdActivity.this.getString(R.string.routine_change_pwd_success));
                    ChangePwdActivity.this.finish();
                }
            });
        }
    };

    @Override
    public void onNetworkRestored() {

    }

    /**
     * Only ChangePassword is dispatched; any other request type is ignored.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case ChangePassword:
                requestChangePassword();
                break;
        }
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    /**
     * Requires that the old and new password fields are non-empty and that the new password
     * matches its confirmation before sending.
     */
    @OnClick(R.id.change_pwd_page_sent_btn)
    public void onClick() {
        if (TextUtils.isEmpty(changePwdPageOldPwdEdit.getText().toString())) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.routine_pwd_empty));
            return;
        }

        if (TextUtils.isEmpty(changePwdPageNewPwdEdit.getText().toString())) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.routine_pwd_not_match2));
            return;
        }

        // Uses exact String equality, so whitespace counts. For example, "abc" against "abc "
        // stops the request with the mismatch toast.
        if (!changePwdPageNewPwdEdit.getText().toString().equals(changePwdPageNewPwd2Edit.getText().toString())) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.routine_pwd_not_match2));
            return;
        }

        requestChangePassword();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        // Must follow setContentView so that the @BindView fields are non-null before the title
        // and listeners below use them.
        ButterKnife.bind(this);

        commonTitleTextview.setText(getString(R.string.setting_list_page_cell_text_6));

        // A tap on the right-hand drawable toggles masking. When the field is hidden, the tap
        // shows the eye2 icon and plain text through HideReturnsTransformationMethod. When it is
        // visible, the tap restores the eye icon and PasswordTransformationMethod. The flag is
        // flipped after the change, so it matches what is on screen. Taps on other drawable
        // positions are ignored.
        changePwdPageOldPwdEdit.setDrawableClickListener(new ComEditText.DrawableClickListener() {
            @Override
            public void onClick(ComEditText.DrawableClickListener.DrawablePosition target) {
                switch (target) {
                    case RIGHT:
                        if (oldPwdVisible == true) {
                            changePwdPageOldPwdEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.eye, 0);
                            changePwdPageOldPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        } else {
                            changePwdPageOldPwdEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.eye2, 0);
                            changePwdPageOldPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        }
                        oldPwdVisible = !oldPwdVisible;
                        break;

                    default:
                        break;
                }
            }
        });

        // Same toggle for the new-password field, driven by its own flag newPwdVisible so that the
        // two fields switch independently.
        changePwdPageNewPwdEdit.setDrawableClickListener(new ComEditText.DrawableClickListener() {
            @Override
            public void onClick(ComEditText.DrawableClickListener.DrawablePosition target) {
                switch (target) {
                    case RIGHT:
                        if (newPwdVisible == true) {
                            changePwdPageNewPwdEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.eye, 0);
                            changePwdPageNewPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        } else {
                            changePwdPageNewPwdEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.eye2, 0);
                            changePwdPageNewPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        }
                        newPwdVisible = !newPwdVisible;
                        break;

                    default:
                        break;
                }
            }
        });
    }
}
