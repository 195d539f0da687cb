/*
 * Shows a read-only confirmation page for an e-shop redemption order and, once the user confirms,
 * submits it and hands off to a payment web page. onCreate loads the order detail model and six
 * buyer and recipient strings, from the launching intent on first start or from the saved bundle
 * after recreation. It then fills the page through fillInfo. Tapping the send view opens a
 * confirmation dialog whose confirm action comes back through onDialogAction to submitOrder. That
 * posts the order, and redeemCallback turns the server reply into an error dialog or a
 * CTBCWebViewActivity launch carrying the returned payment link.
 */
package com.lanbevex.main.ecouponshopredeem;

import app.image.ColorResolver;
import app.image.DialogUtil;
import app.image.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanbevex.R;
import com.lanbevex.apiModel.ctbc.TRAOrderTransactionViewModel;
import com.lanbevex.apiModel.eshopredeem.EShopRedeemDetailModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.ctbc.OrderTransactionReqProduct;
import com.lanbevex.widget.ComMySelectBtn;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.api.TransactionApi;
import app.base.BaseActivity;
import app.model.DialogType;
import app.model.RequestType;

/**
 * Must be bound with ButterKnife after setContentView, because every view field below is filled by
 * that binding and is null before it.
 */
public class EShopRedeemCheckActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.eshop_redeem_record_page_share_btn)
    TextView eshopRedeemRecordPageShareBtn;
    @BindView(R.id.eshopredeem_check_page_buyer_name)
    ComMySelectBtn eshopredeemCheckPageBuyerName;
    @BindView(R.id.eshopredeem_check_page_buyer_email)
    ComMySelectBtn eshopredeemCheckPageBuyerEmail;
    @BindView(R.id.eshopredeem_check_page_buyer_phone)
    ComMySelectBtn eshopredeemCheckPageBuyerPhone;
    @BindView(R.id.eshopredeem_check_page_owner_name)
    ComMySelectBtn eshopredeemCheckPageOwnerName;
    @BindView(R.id.eshopredeem_check_page_owner_email)
    ComMySelectBtn eshopredeemCheckPageOwnerEmail;
    @BindView(R.id.eshopredeem_check_page_owner_phone)
    ComMySelectBtn eshopredeemCheckPageOwnerPhone;
    @BindView(R.id.eshopredeem_check_page_price)
    ComMySelectBtn eshopredeemCheckPagePrice;
    @BindView(R.id.eshopredeem_check_page_sent)
    TextView eshopredeemCheckPageSent;
    @BindView(R.id.eshopredeem_check_page_coupon_name)
    TextView eshopredeemCheckPageCouponName;
    @BindView(R.id.eshopredeem_check_page_coupon_contant)
    TextView eshopredeemCheckPageCouponContant;
    @BindView(R.id.eshopredeem_check_page_total)
    TextView eshopredeemCheckPageTotal;
    @BindView(R.id.eshopredeem_check_page_totalprice)
    TextView eshopredeemCheckPageTotalprice;

    /**
     * Order detail read in onCreate; fillInfo and submitOrder dereference it with no null check,
     * so the launching intent must carry the "EShopRedeemDetailModel" extra.
     */
    private EShopRedeemDetailModel detailModel;
    /**
     * These six strings start as "" and are only overwritten by non-null extras, so the views and
     * the order request never receive null for them.
     */
    private String buyerName = "";
    private String buyerEmail = "";
    private String buyerPhone = "";
    private String ownerName = "";
    private String ownerEmail = "";
    private String ownerPhone = "";

    /**
     * OkHttp runs these callbacks on a background thread, so nothing here touches views directly
     * except inside runOnUiThread.
     */
    private Callback redeemCallback = new Callback() {
        @Override
        public void onFailure(Call call, final IOException e) {
            // A transport failure (no connection, timeout) is reported to the inherited handler as
            // message 1, and no dialog is shown from this class.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, final Response response) {
            // A non-2xx status takes the same path as a transport failure, and the body is never
            // read.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            TRAOrderTransactionViewModel callbackModel = null;
            try {
                // Any exception here, whether an IO error reading the body or malformed JSON,
                // leaves callbackModel null, and the UI step below reports that as a network
                // error.
                callbackModel = new Gson().fromJson(response.body().string(), TRAOrderTransactionViewModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Copied into a final local because the anonymous Runnable can only capture
            // effectively final variables.
            final TRAOrderTransactionViewModel finalCallbackModel = callbackModel;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Closes the progress shown by submitOrder before any outcome, so a dialog
                    // never sits behind the spinner.
                    dismissProgress();

                    if (finalCallbackModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.com_network_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // A non-empty error message from the server is shown as is; with no error
                    // payment continues in the web view at the link the server returned.
                    if (!TextUtils.isEmpty(finalCallbackModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalCallbackModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    Intent intent = new Intent(getContext(), CTBCWebViewActivity.class);
                    // The payment page reads its address from the "url" extra, and that key must
                    // match what CTBCWebViewActivity expects.
                    intent.putExtra("url", finalCallbackModel.getPayLink());
                    startActivity(intent);
                }
            });
        }
    };

    /**
     * Fills each info row the same way: the row title from a string resource, the arrow icon
     * hidden because the rows are display-only, and the value from the stored field.
     */
    private void fillInfo() {
        eshopredeemCheckPageBuyerName.getTitleTextview().setText(getString(R.string.shop_redeem_request_info_buyer));
        eshopredeemCheckPageBuyerName.getImageArrow().setVisibility(View.GONE);
        eshopredeemCheckPageBuyerName.getValueTextview().setText(buyerName);

        eshopredeemCheckPageBuyerEmail.getTitleTextview().setText(getString(R.string.shop_redeem_request_info_buyer_email));
        eshopredeemCheckPageBuyerEmail.getImageArrow().setVisibility(View.GONE);
        eshopredeemCheckPageBuyerEmail.getValueTextview().setText(buyerEmail);

        eshopredeemCheckPageBuyerPhone.getTitleTextview().setText(getString(R.string.shop_redeem_request_info_buyer_phone));
        eshopredeemCheckPageBuyerPhone.getImageArrow().setVisibility(View.GONE);
        eshopredeemCheckPageBuyerPhone.getValueTextview().setText(buyerPhone);

        eshopredeemCheckPageOwnerName.getTitleTextview().setText(getString(R.string.shop_redeem_ecoupon_receiver));
        eshopredeemCheckPageOwnerName.getImageArrow().setVisibility(View.GONE);
        eshopredeemCheckPageOwnerName.getValueTextview().setText(ownerName);

        eshopredeemCheckPageOwnerEmail.getTitleTextview().setText(getString(R.string.shop_redeem_ecoupon_receiver_email));
        eshopredeemCheckPageOwnerEmail.getImageArrow().setVisibility(View.GONE);
        eshopredeemCheckPageOwnerEmail.getValueTextview().setText(ownerEmail);

        eshopredeemCheckPageOwnerPhone.getTitleTextview().setText(getString(R.string.shop_redeem_ecoupon_receiver_phone));
        eshopredeemCheckPageOwnerPhone.getImageArrow().setVisibility(View.GONE);
        eshopredeemCheckPageOwnerPhone.getValueTextview().setText(ownerPhone);
        // Null fields from the detail model become "" so setText never shows the text "null".
        eshopredeemCheckPageCouponName.setText(StringUtils.nullToEmpty(detailModel.getBrandName()));
        eshopredeemCheckPageCouponContant.setText(StringUtils.nullToEmpty(detailModel.getCustomizeECouponName()));

        // The title formats the app point amount into the redeem label, and the value prefixes the
        // sale price. For example, a sale price of "300" shows "$ 300", and a null price shows "$
        // ".
        eshopredeemCheckPagePrice.getTitleTextview().setText(String.format(getString(R.string.shop_coupon_redeem_btn), StringUtils.nullToEmpty(detailModel.getAppSnum())));
        eshopredeemCheckPagePrice.getTitleTextview().setTextColor(ColorResolver.getColorById(getContext(), R.color.GS4));
        eshopredeemCheckPagePrice.getValueTextview().setText("$ " + StringUtils.nullToEmpty(detailModel.getSalePrice()));
        eshopredeemCheckPagePrice.getImageArrow().setVisibility(View.GONE);
        // The totals use the unit sale price and point amount unchanged, matching the single unit
        // that submitOrder orders.
        eshopredeemCheckPageTotal.setText(String.format(getString(R.string.shop_redeem_request_info_total), StringUtils.nullToEmpty(detailModel.getAppSnum())));
        eshopredeemCheckPageTotalprice.setText(String.format(getString(R.string.shop_redeem_request_info_total_price), StringUtils.nullToEmpty(detailModel.getSalePrice())));

    }

    /**
     * Left empty, so network restoration and navigation requests have no effect on this page.
     */
    @Override
    public void onNetworkRestored() {
    }

    @Override
    public void navigateTo(RequestType requestType) {
    }

    /**
     * Called only after the user confirms the send dialog. It shows progress, which redeemCallback
     * dismisses only on the response path.
     */
    public void submitOrder() {
        showProgress();

        String price = StringUtils.nullToEmpty(detailModel.getSalePrice());

        List<OrderTransactionReqProduct> data = new ArrayList<>();
        // Builds a single product line with the third-party product serial, quantity "1", and the
        // sale price, all null-safe.
        data.add(new OrderTransactionReqProduct(StringUtils.nullToEmpty(detailModel.getProductSernumThirdParty()), "1", StringUtils.nullToEmpty(detailModel.getSalePrice())));

        // The argument order is name, phone, email for both buyer and owner, which differs from
        // the field order above, so keep it aligned when editing. The quantity "1" matches the
        // product line.
        TransactionApi.postOrder(getContext(), redeemCallback, detailModel.getFUNEShopRedeemSettingID(), "1", price, buyerName, buyerPhone, buyerEmail, ownerName, ownerPhone, ownerEmail, "", data);
    }


    @Override
    public void onDialogAction(Object eventObject) {
        // The base class handles the dialog event first; this override then adds only the
        // order-submit case.
        super.onDialogAction(eventObject);
        if (eventObject instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) eventObject;
            // Only a confirmed EShopSentOrder dialog submits the order. Other dialogs, such as the
            // error alerts from redeemCallback, fall through with no action.
            switch (commonAlertDialogObject.commonActionTypeEnum) {
                case EShopSentOrder:
                    submitOrder();
                    break;
            }
        }
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, which the dialogs, the intent and the API call use as their
        // context.
        return EShopRedeemCheckActivity.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eshopredeem_check);
        // Must follow setContentView so the views exist to bind, and precede fillInfo, which
        // writes to them.
        ButterKnife.bind(this);
        // On first launch the values come from the intent. After recreation they come from the
        // bundle written by onSaveInstanceState, using the same keys.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("EShopRedeemDetailModel") != null){
                detailModel = getIntent().getParcelableExtra("EShopRedeemDetailModel");
            }
            if (getIntent().getStringExtra("BuyerName") != null){
                buyerName = getIntent().getStringExtra("BuyerName");
            }
            if (getIntent().getStringExtra("BuyerEmail") != null){
                buyerEmail = getIntent().getStringExtra("BuyerEmail");
            }
            if(getIntent().getStringExtra("BuyerPhone") != null){
                buyerPhone = getIntent().getStringExtra("BuyerPhone");
            }
            if (getIntent().getStringExtra("OwnerName") != null){
                ownerName = getIntent().getStringExtra("OwnerName");
            }
            if (getIntent().getStringExtra("OwnerEmail") != null){
                ownerEmail = getIntent().getStringExtra("OwnerEmail");
            }
            if(getIntent().getStringExtra("OwnerPhone") != null){
                ownerPhone = getIntent().getStringExtra("OwnerPhone");
            }
        }
        else {
            // Restores the values saved in onSaveInstanceState, so the page survives process death
            // or rotation without the original intent.
            if (savedInstanceState.getParcelable("EShopRedeemDetailModel") != null){
                detailModel = savedInstanceState.getParcelable("EShopRedeemDetailModel");
            }
            if (savedInstanceState.getString("BuyerName") != null){
                buyerName = savedInstanceState.getString("BuyerName");
            }
            if (savedInstanceState.getString("BuyerEmail") != null){
                buyerEmail = savedInstanceState.getString("BuyerEmail");
            }
            if(savedInstanceState.getString("BuyerPhone") != null){
                buyerPhone = savedInstanceState.getString("BuyerPhone");
            }
            if (savedInstanceState.getString("OwnerName") != null){
                ownerName = savedInstanceState.getString("OwnerName");
            }
            if (savedInstanceState.getString("OwnerEmail") != null){
                ownerEmail = savedInstanceState.getString("OwnerEmail");
            }
            if(savedInstanceState.getString("OwnerPhone") != null){
                ownerPhone = savedInstanceState.getString("OwnerPhone");
            }
        }
        commonTitleTextview.setText(getString(R.string.shop_redeem_request_info_title));

        // Runs on both paths, after all fields have been loaded.
        fillInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keys must match those read in onCreate's restore branch; a mismatch would silently leave
        // the defaults.
        outState.putParcelable("EShopRedeemDetailModel",detailModel);
        outState.putString("BuyerName",buyerName);
        outState.putString("BuyerEmail",buyerEmail);
        outState.putString("BuyerPhone",buyerPhone);
        outState.putString("OwnerName",ownerName);
        outState.putString("OwnerEmail",ownerEmail);
        outState.putString("OwnerPhone",ownerPhone);
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.eshopredeem_check_page_sent)
    public void onViewClicked() {
        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.EShopSentOrder, getString(R.string.shop_redeem_sent_order_msg), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
    }
}
