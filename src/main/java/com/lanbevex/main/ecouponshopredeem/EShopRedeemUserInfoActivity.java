/*
 * Screen where the buyer and the recipient of a redemption are entered before moving on to the
 * confirmation page. onCreate restores the redemption detail, from the saved state after
 * recreation or from the launching intent on first launch. It then asks the member-info API for
 * the current user, and the OkHttp callback parses the reply off the main thread and fills the
 * buyer fields on the UI thread. The copy button copies the buyer fields into the recipient
 * fields. The send button checks both emails with isValidEmail and then starts
 * EShopRedeemCheckActivity with the detail and all six entered values.
 */
package com.lanbevex.main.ecouponshopredeem;

import app.image.DialogUtil;
import app.image.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanbevex.R;
import com.lanbevex.apiModel.MemberInfoModel;
import com.lanbevex.apiModel.eshopredeem.EShopRedeemDetailModel;
import com.lanbevex.object.common.CommonAlertDialogObject;

import app.api.MemberInfoApi;

import java.io.IOException;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

import app.base.BaseActivity;

import app.model.DialogType;
import app.model.RequestType;

public class EShopRedeemUserInfoActivity extends BaseActivity {

    // ----------Model----------
    private EShopRedeemDetailModel redeemDetail;
    /**
     * Last parsed member reply. It is written on the OkHttp thread in onResponse and read in the
     * UI runnable, and it is left unchanged when parsing throws.
     */
    private MemberInfoModel memberInfo = null;

