/*
 * Registers a new member and then signs the member in with the same account. onCreate takes the
 * phone number from the Intent and asks the server for a proposed account name. The send button
 * checks the account and password and calls regist. Each step runs only after the one before it
 * succeeds: registCallback calls login, loginCallback stores the account and calls loadStartPage,
 * and startPageCallback opens the main page. The text fields are read again at each step, so login
 * and the saved account use whatever the boxes hold when that step runs.
 */
package com.lanbevex.main.main;

import com.lanbevex.R;

import app.image.DialogUtil;
import app.image.ToastUtil;
import app.model.DialogType;
import app.model.RequestType;
import app.api.DefaultAccountApi;
import app.api.LoginApi;
import app.api.MainStartPageApi;
import app.api.RegistApi;
import app.base.BaseActivity;
import account.LocationManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanbevex.apiModel.GetClientMainStartPageModel;
import com.lanbevex.apiModel.GetDefaultAccountModel;
import com.lanbevex.apiModel.LoginModel;
import com.lanbevex.apiModel.RegistModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.UserAccountModel;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Last registration step: the member details for the phone number checked in
 * RegistAuthCodeActivity. A successful registration logs in with the new account and, as
 * LoginActivity does, reads the start page (the contract to agree to, the start ads) before it
 * opens the main page.
 */
public class RegistInformationActivity extends BaseActivity {
    @BindView(R.id.commonTitle_textview)
    TextView commonTitleTextview;
    @BindView(R.id.regist_information_page_account_edit)
    EditText registInformationPageAccountEdit;
    @BindView(R.id.regist_information_page_pwd_edit)
    EditText registInformationPagePwdEdit;
    @BindView(R.id.regist_information_page_email_edit)
    EditText registInformationPageEmailEdit;
    @BindView(R.id.regist_information_page_nickname_edit)
    EditText registInformationPageNicknameEdit;
    @BindView(R.id.regist_information_page_birthday_edit)
    EditText registInformationPageBirthdayEdit;
    @BindView(R.id.regist_information_page_radiobtn_boy)
    RadioButton registInformationPageRadiobtnBoy;
    @BindView(R.id.regist_information_page_sent_btn)
    Button registInformationPageSentBtn;

    /**
     * Stays "" when the Intent has no "phone" extra, and is then sent to the server as "".
     */
    private String phone = "";
    // The account the server proposes; "1" is sent as DefaultAccount when it is kept unchanged
    private String defaultAccount = "";

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {
        // Each case restarts its request from the current field values. These are the same
        // RequestType values that the callbacks pass to checkLiveStatus.
        switch (requestType) {
            case Regist:
                regist();
                break;
            case Login:
                login();
                break;
            case GetClientMainStartPage:
                loadStartPage();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_information);
        ButterKnife.bind(this);

        commonTitleTextview.setText(getString(R.string.regist_title));

        if (getIntent().getStringExtra("phone") != null) {
            phone = getIntent().getStringExtra("phone");
        }

        // No progress view is shown for this request, and its failure is ignored. That leaves
        // defaultAccount as "", so DefaultAccount is sent as "0".
        DefaultAccountApi.fetchDefaultAccount(getContext(), defaultAccountCallback);
    }

    @OnClick(R.id.regist_information_page_sent_btn)
    public void onClick(View v) {
        // Only account and password are required; email, nickname and birthday may be empty and
        // are sent as "".
        if (TextUtils.isEmpty(registInformationPageAccountEdit.getText().toString())) {
            ToastUtil.showToast(getContext(), getString(R.string.please_input_multiAccount));
            return;
        }
        if (TextUtils.isEmpty(registInformationPagePwdEdit.getText().toString())) {
            ToastUtil.showToast(getContext(), getString(R.string.please_input_pwd));
            return;
        }
        regist();
    }

    /**
     * Also reached through navigateTo, which skips the checks in onClick.
     */
    private void regist() {
        showProgress();
        String account = registInformationPageAccountEdit.getText().toString();
        // Gender is sent as "1" when the boy button is checked, else "0". DefaultAccount is "1"
        // only when a proposal exists and the typed account equals it. With a proposal of
        // "abc123", keeping "abc123" sends "1", typing "abc124" sends "0", and with no proposal
        // "0" is sent.
        RegistApi.registAccount(getContext(), registCallback,
                account,
                registInformationPagePwdEdit.getText().toString(),
                registInformationPageEmailEdit.getText().toString(),
                phone,
                registInformationPageNicknameEdit.getText().toString(),
                registInformationPageBirthdayEdit.getText().toString(),
                registInformationPageRadiobtnBoy.isChecked() ? "1" : "0",
                !TextUtils.isEmpty(defaultAccount) && defaultAccount.equals(account) ? "1" : "0");
    }

    private void login() {
        showProgress();
        // The credentials are read from the boxes again rather than taken from the registration
        // request.
        LoginApi.login(getContext(), loginCallback, registInformationPageAccountEdit.getText().toString(),
                registInformationPagePwdEdit.getText().toString(), "", "1");
    }

