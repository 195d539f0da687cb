/*
 * Lets the user edit one member-profile field, either the name or the address, and send the whole
 * member record to the server. onCreate takes the record, the field choice and the header title
 * from the launching Intent on a fresh start, or from the saved Bundle after recreation, then
 * pre-fills the edit box. onClick writes the typed text into the record and calls
 * submitMemberInfo. accountCallback reads the reply on OkHttp's thread and moves to the UI thread
 * to show an alert or close the screen. navigateTo can resend the same record.
 */
package com.lanbevex.main.my;

import app.api.MemberInfoApi2;
import app.base.BaseActivity;
import app.image.DialogUtil;
import app.image.ToastUtil;
import app.model.DialogType;
import app.model.RequestType;
import app.model.UserInfoField;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.apiModel.MaintainMemberInfoModel;
import com.lanbevex.apiModel.MemberInfoModel;
import com.lanbevex.object.common.CommonAlertDialogObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class MyEditAccountActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.my_edit_account_page_sent_btn)
    TextView myEditAccountPageSentBtn;
    @BindView(R.id.my_edit_account_page_top_tip)
    TextView myEditAccountPageTopTip;
    @BindView(R.id.my_edit_account_page_edit)
    EditText myEditAccountPageEdit;
    @BindView(R.id.my_edit_account_page_top_bottom)
    TextView myEditAccountPageTopBottom;
    /**
     * The record being edited, changed in place by onClick and sent whole on each submit; it stays
     * null when no such extra or saved value exists.
     */
    private MemberInfoModel memberInfo = null;
    /**
     * Chooses which field of memberInfo is shown and written; only name and addr are handled, so
     * any other value leaves the edit box blank and submits the record unchanged.
     */
    private UserInfoField accountType = null;
    /**
     * Header text, kept across recreation through onSaveInstanceState.
     */
    private String title = "";

    /***
     * 會員資料更新
     * **/
    private okhttp3.Callback accountCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A network failure only signals message 1 to handler; no dialog is shown from this
            // method.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // A non-2xx status is handled the same way as a network failure.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            MaintainMemberInfoModel model;
            try {
                // If reading the body throws, model stays null, and the UI thread then shows the
                // generic server alert.
                model = new Gson().fromJson(response.body().string(), MaintainMemberInfoModel.class);
            } catch (IOException | JsonParseException e) {
                model = null;
                e.printStackTrace();
            }

            // Copied into a final local so the anonymous Runnable below can capture it.
            final MaintainMemberInfoModel finalModel = model;
            // OkHttp calls back on a background thread, so dialogs and finish() are posted to the
            // main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(),
                                new CommonAlertDialogObject(DialogType.Alert,
                                        getString(R.string.touch_server_faild),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // When checkLiveStatus rejects the reply, no dialog is shown here and the
                    // screen stays open.
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.MaintainMemberInfo)) {
                        return;
                    }
                    // A non-empty server error message is shown and the screen stays open, so the
                    // user can edit and send again.
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(),
                                new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // The screen closes only when the reply parsed, passed checkLiveStatus and
                    // carried no error message.
                    finish();
                }
            });
        }
    };

    private void submitMemberInfo() {
        // Sends the full memberInfo object, not just the edited field; the reply is handled by
        // accountCallback.
        MemberInfoApi2.maintainMemberInfo(getActivityContext(), accountCallback, memberInfo);
    }

    private void fillEditFields(){
        // Both cases clear the top tip and use the same bottom hint; they differ only in which
        // value pre-fills the edit box.
        switch (accountType) {
            case name:
                myEditAccountPageTopTip.setText("");
                myEditAccountPageEdit.setText(memberInfo.getUserName());
                myEditAccountPageTopBottom.setText(getString(R.string.more_name_sent));
                break;
            case addr:
                myEditAccountPageTopTip.setText("");
                myEditAccountPageEdit.setText(memberInfo.getAddress());
                myEditAccountPageTopBottom.setText(getString(R.string.more_name_sent));
                break;
        }
    }
    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {
        // Only MaintainMemberInfo triggers work; every other request type is ignored.
        switch (requestType) {
            case MaintainMemberInfo:
                submitMemberInfo();
                break;
        }
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    @OnClick(R.id.my_edit_account_page_sent_btn)
    public void onClick() {
        // TextUtils.isEmpty only checks for zero length, so text made only of spaces passes and is
        // sent.
        if (TextUtils.isEmpty(myEditAccountPageEdit.getText().toString())) {
            ToastUtil.showToast(getActivityContext(), "不可為空值");
            return;
        }
        // The text is stored in the chosen field before submitting, so a failed send still leaves
        // the edit in memberInfo for a later retry.
        switch (accountType) {
            case name:
                memberInfo.setUserName(myEditAccountPageEdit.getText().toString());
                break;
            case addr:
                memberInfo.setAddress(myEditAccountPageEdit.getText().toString());
                break;
        }
        submitMemberInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_edit_account_page);
        ButterKnife.bind(this);

        // On a fresh start each extra is read only when present, so a missing one keeps the
        // field's default.
        if (savedInstanceState==null) {
            if (getIntent().getParcelableExtra("MemberInfoModel") != null) {
                memberInfo = getIntent().getParcelableExtra("MemberInfoModel");
            }
            if (getIntent().getStringExtra("AccountEnum") != null) {
                // valueOf needs the exact name of a UserInfoField constant and throws
                // IllegalArgumentException for any other string.
                accountType = UserInfoField.valueOf(getIntent().getStringExtra("AccountEnum"));
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            // The restore path reads the same three keys that onSaveInstanceState writes.
            memberInfo = savedInstanceState.getParcelable("MemberInfoModel");
            accountType = UserInfoField.valueOf(savedInstanceState.getString("AccountEnum",""));
            title = savedInstanceState.getString("title","");
        }
        commonTitleTextview.setText(title);
        // Without a record the edit box is left as the layout defines it.
        if (memberInfo != null) {
            fillEditFields();
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        outState.putParcelable("MemberInfoModel", memberInfo);
        // The enum is stored by name() so that valueOf in onCreate can turn it back into the same
        // constant.
        outState.putString("AccountEnum", accountType.name());
        outState.putString("title", title);

        super.onSaveInstanceState(outState);
    }
}