    // ----------Layout----------
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.eshopredeem_record_page_share_btn)
    TextView eshopRedeemRecordPageShareBtn;
    @BindView(R.id.eshopredeem_userinfo_page_buyer_name)
    EditText eshopRedeemUserinfoPageBuyerName;
    @BindView(R.id.eshopredeem_userinfo_page_buyer_email)
    EditText eshopRedeemUserinfoPageBuyerEmail;
    @BindView(R.id.eshopredeem_userinfo_page_buyer_phone)
    EditText eshopRedeemUserinfoPageBuyerPhone;
    @BindView(R.id.eshopredeem_userinfo_page_copy_btn)
    TextView eshopRedeemUserinfoPageCopyBtn;
    @BindView(R.id.eshopredeem_userinfo_page_owner_name)
    EditText eshopRedeemUserinfoPageOwnerName;
    @BindView(R.id.eshopredeem_userinfo_page_owner_email)
    EditText eshopRedeemUserinfoPageOwnerEmail;
    @BindView(R.id.eshopredeem_userinfo_page_owner_phone)
    EditText eshopRedeemUserinfoPageOwnerPhone;
    @BindView(R.id.eshopredeem_userinfo_page_sent_btn)
    Button eshopRedeemUserinfoPageSentBtn;

    /**
     * ButterKnife.bind must run after setContentView so the annotated fields can be found. A
     * missing detail in either source leaves redeemDetail null instead of failing.
     */
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eshopredeem_userinfo);
        ButterKnife.bind(this);

        // 取回儲存的資訊
        if (savedInstanceState == null) {
            // On first launch the detail comes from the intent. After recreation the saved bundle
            // is used instead, even if the intent still holds a detail.
            if (getIntent().getParcelableExtra("EShopRedeemDetailModel") == null) {

            } else {
                redeemDetail = getIntent().getParcelableExtra("EShopRedeemDetailModel");
            }
        } else {
            if (savedInstanceState.getParcelable("EShopRedeemDetailModel") == null) {

            } else {
                redeemDetail = savedInstanceState.getParcelable("EShopRedeemDetailModel");
            }
        }

        // Layout
        commonTitleTextview.setText(getString(R.string.title_eshopredeemsent));

        // Request
        requestMemberInfo();
    }

    /**
     * Writes the detail under the same key that onCreate reads from the bundle, so it survives
     * recreation.
     */
    @Override
    protected void onSaveInstanceState (Bundle outState) {
        outState.putParcelable("EShopRedeemDetailModel", redeemDetail);
        super.onSaveInstanceState(outState);
    }

    /**
     * Returns the activity itself, which serves as the context for API calls, dialogs and intents.
     */
    @Override
    public Context getContext () {
        return EShopRedeemUserInfoActivity.this;
    }

    /**
     * The result arrives asynchronously in memberInfoCallback, so the buyer fields stay empty
     * until the reply has been shown.
     */
    private void requestMemberInfo () {
        MemberInfoApi.sendMemberInfo(getContext(), memberInfoCallback);
    }

    /**
     * Only GetMemberInfo is handled, by sending the member request again; other request types fall
     * through the switch with no effect. This is the same type that the callback passes to
     * checkLiveStatus.
     */
    @Override
    public void navigateTo (RequestType responseType) {
        switch (responseType) {
            case GetMemberInfo: {
                requestMemberInfo();
                break;
            }
        }
    }

    /**
     * Runs on an OkHttp worker thread, so every view change is posted with runOnUiThread. A
     * transport failure and a non-2xx reply both send message 1 to the inherited handler.
     */
    private okhttp3.Callback memberInfoCallback = new okhttp3.Callback() {
        @Override
        public void onFailure (Call call, final IOException iOException) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse (Call call, final Response response) {
            if (response.isSuccessful()) {
                try {
                    // body().string() reads the whole body. Any exception here, including
                    // malformed JSON, is only printed, so memberInfo keeps its earlier value,
                    // which is null before the first success.
                    memberInfo = new Gson().fromJson(response.body().string(), MemberInfoModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null memberInfo means no reply has been parsed, and a generic data
                        // error is shown.
                        if (memberInfo == null) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.text_dataerror), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // The inherited checkLiveStatus gates the rest of this block. A
                            // non-empty error message from the server is shown instead of the
                            // member data.
                            if (checkLiveStatus(memberInfo.getLiveStatus(), RequestType.GetMemberInfo)) {
                                if (!TextUtils.isEmpty(memberInfo.getErrorMsg())) {
                                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, memberInfo.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                } else {
                                    // 顯示會員資訊
                                    eshopRedeemUserinfoPageBuyerName.setText(StringUtils.nullToEmpty(memberInfo.getUserName()));
                                    // nullToEmpty turns a missing value into an empty string, and
                                    // the copy button later treats an empty string as missing
                                    // data.
                                    eshopRedeemUserinfoPageBuyerEmail.setText(StringUtils.nullToEmpty(memberInfo.getEmail()));
                                    eshopRedeemUserinfoPageBuyerPhone.setText(StringUtils.nullToEmpty(memberInfo.getCellphone()));
                                }
                            }
                        }
                    }
                });
            } else {
                handler.sendEmptyMessage(1);
            }
        }
    };

    /**
     * One handler serves both buttons and dispatches on the view id.
     */
    @OnClick({R.id.eshopredeem_userinfo_page_copy_btn, R.id.eshopredeem_userinfo_page_sent_btn})
    public void onViewClicked (View view) {
        switch (view.getId()) {
            case R.id.eshopredeem_userinfo_page_copy_btn: {
                // 複製會員資訊
                if (!TextUtils.isEmpty(eshopRedeemUserinfoPageBuyerName.getText().toString()) && !TextUtils.isEmpty(eshopRedeemUserinfoPageBuyerEmail.getText().toString()) && !TextUtils.isEmpty(eshopRedeemUserinfoPageBuyerPhone.getText().toString())) {
                    // Copying happens only when all three buyer fields are non-empty. Otherwise
                    // nothing is copied and the redeem-data error is shown, so a partly filled
                    // buyer never overwrites the recipient.
                    eshopRedeemUserinfoPageOwnerName.setText(eshopRedeemUserinfoPageBuyerName.getText().toString());
                    eshopRedeemUserinfoPageOwnerEmail.setText(eshopRedeemUserinfoPageBuyerEmail.getText().toString());
                    eshopRedeemUserinfoPageOwnerPhone.setText(eshopRedeemUserinfoPageBuyerPhone.getText().toString());
                } else {
                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.text_redeemdataerror), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                }

                break;
            }
            case R.id.eshopredeem_userinfo_page_sent_btn: {
                // 驗證資料
                if (!isValidEmail(eshopRedeemUserinfoPageBuyerEmail.getText().toString()) || !isValidEmail(eshopRedeemUserinfoPageOwnerEmail.getText().toString())) {
                    // Only the two email fields are checked, and names and phones may be empty.
                    // Either invalid email blocks the page with the same error, for example a
                    // buyer email that is still empty because member info has not loaded.
                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.text_redeemdataerror), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                } else {
                    // 開啟兌換確認頁
                    Intent intent = new Intent(getContext(), EShopRedeemCheckActivity.class);

                    // 傳遞資料
                    intent.putExtra("EShopRedeemDetailModel", redeemDetail);
                    // Values are read from the fields at the moment of the tap. The detail passed
                    // on is the same Parcelable this page received or restored, so it is null if
                    // neither source held one.
                    intent.putExtra("BuyerName", eshopRedeemUserinfoPageBuyerName.getText().toString());
                    intent.putExtra("BuyerEmail", eshopRedeemUserinfoPageBuyerEmail.getText().toString());
                    intent.putExtra("BuyerPhone", eshopRedeemUserinfoPageBuyerPhone.getText().toString());
                    intent.putExtra("OwnerName", eshopRedeemUserinfoPageOwnerName.getText().toString());
                    intent.putExtra("OwnerEmail", eshopRedeemUserinfoPageOwnerEmail.getText().toString());
                    intent.putExtra("OwnerPhone", eshopRedeemUserinfoPageOwnerPhone.getText().toString());

                    startActivity(intent);
                }

                break;
            }
        }
    }

    public boolean isValidEmail (String target) {
        // 建立正規表示式
        Pattern pattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE);

        return pattern.matcher(target).matches();
    }

    /**
     * Overrides the BaseActivity hook with no action for this screen.
     */
    @Override
    public void onNetworkRestored () {

    }
}
