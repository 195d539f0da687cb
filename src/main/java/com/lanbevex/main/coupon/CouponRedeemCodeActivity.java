/*
 * Lets the user enter a redeem code for one coupon passed in by the starting intent and send it to
 * the server. A tap on the submit button checks that the field is not empty, then requestRedeem
 * shows progress and sends the code with the coupon's mapping ID. The callback parses the reply
 * and shows either an error dialog or a success dialog. Confirming the success dialog reaches
 * onDialogAction, which returns to the main page on its coupon tab and closes this screen.
 */
package com.lanbevex.main.coupon;

import app.api.records.RedeemCouponRequest;
import app.base.BaseActivity;
import app.image.DialogUtil;
import app.image.ToastUtil;
import app.model.DialogType;
import app.model.MainPageEnum;
import app.model.RequestType;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.apiModel.coupon.RedeemCodeCouponModel;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.object.AccountCouponListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;

import java.io.IOException;

import okhttp3.Call;

public class CouponRedeemCodeActivity extends BaseActivity {
    @BindView(R.id.coupon_redeemcode_page_cancel_img)
    ImageView couponRedeemcodePageCancelImg;
    @BindView(R.id.coupon_redeemcode_page_phone_edit)
    EditText couponRedeemcodePagePhoneEdit;
    @BindView(R.id.coupon_redeemcode_page_right_text)
    Button couponRedeemcodePageRightText;
    /**
     * Read in onCreate from the intent or the saved state. While it is null, a submit tap sends
     * nothing.
     */
    private AccountCouponListRep coupon = null;

    private void requestRedeem() {

        if (coupon == null) {
            return;
        }

        // Progress is shown here and dismissed in onResponse only for a successful HTTP status.
        // The failure paths send message 1 to the handler instead.
        showProgress();

        RedeemCouponRequest.redeemCoupon(getContext(), redeemCallback, couponRedeemcodePagePhoneEdit.getText().toString()
                , coupon.getFUNUserCouponMapID(), "1");
    }

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {

    }

    @Override
    public void onDialogAction(Object dialogActionObject) {
        super.onDialogAction(dialogActionObject);

        if (dialogActionObject instanceof CommonAlertDialogObject) {

            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) dialogActionObject;

            // Only the RedeemCodeCouponSuccess case acts. Other dialog actions are left to the
            // base class call above.
            switch (dialogObject.getCommonActionTypeEnum()) {
                case RedeemCodeCouponSuccess:

                    Intent mainPageIntent = new Intent(getContext(), MainPageActivity.class);
                    mainPageIntent.putExtra("MainPageEnum", MainPageEnum.Coupon.name());

                    // With CLEAR_TOP and SINGLE_TOP, an existing MainPageActivity has the
                    // activities above it finished and gets this intent through onNewIntent
                    // instead of being recreated.
                    mainPageIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    mainPageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mainPageIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    startActivity(mainPageIntent);
                    this.finish();
                    break;
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * OkHttp calls these methods on a background thread, so dialogs go through runOnUiThread.
     */
    private okhttp3.Callback redeemCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {

            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, okhttp3.Response response) {

            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            // Progress is dismissed as soon as a successful status arrives, before the body is
            // read.
            dismissProgress();

            RedeemCodeCouponModel redeemCodeCouponModel = null;
            try {
                redeemCodeCouponModel = new Gson().fromJson(response.body().string(), RedeemCodeCouponModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final RedeemCodeCouponModel result = redeemCodeCouponModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Null means the body could not be read or parsed.
                    if (result == null) {

                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
                                getString(R.string.page_transaction_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    } else if (!checkLiveStatus(result.getLiveStatus(), RequestType.RedeemCodeCoupon)) {

                        return;
                    } else if (!TextUtils.isEmpty(result.getErrorMsg())) {

                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
                                result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // The success dialog is typed RedeemCodeCouponSuccess, the same name
                    // onDialogAction switches on. It shows the server's transaction text.
                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.RedeemCodeCouponSuccess,
                            result.getTransactionContent(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_coupon_redeemcode_page);

        ButterKnife.bind(this);

        // On re-creation the saved coupon is used instead of the intent extra.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("AccountCouponListRep") != null) {
                coupon = getIntent().getParcelableExtra("AccountCouponListRep");
            }
        } else {
            if (savedInstanceState.getParcelable("AccountCouponListRep") != null) {
                coupon = savedInstanceState.getParcelable("AccountCouponListRep");
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("AccountCouponListRep", coupon);
    }

    @OnClick({R.id.coupon_redeemcode_page_cancel_img, R.id.coupon_redeemcode_page_right_text})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.coupon_redeemcode_page_cancel_img:
                this.finish();
                break;

            case R.id.coupon_redeemcode_page_right_text:

                // An empty code shows a toast and sends no request.
                if (TextUtils.isEmpty(couponRedeemcodePagePhoneEdit.getText())) {

                    ToastUtil.showToast(getContext(), getString(R.string.page_data_not_completed));
                    return;
                }

                requestRedeem();
                break;
        }
    }
}
