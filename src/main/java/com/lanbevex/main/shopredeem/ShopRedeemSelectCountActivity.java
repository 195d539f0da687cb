/*
 * Lets the user choose how many units of one shop redeem item to exchange and then submits that
 * count to the server. onCreate takes the item detail, setting id and list position from the
 * launching intent or from saved state, and bindRedeemDetail fills the header image or a colored
 * placeholder, the title and the point and stamp cost text. The minus button never lowers the
 * count below 1, and the add button caps it at maxRedeemCount. The send button only opens a
 * confirm dialog; its ShopRedeem action comes back through onDialogAction, which calls
 * requestRedeem. The network callback clears the requesting flag and shows an error or success
 * dialog, and confirming success reopens the main page on its shop redeem tab.
 */
package com.lanbevex.main.shopredeem;

import app.api.ShopRedeemApi;
import app.base.BaseActivity;
import app.model.DialogType;
import app.model.MainPageEnum;
import app.model.RequestType;
import app.image.ColorResolver;
import app.image.DialogUtil;
import app.image.ImageLoader;
import app.image.StringUtils;
import transform.ImageOptions;
import util.DensityUtil;
import app.widget.ImageUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanbevex.R;
import com.lanbevex.apiModel.ShopRedeemByCountModel;
import com.lanbevex.apiModel.ShopRedeemDetailModel;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ShopRedeemSelectCountActivity extends BaseActivity {

    @BindView(R.id.shopRedeemSelectCountPage_image)
    ImageView shopRedeemSelectCountPageImage;
    @BindView(R.id.shopRedeemSelectCountPage_cancel_img)
    ImageView shopRedeemSelectCountPageCancelImg;
    @BindView(R.id.shopRedeemSelectCountPage_title)
    TextView shopRedeemSelectCountPageTitle;
    @BindView(R.id.shopRedeemSelectCountPage_point)
    TextView shopRedeemSelectCountPagePoint;
    @BindView(R.id.shopRedeemSelectCountPage_minus_text)
    TextView shopRedeemSelectCountPageMinusText;
    @BindView(R.id.shopRedeemSelectCountPage_num_text)
    TextView shopRedeemSelectCountPageNumText;
    @BindView(R.id.shopRedeemSelectCountPage_add_text)
    TextView shopRedeemSelectCountPageAddText;
    @BindView(R.id.shopRedeemSelectCountPage_sent_btn)
    Button shopRedeemSelectCountPageSentBtn;
    @BindView(R.id.shopRedeemSelectCountPage_relativelayout)
    RelativeLayout shopRedeemSelectCountPageRelativelayout;
    @BindView(R.id.shopRedeemSelectCountPage_headLayout)
    LinearLayout shopRedeemSelectCountPageHeadLayout;
    @BindView(R.id.shopRedeemSelectCountPage_noimage_text)
    TextView shopRedeemSelectCountPageNoimageText;
    @BindView(R.id.shopRedeemSelectCountPage_noimagelayout)
    LinearLayout shopRedeemSelectCountPageNoimagelayout;

    /**
     * Item being redeemed. While it is null, bindRedeemDetail does nothing and every view keeps
     * its layout defaults.
     */
    private ShopRedeemDetailModel redeemDetail;
    /**
     * Sent as the setting id in the redeem request. It stays "" when neither the intent nor the
     * saved state supplies one.
     */
    private String shopRedeemSettingId = "";
    /**
     * Count shown in the number text and sent with the request. It is not saved in
     * onSaveInstanceState, so a recreated screen starts again at 1.
     */
    private int selectedCount = 1;
    /**
     * Upper limit for the add button, replaced by the item's parsed maximum in bindRedeemDetail.
     * If parsing fails it stays 1, so add cannot raise the count above 1.
     */
    private int maxRedeemCount = 1;

    // Background colors for items without an image, picked by list position
    private static int[] noImageBackgrounds = {
            R.color.noimage_color_1,
            R.color.noimage_color_10,
            R.color.noimage_color_15,
            R.color.noimage_color_5,
            R.color.noimage_color_2,
            R.color.noimage_color_8,
            R.color.noimage_color_14,
            R.color.noimage_color_6,
            R.color.noimage_color_7,
            R.color.noimage_color_9
    };

    /**
     * List position of the item, used only to pick a placeholder color; position 13 gives index 13
     * % 10 = 3.
     */
    private int position = 0;
    /**
     * Set by requestRedeem and cleared by both callback paths, so a second confirm while a request
     * is in flight sends nothing.
     */
    private boolean requesting = false;

    /**
     * imageWidth is half the screen width less imagePadding on both sides; if 6 dp is 18 px on a
     * 1080 px screen, that is 1080 / 2 - 36 = 504 px.
     */
    private int columnCount = 2;
    private int imageWidth = 0;
    private int imagePadding = 0;

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_redeem_select_count_activity);
        ButterKnife.bind(this);
        // A null bundle means a fresh launch, so values come from the intent. Otherwise they come
        // from the keys written by onSaveInstanceState.
        if (savedInstanceState == null) {
            // The field is assigned only when the extra exists, so a missing extra leaves
            // redeemDetail null.
            if (getIntent().getParcelableExtra("ShopRedeemDetailModel") != null) {
                redeemDetail = getIntent().getParcelableExtra("ShopRedeemDetailModel");
            }

            if (getIntent().getStringExtra("FUN_ShopRedeemSetting_ID") != null) {
                shopRedeemSettingId = getIntent().getStringExtra("FUN_ShopRedeemSetting_ID");
            }

            position = getIntent().getIntExtra("position", 0);
        } else {
            // The "" and 0 defaults cover keys that are absent from the bundle.
            redeemDetail = savedInstanceState.getParcelable("ShopRedeemDetailModel");
            shopRedeemSettingId = savedInstanceState.getString("FUN_ShopRedeemSetting_ID", "");
            position = savedInstanceState.getInt("position", 0);
        }
        // Runs after ButterKnife.bind because it writes to the bound view fields.
        bindRedeemDetail();
    }

    /**
     * Fills the screen from redeemDetail in a fixed order: image or placeholder, count, title,
     * cost text, then a one-shot sizing of the image.
     */
    private void bindRedeemDetail() {
        if (redeemDetail != null) {
            imagePadding = DensityUtil.dpToPx(getActivityContext(), 6);
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            imageWidth = dm.widthPixels / columnCount - imagePadding * 2;
            try {
                // A value that does not parse throws into the empty catch.
                maxRedeemCount = Integer.valueOf(redeemDetail.getMaxRedeemCount());
            } catch (Exception e) {
                // keep the default maximum when the value is not a number
            }
            // Both are hidden first and one is shown again below, so exactly one of the image and
            // the placeholder is visible.
            shopRedeemSelectCountPageImage.setVisibility(View.GONE);
            shopRedeemSelectCountPageNoimagelayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(redeemDetail.getListImage()))) {
                shopRedeemSelectCountPageImage.setVisibility(View.VISIBLE);
                ImageOptions options = new ImageOptions(ImageUtils.dpToPx(getActivityContext(), 5.0F), imageWidth);
                options.setOptions(false, false, false, false);
                ImageLoader.loadImageWithListener(getActivityContext(), StringUtils.nullToEmpty(redeemDetail.getListImage()), shopRedeemSelectCountPageImage, R.drawable.image_placeholder_loading, options);
            } else {
                shopRedeemSelectCountPageNoimagelayout.setVisibility(View.VISIBLE);
                // The placeholder color cycles through the ten entries by position; position 12
                // uses index 2.
                shopRedeemSelectCountPageNoimagelayout.setBackgroundResource(noImageBackgrounds[position % 10]);
            }

            shopRedeemSelectCountPageNumText.setText("" + selectedCount);
            // The custom coupon name wins over the product name. If both are empty, the title and
            // placeholder text keep their layout text.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(redeemDetail.getCustomizeCouponName()))) {
                shopRedeemSelectCountPageTitle.setText(StringUtils.nullToEmpty(redeemDetail.getCustomizeCouponName()));
                shopRedeemSelectCountPageNoimageText.setText(StringUtils.nullToEmpty(redeemDetail.getCustomizeCouponName()));
            } else if (!TextUtils.isEmpty(StringUtils.nullToEmpty(redeemDetail.getProductName()))) {
                shopRedeemSelectCountPageTitle.setText(StringUtils.nullToEmpty(redeemDetail.getProductName()));
                shopRedeemSelectCountPageNoimageText.setText(StringUtils.nullToEmpty(redeemDetail.getProductName()));
            }

            SpannableString spannableString = null;
            String pointLabel;
            String stampLabel;
            String pointQty = StringUtils.nullToEmpty(redeemDetail.getPointQuantity());
            String stampQty = StringUtils.nullToEmpty(redeemDetail.getStampQuantity());
            // Cost text has three forms, chosen by which custom names are set: points and stamps,
            // stamps only, or points only. In each form only the quantities are colored.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(redeemDetail.getCustomizePointName())) && !TextUtils.isEmpty(StringUtils.nullToEmpty(redeemDetail.getCustomizeStampName()))) {
                pointLabel = " " + StringUtils.nullToEmpty(redeemDetail.getCustomizePointName()) + " " + getString(R.string.and) + " ";
                stampLabel = " " + StringUtils.nullToEmpty(redeemDetail.getCustomizeStampName());
                spannableString = new SpannableString(pointQty + pointLabel
                        + stampQty + stampLabel);
                spannableString.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(getActivityContext(), R.color.redeem_quantity)), 0, pointQty.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The second span starts after pointQty plus pointLabel, so it covers exactly
                // stampQty even when pointQty is empty.
                spannableString.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(getActivityContext(), R.color.redeem_quantity)), pointQty.length() + pointLabel.length(), pointQty.length() + pointLabel.length() + stampQty.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else if (!TextUtils.isEmpty(StringUtils.nullToEmpty(redeemDetail.getCustomizeStampName()))) {
                stampLabel = " " + StringUtils.nullToEmpty(redeemDetail.getCustomizeStampName());
                // With stampQty "3" and stamp name "Stamps" this gives "3 Stamps", with only "3"
                // (indices 0 to 1) colored.
                spannableString = new SpannableString(stampQty + stampLabel);
                spannableString.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(getActivityContext(), R.color.redeem_quantity)), 0, stampQty.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (!TextUtils.isEmpty(StringUtils.nullToEmpty(redeemDetail.getCustomizePointName()))) {
                pointLabel = " " + StringUtils.nullToEmpty(redeemDetail.getCustomizePointName());
                spannableString = new SpannableString(pointQty + pointLabel);
                spannableString.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(getActivityContext(), R.color.redeem_quantity)), 0, pointQty.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // When neither custom name is set, no text is built and the point view keeps its
            // layout text.
            if (spannableString != null) {
                shopRedeemSelectCountPagePoint.setText(spannableString);
            }

            // Waits until the head layout has been measured, then makes the image square with its
            // side equal to the layout's height. The listener removes itself so this sizing runs
            // only once.
            shopRedeemSelectCountPageHeadLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    shopRedeemSelectCountPageImage.getLayoutParams().width = shopRedeemSelectCountPageHeadLayout.getHeight();
                    shopRedeemSelectCountPageImage.getLayoutParams().height = shopRedeemSelectCountPageHeadLayout.getHeight();
                    shopRedeemSelectCountPageHeadLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
        }
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) object;
            switch (commonAlertDialogObject.getCommonActionTypeEnum()) {
                case ShopRedeem:
                    // Reached from the confirm dialog opened by the send button.
                    requestRedeem();
                    break;
                case Exchange_Success:
                    Intent intent_main = new Intent(getActivityContext(), MainPageActivity.class);
                    intent_main.putExtra("MainPageEnum", MainPageEnum.ShopRedeem.name());
                    // SINGLE_TOP together with CLEAR_TOP reuses an existing main page below this
                    // screen and clears the screens above it, delivering the MainPageEnum extra.
                    intent_main.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent_main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent_main);
                    finish();
                    // Zero animations make this screen close without a transition, as do the
                    // cancel and back paths.
                    overridePendingTransition(0, 0);
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.shopRedeemSelectCountPage_cancel_img, R.id.shopRedeemSelectCountPage_minus_text, R.id.shopRedeemSelectCountPage_add_text, R.id.shopRedeemSelectCountPage_sent_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shopRedeemSelectCountPage_cancel_img:
                finish();
                overridePendingTransition(0, 0);
                break;
            case R.id.shopRedeemSelectCountPage_minus_text:
                // At 1 or below, a tap sets the count to 1 rather than lowering it.
                if (selectedCount <= 1) {
                    selectedCount = 1;
                } else {
                    selectedCount -= 1;
                }
                shopRedeemSelectCountPageNumText.setText("" + selectedCount);
                break;
            case R.id.shopRedeemSelectCountPage_add_text:
                // At or above the maximum, a tap sets the count to maxRedeemCount itself.
                if (selectedCount >= maxRedeemCount) {
                    selectedCount = maxRedeemCount;
                } else {
                    selectedCount += 1;
                }
                shopRedeemSelectCountPageNumText.setText("" + selectedCount);
                break;
            case R.id.shopRedeemSelectCountPage_sent_btn:
                // Nothing is sent here; the request starts only after the dialog reports the
                // ShopRedeem action.
                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.ShopRedeem, getString(R.string.shop_redeem_confirm_msg), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                break;
        }
    }

    private void requestRedeem() {
        if (requesting) {
            return;
        }
        requesting = true;
        showProgress();
        // Only the setting id and the count carry values; the count goes as text, so 3 is sent as
        // "3".
        ShopRedeemApi.requestRedeemByCount(getActivityContext(), responseCallback, "", shopRedeemSettingId, "", "", "", "", "" + selectedCount);
    }


    /**
     * OkHttp calls these methods off the main thread. UI work is therefore posted with
     * runOnUiThread, or signalled to the base handler with message 1.
     */
    private Callback responseCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
            requesting = false;
        }

        @Override
        public void onResponse(Call call, final Response response) {
            // Cleared before parsing, so the user can retry whatever the parsing outcome.
            requesting = false;
            if (response.isSuccessful()) {
                dismissProgress();
                ShopRedeemByCountModel model = null;
                try {
                    // The body string can be read only once, and a failed read or parse is caught
                    // here.
                    model = new Gson().fromJson(response.body().string(), ShopRedeemByCountModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A body that cannot be read or parsed leaves the model null, which falls into the
                // generic error dialog below.
                final ShopRedeemByCountModel resultModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        CommonAlertDialogObject dialogObject = null;
                        if (resultModel != null) {
                            // When checkLiveStatus returns false, no dialog is shown.
                            if (!checkLiveStatus(resultModel.getLiveStatus(), RequestType.ShopRedeemByCount)) {
                                return;
                            }
                            // A non-empty errorMsg becomes a plain alert. Otherwise the success
                            // dialog appears, and its Exchange_Success type routes its
                            // confirmation to the main page in onDialogAction.
                            if (!TextUtils.isEmpty(resultModel.getErrorMsg())) {
                                dialogObject = new CommonAlertDialogObject(DialogType.Alert, resultModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                            } else {
                                dialogObject = new CommonAlertDialogObject(DialogType.Exchange_Success, getString(R.string.shop_redeem_success_msg), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                            }
                        } else {
                            dialogObject = new CommonAlertDialogObject(DialogType.Alert, getString(R.string.error_try_again_alert), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        }
                        if (dialogObject != null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), dialogObject);
                        }

                    }
                });
            } else {
                // A non-successful HTTP status goes to the same handler message as a network
                // failure.
                handler.sendEmptyMessage(1);
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(0, 0);
        }
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the three values that onCreate restores, under the same keys.
        outState.putParcelable("ShopRedeemDetailModel", redeemDetail);
        outState.putString("FUN_ShopRedeemSetting_ID", shopRedeemSettingId);
        outState.putInt("position", position);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void navigateTo(RequestType requestType) {

    }

    @Override
    public void onNetworkRestored() {

    }
}
