/*
 * Collects a name, phone, gender, address and email for a delivery address and sends them to the
 * server through SetUserAddrInfoApi. The form starts blank or is filled from a
 * GetORDUserAddrInfoListRep passed in the launching intent. onCreate reads that record and a
 * delivery kind id from the intent or from saved state, fills the form, and sets the titles and
 * labels. onViewClicked checks the fields in order and calls submitAddress, whose reply arrives in
 * responseCallback. A reply with no error message brings SelectORDECAddressActivity back to the
 * front; a parse failure or a server error message is shown in an alert dialog instead.
 */
package com.lanbevex.main.ordec;

import app.base.BaseActivity;
import app.model.DialogType;
import app.model.RequestType;
import app.image.ColorResolver;
import app.image.DialogUtil;
import app.image.ToastUtil;
import app.net.order.SetUserAddrInfoApi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.apiModel.ord.SetORDUserAddrInfoModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.rep.ord.GetORDUserAddrInfoListRep;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SetORDECUserAddrActivity extends BaseActivity {

    @BindView(R.id.set_ordec_useraddr_page_sent_btn)
    Button setOrdecUseraddrPageSentBtn;

    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.set_ordec_useraddr_page_name_image)
    ImageView setOrdecUseraddrPageNameImage;
    @BindView(R.id.set_ordec_useraddr_page_name_text)
    TextView setOrdecUseraddrPageNameText;
    @BindView(R.id.set_ordec_useraddr_page_name_edit)
    EditText setOrdecUseraddrPageNameEdit;
    @BindView(R.id.set_ordec_useraddr_page_girl_text)
    TextView setOrdecUseraddrPageGirlText;
    @BindView(R.id.set_ordec_useraddr_page_boy_text)
    TextView setOrdecUseraddrPageBoyText;
    @BindView(R.id.set_ordec_useraddr_page_phone_image)
    ImageView setOrdecUseraddrPagePhoneImage;
    @BindView(R.id.set_ordec_useraddr_page_phone_text)
    TextView setOrdecUseraddrPagePhoneText;
    @BindView(R.id.set_ordec_useraddr_page_phone_edit)
    EditText setOrdecUseraddrPagePhoneEdit;
    @BindView(R.id.set_ordec_useraddr_page_addr_image)
    ImageView setOrdecUseraddrPageAddrImage;
    @BindView(R.id.set_ordec_useraddr_page_addr_text)
    TextView setOrdecUseraddrPageAddrText;
    @BindView(R.id.set_ordec_useraddr_page_addr_edit)
    EditText setOrdecUseraddrPageAddrEdit;
    @BindView(R.id.set_ordec_useraddr_page_email_image)
    ImageView setOrdecUseraddrPageEmailImage;
    @BindView(R.id.set_ordec_useraddr_page_email_text)
    TextView setOrdecUseraddrPageEmailText;
    @BindView(R.id.set_ordec_useraddr_page_email_edit)
    EditText setOrdecUseraddrPageEmailEdit;
    @BindView(R.id.set_ordec_useraddr_page_linearlayout)
    LinearLayout setOrdecUseraddrPageLinearlayout;
    @BindView(R.id.set_ordec_useraddr_page_scrollview)
    ScrollView setOrdecUseraddrPageScrollview;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.set_ordec_useraddr_page_add_btn)
    TextView setOrdecUseraddrPageAddBtn;

    /**
     * Gender code that is submitted. In setGender "0" selects the girl styling and any other
     * value, including null, selects the boy styling; it starts at "0", so a new address has the
     * girl option selected.
     */
    private String gender = "0";
    /**
     * Id of the address being edited, copied from userAddrInfo in onCreate; it keeps its initial
     * value when no record was passed in.
     */
    private String addrInfoId = "";
    /**
     * Delivery kind read from the intent or from saved state; the values "2" and "4" switch the
     * address field to store wording in onCreate and in validation.
     */
    private String deliveryKindId = "";
    /**
     * Existing address record used to fill the form, or null for a blank form; onSaveInstanceState
     * stores it so it survives recreation.
     */
    private GetORDUserAddrInfoListRep userAddrInfo = null;


    /**
     * Receives the result of the request started in submitAddress. Its methods may run off the
     * main thread, so every view change and dialog goes through runOnUiThread.
     */
    private Callback responseCallback = new Callback() {
        @Override
        public void onFailure(Call call, final IOException e) {
            handler.sendEmptyMessage(1);

            // On a network failure only the progress indicator is dismissed; no error dialog is
            // shown here.
            if (getContext() == null)
                return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            // A status outside 200–299 stops here, before the body is read.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            SetORDUserAddrInfoModel parsed;
            // The response body can be read only once. If reading or parsing it throws, parsed
            // becomes null and falls through to the generic alert below.
            try {
                parsed = new Gson().fromJson(response.body().string(), SetORDUserAddrInfoModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                parsed = null;
            }

            if (getContext() == null)
                return;
            // Copied into a final local so the anonymous Runnable can capture it.
            final SetORDUserAddrInfoModel result = parsed;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (result == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.error_try_again_alert), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // When checkLiveStatus returns false the handler stops without showing
                    // anything further.
                    if (!checkLiveStatus(result.getLiveStatus(), RequestType.SetORDUserAddrInfo))
                        return;

                    // A non-empty server error message takes priority over success: it is shown as
                    // it is in an alert, and the page stays open.
                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                    } else {
                        // Success path: go to SelectORDECAddressActivity with extras that name
                        // this page and set isRefresh and isAdd to true.
                        Intent transfer = new Intent(getContext(), SelectORDECAddressActivity.class);
                        transfer.putExtra("page", "SetORDECUserAddrActivity");
                        transfer.putExtra("isRefresh", true);
                        transfer.putExtra("isAdd", true);
                        // setFlags replaces any earlier flags, so it must come before the two
                        // addFlags calls. With CLEAR_TOP plus SINGLE_TOP, an existing
                        // SelectORDECAddressActivity in the task is kept, the activities above it,
                        // this one included, are finished, and it receives the intent through
                        // onNewIntent.
                        transfer.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        transfer.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        transfer.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(transfer);
                    }
                }
            });
        }
    };

    /**
     * Shows the progress indicator, then sends the current text of all four fields together with
     * gender and addrInfoId; the last argument is always the constant "1". The empty-field checks
     * in onViewClicked run before this is called.
     */
    private void submitAddress() {

        showProgress();

        SetUserAddrInfoApi.requestSetUserAddrInfo(getContext(),responseCallback,setOrdecUseraddrPageNameEdit.getText().toString(),setOrdecUseraddrPagePhoneEdit.getText().toString(),
                gender,setOrdecUseraddrPageAddrEdit.getText().toString(),addrInfoId,setOrdecUseraddrPageEmailEdit.getText().toString(),"1");

    }






    /**
     * Stores the code and restyles both gender labels so that exactly one has the selected
     * background and white text. Example: "1" gives the boy label ord_gender_boy_selected and the
     * girl label ord_gender_girl_normal with text_unselected colour.
     */
    private void setGender(String genderCode) {
        this.gender = genderCode;
        if ("0".equals(genderCode)) {
            setOrdecUseraddrPageGirlText.setBackgroundResource(R.drawable.ord_gender_girl_selected);
            setOrdecUseraddrPageGirlText.setTextColor(ColorResolver.getColorById(getContext(), R.color.colorWhite));

            setOrdecUseraddrPageBoyText.setBackgroundResource(R.drawable.ord_gender_boy_normal);
            setOrdecUseraddrPageBoyText.setTextColor(ColorResolver.getColorById(getContext(), R.color.text_unselected));
        } else {
            setOrdecUseraddrPageGirlText.setBackgroundResource(R.drawable.ord_gender_girl_normal);
            setOrdecUseraddrPageGirlText.setTextColor(ColorResolver.getColorById(getContext(), R.color.text_unselected));

            setOrdecUseraddrPageBoyText.setBackgroundResource(R.drawable.ord_gender_boy_selected);
            setOrdecUseraddrPageBoyText.setTextColor(ColorResolver.getColorById(getContext(), R.color.colorWhite));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_ordec_user_addr_activity);
        // ButterKnife.bind must run after setContentView so that the bound ids exist in the
        // inflated layout; every view field is null until it runs.
        ButterKnife.bind(this);

        // A fresh launch reads the record and the delivery kind from the intent. After recreation
        // the same keys are read from the saved bundle, so they must match the keys written in
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            //get data from intent
            if (getIntent().getParcelableExtra("GetORDUserAddrInfoListRep") != null) {
                userAddrInfo = getIntent().getParcelableExtra("GetORDUserAddrInfoListRep");
            }

            if (getIntent().getStringExtra("ORDDeliveryKindID") != null) {
                deliveryKindId =  getIntent().getStringExtra("ORDDeliveryKindID");
            }
        } else {
            //get data from savedInstanceState
            userAddrInfo = savedInstanceState.getParcelable("GetORDUserAddrInfoListRep");

            if (savedInstanceState.getString("ORDDeliveryKindID") != null) {
                deliveryKindId =  savedInstanceState.getString("ORDDeliveryKindID");
            }
        }

        // Default title, icons, labels and hints. Later branches overwrite some of them, so the
        // order of these steps decides which text is shown.
        commonTitleTextview.setText(getString(R.string.ord_edit_addr_title));

        setOrdecUseraddrPageNameImage.setImageResource(R.drawable.icon_ord_addr_name);
        setOrdecUseraddrPagePhoneImage.setImageResource(R.drawable.icon_ord_addr_phone);
        setOrdecUseraddrPageAddrImage.setImageResource(R.drawable.icon_ord_addr_location);
        setOrdecUseraddrPageEmailImage.setImageResource(R.drawable.icon_ord_addr_email);

        setOrdecUseraddrPageNameText.setText(getString(R.string.ord_addr_name_label));
        setOrdecUseraddrPageNameEdit.setHint(getString(R.string.ord_addr_name_hint));
        setOrdecUseraddrPagePhoneText.setText(getString(R.string.ord_addr_phone_label));
        setOrdecUseraddrPagePhoneEdit.setHint(getString(R.string.ord_addr_phone_hint));
        setOrdecUseraddrPageAddrEdit.setHint(getString(R.string.ord_addr_addr_hint));
        setOrdecUseraddrPageEmailEdit.setHint(getString(R.string.ord_addr_email_hint));

        // Applies the default gender styling before any record is loaded; a loaded record then
        // calls setGender again with its own code.
        setGender(gender);
        setOrdecUseraddrPageNameEdit.requestFocus();

        // Kinds "2" and "4" swap the address label and hint to store text and change the title; a
        // pre-filled record below may change the title again.
        if ("2".equals(deliveryKindId) || "4".equals(deliveryKindId)) {
            commonTitleTextview.setText(getString(R.string.ord_add_addr_title));
            setOrdecUseraddrPageAddrText.setText(getString(R.string.ord_addr_store_label));
            setOrdecUseraddrPageAddrEdit.setHint(getString(R.string.ord_addr_store_hint));
        }

        // Fills the form from the record and keeps its id so submitAddress sends it. For kind "4"
        // with a record, the title ends as ordec_recipient_title rather than ord_add_addr_title.
        if (userAddrInfo != null) {
            addrInfoId = userAddrInfo.getORDUserAddrInfoID();
            setOrdecUseraddrPageNameEdit.setText(userAddrInfo.getName());
            setOrdecUseraddrPagePhoneEdit.setText(userAddrInfo.getPhone());
            setOrdecUseraddrPageAddrEdit.setText(userAddrInfo.getAddr());
            setOrdecUseraddrPageEmailEdit.setText(userAddrInfo.getEmail());
            setGender(userAddrInfo.getGender());

            if ("2".equals(deliveryKindId) || "4".equals(deliveryKindId)) {
                commonTitleTextview.setText(getString(R.string.ordec_recipient_title));
            }
        }
    }

    /**
     * Only userAddrInfo and deliveryKindId are stored; onCreate rebuilds addrInfoId from
     * userAddrInfo.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //Save Data
        outState.putParcelable("GetORDUserAddrInfoListRep", userAddrInfo);
        outState.putString("ORDDeliveryKindID", deliveryKindId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, so the callbacks and helpers here use this activity as
        // their context.
        return this;
    }

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {

    }

    /**
     * Handles the two gender labels and the send button. Send checks name, phone, address and
     * email in that order and stops at the first empty one with a toast of that field's hint. For
     * example, a filled name with an empty phone shows ord_addr_phone_hint and nothing is sent.
     */
    @OnClick({R.id.set_ordec_useraddr_page_girl_text, R.id.set_ordec_useraddr_page_boy_text, R.id.set_ordec_useraddr_page_sent_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_ordec_useraddr_page_girl_text:
                setGender("0");
                break;
            case R.id.set_ordec_useraddr_page_boy_text:
                setGender("1");
                break;
            case R.id.set_ordec_useraddr_page_sent_btn:

                if (TextUtils.isEmpty(setOrdecUseraddrPageNameEdit.getText().toString())) {
                    ToastUtil.showToast(getContext(), getString(R.string.ord_addr_name_hint));
                    return;
                }
                else if (TextUtils.isEmpty(setOrdecUseraddrPagePhoneEdit.getText().toString())) {
                    ToastUtil.showToast(getContext(), getString(R.string.ord_addr_phone_hint));
                    return;
                }
                else if (TextUtils.isEmpty(setOrdecUseraddrPageAddrEdit.getText().toString())) {
                    // For kinds "2" and "4" the address field holds a store, so the store hint is
                    // shown instead.
                    if ("2".equals(deliveryKindId) || "4".equals(deliveryKindId)) {
                        ToastUtil.showToast(getContext(), getString(R.string.ord_addr_store_hint));
                        return;
                    }

                    ToastUtil.showToast(getContext(), getString(R.string.ord_addr_addr_hint));
                    return;
                }
                else if (TextUtils.isEmpty(setOrdecUseraddrPageEmailEdit.getText().toString())) {
                    ToastUtil.showToast(getContext(), getString(R.string.ord_addr_email_hint));
                    return;
                }

                // Reached only when all four fields are non-empty.
                submitAddress();
                break;
        }
    }
}
