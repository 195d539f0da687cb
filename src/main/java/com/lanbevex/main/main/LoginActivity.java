/*
 * Drives a login screen through a chain of three asynchronous requests: a multi-tenant check, the
 * login itself, and a start-page fetch. Each step starts only after the previous callback succeeds
 * on the UI thread. Each OkHttp callback parses its body with Gson off the main thread, then hops
 * to the UI thread to dismiss progress, test live status and error text, and choose the next step.
 * A successful login stores the account in the local database before the start page is loaded.
 * MainPageActivity opens whether or not that last fetch succeeds, while navigateTo and
 * onDialogAction let the base class rerun steps or react to dialogs.
 */
package com.lanbevex.main.main;

import app.image.DialogUtil;
import app.image.StringUtils;
import app.image.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.apiModel.GetClientMainStartPageModel;
import com.lanbevex.apiModel.LoginModel;
import com.lanbevex.apiModel.MultiLoginModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.UserAccountModel;
import com.lanbevex.dialog.CommonAlertLoginDialogFragment;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.changephone.ChangePhoneAuthActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;

import app.api.CheckMultiLoginApi;
import app.api.LoginApi;
import app.api.MainStartPageApi;
import app.model.DialogType;
import app.model.RequestType;
import app.base.BaseActivity;
import account.LocationManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Relies on BaseActivity for handler, showProgress, dismissProgress, checkLiveStatus and
 * onDialogAction, which every callback below uses.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_page_multiAccount_edit)
    EditText loginPageMultiAccountEdit;//(多租戶)手機號碼edittext
    @BindView(R.id.login_page_pwd_edit)
    EditText loginPagePwdEdit;//密碼edittext

    @BindView(R.id.login_page_login_btn)
    Button loginPageLoginBtn;//登入btn
    @BindView(R.id.login_page_forgetpwd_btn)
    Button loginPageForgetpwdBtn;//忘記密碼btn

    /**
     * Bound to both buttons. The login button starts the network chain only after validateInput
     * passes, while the forget-password button only sets intent, so the shared startActivity below
     * fires for it alone.
     */
    @OnClick({R.id.login_page_login_btn,R.id.login_page_forgetpwd_btn})
    public void onClick(View v){
        // Stays null on the login branch, so the check below skips navigation when a network
        // request was started instead.
        Intent intent = null;
        switch (v.getId()){
            case R.id.login_page_login_btn://登入btn
                if(validateInput()){
                    checkMultiLogin();//多租戶check
                }
                break;
            case R.id.login_page_forgetpwd_btn://忘記密碼
                intent = new Intent(getContext(),ForgetPwdActivity.class);
                break;
        }
        if(intent != null){
            startActivity(intent);
        }
    }

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    //params
    private LoginModel loginModel = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_page);
        // Must run after setContentView so the bound fields exist before the title text is set.
        ButterKnife.bind(this);

        //change titlebar text
        commonTitleTextview.setText(getString(R.string.login_str));
    }

    /**
     * 轉主頁
     */
    private void goToMainPage() {
        //region 跳轉到主頁
        Intent intent = new Intent(getContext(), MainPageActivity.class);
        intent.putExtra("isLoginPageInto", true);
        // REORDER_TO_FRONT together with CLEAR_TOP brings an existing MainPageActivity forward and
        // drops activities above it; isLoginPageInto=true marks the entry as coming from login.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishing removes the login screen from the back stack, so Back from the main page does
        // not return here.
        finish();
        //endregion
    }

    /**
     * input check
     */
    private boolean validateInput() {
        // The account is checked first, so with both fields empty only the account toast appears.
        // Whitespace-only input passes, because TextUtils.isEmpty only tests null or zero length.
        if (TextUtils.isEmpty(loginPageMultiAccountEdit.getText().toString())) {//是否有輸入手機
            ToastUtil.showToast(getContext(), getString(R.string.please_input_multiAccount));
            return false;
        }else if (TextUtils.isEmpty(loginPagePwdEdit.getText().toString())) {//是否有輸入密碼
            ToastUtil.showToast(getContext(), getString(R.string.please_input_pwd));
            return false;
        }
        return true;
    }

    /**
     * check多租戶
     */
    private void checkMultiLogin() {
        // Progress shown here is dismissed in multiLoginCallback. The fixed "1" and trailing ""
        // are passed to CheckMultiLoginApi alongside the raw account and password.
        showProgress();
        CheckMultiLoginApi.checkMultiLogin(getContext(), multiLoginCallback,"1",
                loginPageMultiAccountEdit.getText().toString(),
                loginPagePwdEdit.getText().toString(),"");
    }

    //多租戶check callback
    private Callback multiLoginCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Runs on an OkHttp background thread, so the failure is forwarded to the base class
            // handler as message 1 rather than handled here.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // A non-2xx status is treated the same as a network failure.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            MultiLoginModel multiLoginModel = null;
            try {
                Gson gson = new Gson();
                // The body can be read only once. An unreadable body or malformed JSON leaves
                // multiLoginModel null, and Gson also returns null for an empty body; the UI step
                // reports either case as a content error.
                multiLoginModel = gson.fromJson(response.body().string(), MultiLoginModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Copied into a final local so the anonymous Runnable can capture it.
            final MultiLoginModel multiLoginResult = multiLoginModel;
            // Dialogs and fragment transactions must run on the main thread, hence the hop.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if(multiLoginResult == null){
                        CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(DialogType.Alert,getString(R.string.content_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtil.showCommonAlertDialog(getContext(),dialogObject);
                        return;
                    }


                    //server存活check
                    if(!checkLiveStatus(multiLoginResult.getLiveStatus(),RequestType.CheckMultiLogin)) return;//if:server未存活 return

                    //check有無錯誤訊息
                    if(!TextUtils.isEmpty(multiLoginResult.getErrorMsg())){
                        CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(DialogType.Alert,multiLoginResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtil.showCommonAlertDialog(getContext(),dialogObject);
                        return;
                    }

                    //是否為多租戶登入
                    if ("1".equals(multiLoginResult.getIsMultiLogin())) {//if:多租戶登入
                        //region 多租戶登入
                        FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
                        // Looking the tag up first avoids stacking a second dialog if another
                        // response arrives while one is already showing.
                        Fragment tempFragment = fm.findFragmentByTag("CommonAlertLoginDialogFragment");

                        if (tempFragment == null) {
                            Fragment newFragment = new CommonAlertLoginDialogFragment();
                            Bundle reportBundle = new Bundle();
                            // nullToEmpty keeps PrintMsg from being null in the fragment
                            // arguments.
                            reportBundle.putString("PrintMsg", StringUtils.nullToEmpty(multiLoginResult.getPrintMsg()));
                            newFragment.setArguments(reportBundle);

                            ((FragmentActivity) getContext()).getSupportFragmentManager()
                                    .beginTransaction()
                                    .add(newFragment, "CommonAlertLoginDialogFragment")
                                    .commitAllowingStateLoss();
                        }
                        //endregion
                    } else {//else:單租戶登入
                        //region 單租戶登入
                        login();
                        //endregion
                    }

                }
            });
        }
    };

    /**
     * 登入
     */
    private void login(){
        // Reuses the same account and password that passed the multi-tenant check; "" and "1" are
        // passed positionally to LoginApi.
        showProgress();
        LoginApi.login(getContext(),loginCallback, loginPageMultiAccountEdit.getText().toString(),
                loginPagePwdEdit.getText().toString(), "", "1");
    }

    //登入 callback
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

            try {
                Gson gson = new Gson();
                // Assigns the shared field directly, and the UI step then checks it for null.
                loginModel = gson.fromJson(response.body().string(), LoginModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if(loginModel == null){
                        CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(DialogType.Alert,getString(R.string.content_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtil.showCommonAlertDialog(getContext(),dialogObject);
                        return;
                    }

                    //server存活check
                    if(!checkLiveStatus(loginModel.getLiveStatus(),RequestType.Login)) return;//if:server未存活 return

                    //check有無錯誤訊息
                    if(!TextUtils.isEmpty(loginModel.getErrorMsg())){
                        CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(DialogType.Alert,loginModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtil.showCommonAlertDialog(getContext(),dialogObject);
                        return;
                    }

                    // When the server flags "1", a ChangePhone dialog is shown instead of saving
                    // the account. onDialogAction's ChangePhone case later reads the account ID
                    // from this same loginModel.
                    if("1".equals(loginModel.getIsUpdateCellphone())){//if:是否轉手機更新頁面
                        CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(DialogType.ChangePhone,
                                getString(R.string.change_phone_update_change_phone_str),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtil.showCommonAlertDialog(getContext(),dialogObject);
                    }else{
                        //get db account model
                        UserAccountModel userAccountModel = UserAccountModelDAO.getUserAccountModelFirst(getContext());
                        if (userAccountModel == null) {
                            userAccountModel = new UserAccountModel();
                        }

                        //set account model data
                        userAccountModel.setUserAccount(loginPageMultiAccountEdit.getText().toString());
                        userAccountModel.setUserPWD(loginPagePwdEdit.getText().toString());
                        userAccountModel.setUSR_AccountInfo_ID(loginModel.getUSRAccountInfoID());
                        userAccountModel.setUSR_MemberInfo_ID(loginModel.getUSRMemberInfoID());
                        userAccountModel.setEncodeUAID(loginModel.getEncodeUAID());
                        //save account model data to db
                        UserAccountModelDAO.addUserAccountModel(getContext(), userAccountModel);

                        // Runs only after the account is saved and before the start page is
                        // requested.
                        LocationManager.getInstance().updateLoginState(getContext(), false);

                        //檢查載入首頁資料
                        loadStartPage();
                    }
                }
            });
        }
    };

    /**
     * 檢查載入首頁資料
     */
    private void loadStartPage(){
        // This progress indicator is dismissed only on the parsed-response path of
        // startPageCallback.
        showProgress();
        MainStartPageApi.fetchMainStartPage(getContext(),startPageCallback);
    }

    //檢查載入首頁資料 callback
    private Callback startPageCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Reports the failure through handler but still opens the main page, so a failed
            // start-page fetch never blocks entry after a successful login.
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
            // A non-2xx status skips parsing and goes straight to the main page without start-page
            // data.
            if (!response.isSuccessful()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        goToMainPage();
                    }
                });
                return;
            }

            GetClientMainStartPageModel getClientMainStartPageModel = null;
            try {
                Gson gson = new Gson();
                getClientMainStartPageModel = gson.fromJson(response.body().string(), GetClientMainStartPageModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final GetClientMainStartPageModel startPageResult = getClientMainStartPageModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    // A null result from an unreadable, malformed or empty body still proceeds to
                    // the main page, just without the extra.
                    if (startPageResult == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goToMainPage();
                            }
                        });
                        return;
                    }

                    //server存活check
                    if (!checkLiveStatus(startPageResult.getLiveStatus(), RequestType.GetClientMainStartPage))
                        return;//if:server未存活 return

                    //check有無錯誤訊息
                    if (!TextUtils.isEmpty(startPageResult.getErrorMsg())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goToMainPage();
                            }
                        });
                        return;
                    }

                    //導向首頁
                    Intent intent = new Intent(getContext(), MainPageActivity.class);
                    intent.putExtra("isLoginPageInto", true);
                    // Uses the same flags as goToMainPage plus the parsed model as an extra.
                    // putExtra only accepts this if GetClientMainStartPageModel is Serializable or
                    // Parcelable.
                    intent.putExtra("GetClientMainStartPageModel", startPageResult);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            });
        }
    };

    /**
     * internet state change
     */
    @Override
    public void onNetworkRestored() {

    }

    /**
     * 根據不同的requestType做轉發
     *
     * @param requestType
     */
    @Override
    public void navigateTo(RequestType requestType) {
        // Maps each RequestType back to the method that issued it, so a retry repeats exactly the
        // step whose live-status check failed. Any other value does nothing.
        switch (requestType) {
            case CheckMultiLogin:
                checkMultiLogin();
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
    public void onDialogAction(Object result) {
        // The base class handles the result first.
        super.onDialogAction(result);

        Intent intent;
        if (result instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) result;
            switch (commonAlertDialogObject.getCommonActionTypeEnum()) {
                case Login:
                    login();
                    break;
                case ChangePhone://跳轉認證頁面
                    intent = new Intent(getContext(), ChangePhoneAuthActivity.class);
                    intent.putExtra("cellphone", "");
                    // Reads loginModel, which is set only once a login response has been parsed.
                    intent.putExtra("USR_AccountInfo_ID",loginModel.getUSRAccountInfoID());
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, which the cast to FragmentActivity in multiLoginCallback
        // depends on.
        return this;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back replaces this screen with MainViewPagerActivity, reusing an instance at the
                // top and clearing anything above it.
                Intent backIntent = new Intent(getContext(), MainViewPagerActivity.class);
                backIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(backIntent);
                finish();
                break;
        }
        return false;
    }
}