    private void loadStartPage() {
        showProgress();
        MainStartPageApi.fetchMainStartPage(getContext(), startPageCallback);
    }

    // The start page read, if any, is handed on: the main page shows the member its contract and start pages
    private void goToMainPage(GetClientMainStartPageModel startPage) {
        // Opened with isLoginPageInto set to true. REORDER_TO_FRONT with CLEAR_TOP brings an
        // existing main page to the top and removes the screens above it, and finish closes this
        // one.
        Intent intent = new Intent(getContext(), MainPageActivity.class);
        intent.putExtra("isLoginPageInto", true);
        if (startPage != null) {
            intent.putExtra("GetClientMainStartPageModel", startPage);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void showAlert(String msg) {
        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, msg,
                CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
    }

    /**
     * Fills in the proposed account. An HTTP error, a network failure or an unreadable body leaves
     * both the field and defaultAccount as they were.
     */
    private Callback defaultAccountCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {

        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) return;

            GetDefaultAccountModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), GetDefaultAccountModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            final GetDefaultAccountModel result = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The proposal only fills an empty account field
                    if (result == null || TextUtils.isEmpty(result.getDefaultAccount())) return;
                    // defaultAccount is stored even when the member has already typed an account,
                    // so typing the proposed name by hand still sends "1".
                    defaultAccount = result.getDefaultAccount();
                    if (TextUtils.isEmpty(registInformationPageAccountEdit.getText().toString())) {
                        registInformationPageAccountEdit.setText(defaultAccount);
                    }
                }
            });
        }
    };

    private Callback registCallback = new Callback() {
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

            RegistModel model = null;
            try {
                // Runs on the OkHttp thread. Any read or parse error leaves the model null, which
                // is shown as content_error.
                model = new Gson().fromJson(response.body().string(), RegistModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            final RegistModel registModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (registModel == null) {
                        showAlert(getString(R.string.content_error));
                        return;
                    }

                    // A false live status ends the chain here, with no alert and no login.
                    if (!checkLiveStatus(registModel.getLiveStatus(), RequestType.Regist)) return;

                    if (!TextUtils.isEmpty(registModel.getErrorMsg())) {
                        showAlert(registModel.getErrorMsg());
                        return;
                    }

                    // Registered: log in with the new account
                    login();
                }
            });
        }
    };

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

            LoginModel model = null;
            try {
                // Same parsing as registCallback; a null model is also reported as content_error.
                model = new Gson().fromJson(response.body().string(), LoginModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            final LoginModel loginModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (loginModel == null) {
                        showAlert(getString(R.string.content_error));
                        return;
                    }

                    if (!checkLiveStatus(loginModel.getLiveStatus(), RequestType.Login)) return;

                    if (!TextUtils.isEmpty(loginModel.getErrorMsg())) {
                        showAlert(loginModel.getErrorMsg());
                        return;
                    }

                    // Save the account as LoginActivity does
                    UserAccountModel userAccountModel = UserAccountModelDAO.getUserAccountModelFirst(getContext());
                    // The first stored account row is reused and overwritten, so the device keeps
                    // the new account's credentials and ids. A new row is built only when none
                    // exists.
                    if (userAccountModel == null) {
                        userAccountModel = new UserAccountModel();
                    }
                    userAccountModel.setUserAccount(registInformationPageAccountEdit.getText().toString());
                    userAccountModel.setUserPWD(registInformationPagePwdEdit.getText().toString());
                    userAccountModel.setUSR_AccountInfo_ID(loginModel.getUSRAccountInfoID());
                    userAccountModel.setUSR_MemberInfo_ID(loginModel.getUSRMemberInfoID());
                    userAccountModel.setEncodeUAID(loginModel.getEncodeUAID());
                    UserAccountModelDAO.addUserAccountModel(getContext(), userAccountModel);

                    LocationManager.getInstance().updateLoginState(getContext(), false);

                    // The start page is read only after the account has been saved.
                    loadStartPage();
                }
            });
        }
    };

    // As in LoginActivity: a failed or refused start page still opens the main page, without it
    private Callback startPageCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A network failure still opens the main page, without a start page model.
            handler.sendEmptyMessage(1);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    goToMainPage(null);
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            GetClientMainStartPageModel model = null;
            try {
                // An HTTP error status skips parsing and leaves the model null, which also opens
                // the main page without it.
                if (response.isSuccessful()) {
                    model = new Gson().fromJson(response.body().string(), GetClientMainStartPageModel.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            final GetClientMainStartPageModel startPage = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    // Live status is checked only on a parsed model. A false result stops here,
                    // and this callback does not open the main page.
                    if (startPage != null && !checkLiveStatus(startPage.getLiveStatus(), RequestType.GetClientMainStartPage)) return;

                    // A model with an errorMsg is dropped: errorMsg "x" leads to
                    // goToMainPage(null), while an empty errorMsg passes the model on.
                    goToMainPage(startPage == null || !TextUtils.isEmpty(startPage.getErrorMsg()) ? null : startPage);
                }
            });
        }
    };
}
