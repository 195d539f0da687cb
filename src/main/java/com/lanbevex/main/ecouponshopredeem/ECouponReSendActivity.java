/*
 * Lets a member resend an e-coupon transaction's details to a name, email and phone they enter. On
 * creation it reads the transaction id from the launching intent or from saved state, then
 * requests member info. The parsed MemberInfoModel is kept in memberInfo so the copy button can
 * prefill the three fields. The send button checks that at least two fields are filled, then shows
 * an EcouponResend confirm dialog, and onDialogAction turns that dialog's action into
 * submitResendRequest. Both network replies are parsed with Gson, and any dialog they raise is
 * shown through runOnUiThread.
 */
package com.lanbevex.main.ecouponshopredeem;

import app.api.MemberInfoApi;
import app.base.BaseActivity;
import app.image.DialogUtil;
import app.image.StringUtils;

import app.model.DialogType;
import app.model.RequestType;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanbevex.R;
import com.lanbevex.apiModel.MemberInfoModel;
import com.lanbevex.apiModel.ctbc.RecordTicketResendInfoViewModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;

import resendapi.RecordTicketResendApi;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ECouponReSendActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.ecoupon_resend_page_share_btn)
    TextView ecouponResendPageShareBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.ecoupon_resend_page_copy_btn)
    TextView ecouponResendPageCopyBtn;
    @BindView(R.id.ecoupon_resend_page_owner_name)
    EditText ecouponResendPageOwnerName;
    @BindView(R.id.ecoupon_resend_page_owner_email)
    EditText ecouponResendPageOwnerEmail;
    @BindView(R.id.ecoupon_resend_page_owner_phone)
    EditText ecouponResendPageOwnerPhone;
    @BindView(R.id.ecoupon_resend_page_sent_btn)
    Button ecouponResendPageSentBtn;
    /**
     * Never null: it starts empty, and onCreate replaces it only with non-null extras or saved
     * values. An empty value is still passed to the resend request.
     */
    private String eTransactionId = "";
    /**
     * Written by memberInfoCallback and read by the copy button. It stays null until a reply
     * parses, so pressing copy before then changes nothing.
     */
    private MemberInfoModel memberInfo = null;
    /**
     * A failed call and a non-2xx reply both post message 1 to the inherited handler. A 2xx reply
     * is parsed and then checked on the main thread.
     */
    private Callback memberInfoCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            } else {
                try {
                    // A parse exception leaves memberInfo at its previous value. On the first load
                    // that value is null, which leads to the refresh alert below.
                    memberInfo = new Gson().fromJson(response.body().string(), MemberInfoModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (memberInfo != null) {
                            // The server's error message is shown only when checkLiveStatus
                            // accepts the reply and the message is non-empty. An accepted reply
                            // with no message shows nothing.
                            if (
                                    checkLiveStatus(memberInfo.getLiveStatus(), RequestType.GetMemberInfo) &&
                                            !TextUtils.isEmpty(memberInfo.getErrorMsg())) {

                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                        DialogType.Alert,
                                        memberInfo.getErrorMsg(),
                                        CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogButtonType.NULL));
                            }
                        } else {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                    DialogType.Alert,
                                    getString(R.string.TitleOpeningTextRefresh),
                                    CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogButtonType.NULL));
                        }

                    }
                });

            }
        }
    };

    /**
     * Unlike memberInfoCallback, it keeps the parsed reply in a local variable, so each resend is
     * judged only on its own response.
     */
    private Callback resendRecordCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // The progress dialog is not dismissed on this path or on the unsuccessful-response
            // path. Only the parsed-response branch below calls dismissProgress.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            } else {
                RecordTicketResendInfoViewModel recordInfo = null;
                try {
                    recordInfo = new Gson().fromJson(response.body().string(), RecordTicketResendInfoViewModel.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The anonymous Runnable can capture only an effectively final variable, so the
                // possibly-null result is copied here.
                final RecordTicketResendInfoViewModel finalRecordInfo = recordInfo;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (finalRecordInfo != null) {
                            // When checkLiveStatus accepts the reply, a non-empty errorMsg is
                            // shown as it is; otherwise the EcouponResendText4 string is shown.
                            // When checkLiveStatus rejects it, no dialog is raised here.
                            if (checkLiveStatus(finalRecordInfo.getLiveStatus(), RequestType.RecordTicketResendInfo)) {
                                if (!TextUtils.isEmpty(finalRecordInfo.getErrorMsg())) {
                                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                            DialogType.Alert,
                                            finalRecordInfo.getErrorMsg(),
                                            CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogButtonType.NULL));
                                } else {
                                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                            DialogType.Alert,
                                            getString(R.string.EcouponResendText4),
                                            CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogButtonType.NULL));
                                }

                            }
                        } else {
                            // Reached when the body failed to parse or parsed to null.
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                    DialogType.Alert,
                                    getString(R.string.TitleOpeningTextRefresh),
                                    CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogButtonType.NULL));
                        }
                    }
                });
            }
        }
    };

    @Override
    public void onNetworkRestored() {

    }

    /**
     * Also called from navigateTo(GetMemberInfo), so the same callback handles the first load and
     * any later request.
     */
    private void requestMemberInfo() {
        MemberInfoApi
                .sendMemberInfo(getContext(), memberInfoCallback);
    }

    /**
     * Progress is shown before sending and is dismissed by resendRecordCallback once a 2xx reply
     * reaches the main thread. The argument order is name, phone, email, then the id, so swapping
     * the phone and email arguments would send each value in the other's slot.
     */
    private void submitResendRequest() {
        showProgress();
        RecordTicketResendApi.send(getContext(),
                resendRecordCallback,
                ecouponResendPageOwnerName.getText().toString(),
                ecouponResendPageOwnerPhone.getText().toString(),
                ecouponResendPageOwnerEmail.getText().toString(),
                eTransactionId);
    }

    @Override
    public void navigateTo(RequestType requestType) {
        // Only GetMemberInfo is acted on; every other request type is ignored.
        switch (requestType) {
            case GetMemberInfo:
                requestMemberInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogAction(Object params) {
        super.onDialogAction(params);
        // Only a CommonAlertDialogObject whose action type is EcouponResend starts the request;
        // the send button builds that dialog. Other dialog actions end here after the base class
        // has handled them.
        if (params instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject com = (CommonAlertDialogObject) params;
            switch (com.getCommonActionTypeEnum()) {
                case EcouponResend:
                    submitResendRequest();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public Context getContext() {
        return ECouponReSendActivity.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecoupon_resend_activity);
        ButterKnife.bind(this);
        // A fresh start reads the id from the intent, and a recreated activity reads the copy
        // stored by onSaveInstanceState. A null from either source keeps the empty default.
        if (savedInstanceState == null) {
            if(getIntent().getStringExtra("TRA_ETransaction_ID") != null){
                eTransactionId = getIntent().getStringExtra("TRA_ETransaction_ID");
            }
        } else {
            if(savedInstanceState.getString("TRA_ETransaction_ID") != null){
                eTransactionId = savedInstanceState.getString("TRA_ETransaction_ID");
            }
        }
        commonTitleTextview.setText(getString(R.string.EcouponResendText5));
        // Member info is requested on every creation, including after recreation, because
        // memberInfo is not saved with the instance state.
        requestMemberInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored under the same key as the intent extra, so onCreate reads both sources with one
        // name.
        outState.putString("TRA_ETransaction_ID", eTransactionId);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.ecoupon_resend_page_copy_btn, R.id.ecoupon_resend_page_sent_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ecoupon_resend_page_copy_btn:
                if(memberInfo != null){
                    // Overwrites whatever the user had typed in all three fields.
                    ecouponResendPageOwnerName.setText(StringUtils.nullToEmpty(memberInfo.getUserName()));
                    ecouponResendPageOwnerEmail.setText(StringUtils.nullToEmpty(memberInfo.getEmail()));
                    ecouponResendPageOwnerPhone.setText(StringUtils.nullToEmpty(memberInfo.getCellphone()));
                }
                break;
            case R.id.ecoupon_resend_page_sent_btn:
                // at least two of name, email and phone must be filled in
                int notEmptyCount = 0;
                // TextUtils.isEmpty checks only for null or zero length, so a field holding just
                // spaces counts as filled.
                if (!TextUtils.isEmpty(ecouponResendPageOwnerName.getText().toString())) {
                    notEmptyCount++;
                }
                if (!TextUtils.isEmpty(ecouponResendPageOwnerEmail.getText().toString())) {
                    notEmptyCount++;
                }
                if (!TextUtils.isEmpty(ecouponResendPageOwnerPhone.getText().toString())) {
                    notEmptyCount++;
                }

                // Example: a name of "A", an empty email and a filled phone give a count of 2 and
                // pass. An email alone gives 1, which shows the EcouponResendText1 alert without
                // contacting the server.
                if (notEmptyCount < 2) {
                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                            DialogType.Alert,
                            getString(R.string.EcouponResendText1),
                            CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogButtonType.NULL));
                    return;
                }
                // No request is sent here. The EcouponResend dialog type is what onDialogAction
                // matches in order to call submitResendRequest.
                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                        DialogType.EcouponResend,
                        getString(R.string.EcouponResendText2),
                        CommonAlertDialogButtonType.ENTER,
                        CommonAlertDialogButtonType.CANCEL));

                break;
        }
    }
}
