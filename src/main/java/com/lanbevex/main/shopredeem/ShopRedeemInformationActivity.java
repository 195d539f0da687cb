/*
 * Shows the detail page for one redeemable shop item and lets the user share it, list its stores
 * or start redeeming it. onCreate takes the setting ID and share ID from the launching Intent or
 * from saved state. With no setting ID it first asks ShareDecodeApi to turn the share ID into one,
 * then fetches the detail. The detail callback parses the JSON into detailModel on the network
 * thread and then fills the views on the UI thread, ending in showDetail, which builds the image
 * pager and sizes it to each image's aspect ratio. Busy flags stop duplicate detail and redeem
 * requests, and the back key and the no-data dialog return to different screens depending on how
 * the page was opened.
 */
package com.lanbevex.main.shopredeem;

import app.image.ColorResolver;
import app.image.DialogUtil;
import app.image.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.lanbevex.R;
import com.lanbevex.apiModel.ShareDecodeModel;
import com.lanbevex.apiModel.ShopRedeemDetailModel;
import com.lanbevex.apiModel.ShopRedeemModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.object.AppendixRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.lanbevex.widget.SelectAndLinkTextView;
import com.lanbevex.wxapi.WXEntryActivity;

import app.api.ShareDecodeApi;
import app.api.ShopRedeemApi;
import app.api.ShopRedeemDetailApi;

import app.ui.adapter.AppendixPagerAdapter;

import app.model.DialogType;
import app.model.MainPageEnum;
import app.model.RequestType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.base.BaseActivity;

/**
 * 物品彌贖頁
 */
public class ShopRedeemInformationActivity extends BaseActivity {
    /**
     * These views are injected by ButterKnife.bind in onCreate, so they are null until
     * setContentView and bind have both run; every callback that touches them runs after that
     * point.
     */
    @BindView(R.id.common_title_textview) TextView commonTitleTextview;
    @BindView(R.id.home_story_information_page_toolbar) Toolbar homeStoryInformationPageToolbar;
    @BindView(R.id.home_story_information_page_collapsing_toolbar) CollapsingToolbarLayout homeStoryInformationPageCollapsingToolbar;
    @BindView(R.id.shop_redeem_information_page_pager) ViewPager shopRedeemInformationPagePager;
    @BindView(R.id.shop_redeem_information_page_ad_text) TextView shopRedeemInformationPageAdText;
    @BindView(R.id.shop_redeem_information_page_noimage_text) TextView shopRedeemInformationPageNoimageText;    //無圖片
    @BindView(R.id.shop_redeem_information_page_title) TextView shopRedeemInformationPageTitle;  //活動主題
    @BindView(R.id.shop_redeem_information_page_point) TextView shopRedeemInformationPagePoint;  //可彌贖點數
    @BindView(R.id.shop_redeem_information_page_count) TextView shopRedeemInformationPageCount;  //彌贖數量
    @BindView(R.id.shop_redeem_information_page_sent) TextView shopRedeemInformationPageSent;   //配送方式
    @BindView(R.id.shop_redeem_information_page_date) TextView shopRedeemInformationPageDate;   //彌贖時間
    @BindView(R.id.shop_redeem_information_page_contant) SelectAndLinkTextView shopRedeemInformationPageContant;    //內文
    @BindView(R.id.shop_redeem_information_page_redeemtip_text) TextView shopRedeemInformationPageRedeemtipText;   //注意事項
    @BindView(R.id.shop_redeem_information_page_sent_btn) Button shopRedeemInformationPageSentBtn;
    @BindView(R.id.common_no_network_layout) LinearLayout noNetworkLayout;
    @BindView(R.id.scrollView2) NestedScrollView scrollView2;
    @BindView(R.id.shop_redeem_information_page_share_btn) TextView shopRedeemInformationPageShareBtn;
    @BindView(R.id.shop_redeem_information_page_store_btn) TextView shopRedeemInformationPageStoreBtn;
    @BindView(R.id.shop_redeem_information_page_noimagelayout) LinearLayout shopRedeemInformationPageNoimagelayout;
    @BindView(R.id.shop_redeem_information_page_layout) RelativeLayout shopRedeemInformationPageLayout;

    /**
     * Ten drawables used as the backdrop when an item has no images; showDetail picks one by
     * position modulo 10, so the array length must stay at 10 or that modulus must change with it.
     */
    private static int[] backgroundResIds = {
            R.drawable.mario_1, R.drawable.ann, R.drawable.choco,
            R.drawable.kiho, R.drawable.mery, R.drawable.didi,
            R.drawable.bubu, R.drawable.lala, R.drawable.lina, R.drawable.mimi
    };

    private AppendixPagerAdapter adapter;
    /**
     * Image list backing the pager adapter; showDetail fills it only while it is empty, and the
     * share button uses its size to decide whether a detail is loaded.
     */
    private ArrayList<AppendixRep> appendixReps = new ArrayList<>();
    /**
     * Set by requestRedeem and cleared in both paths of redeemCallback, so taps that arrive while
     * a redeem call is in flight are dropped.
     */
    private boolean isRedeeming = false;
    /**
     * Guards requestDetail the same way; the detail callback clears it before any other work, so a
     * retry after a failure is allowed.
     */
    private boolean isLoadingDetail = false;
    /**
     * Empty until it comes from the Intent, the saved state or the share-decode response; while it
     * is empty, onCreate and onNetworkRestored decode the share ID instead of fetching the detail.
     */
    private String shopRedeemSettingId = "";
    /**
     * Written on the OkHttp callback thread and read on the UI thread; stays null until a response
     * parses, which is how onNetworkRestored knows whether a retry is still needed.
     */
    private ShopRedeemDetailModel detailModel = null;
    /**
     * Share token sent to ShareDecodeApi when no setting ID was supplied.
     */
    private String shareId = "";
    /**
     * True when the page was opened from a link scheme; back and the no-data dialog then open
     * MainPageActivity on its ShopRedeem tab instead of just finishing.
     */
    private boolean isScheme = false;
    /**
     * True when opened from a push; only the back key checks it, returning to
     * ShopRedeemListActivity.
     */
    private boolean isPush = false;
    /**
     * Index passed in by the caller; it picks the no-image backdrop and is forwarded to
     * ShopRedeemSelectCountActivity.
     */
    private int position = 0;
    /**
     * Filled in showDetail from the display metrics and used to scale each image's height to the
     * full screen width.
     */
    private int screenWidth = 0;

    //API
    private Callback detailCallback = new Callback() {
        // OkHttp callback for the detail request, run on a background thread. A transport failure
        // or a non-2xx status only posts message 1 to the inherited handler; everything else is
        // handed to the UI thread for validation and binding.
        @Override
        public void onFailure(Call call, IOException e) {
            // Cleared first so that a retry from the network-error flow can call requestDetail
            // again.
            isLoadingDetail = false;
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, final Response response) {
            isLoadingDetail = false;
            // Non-2xx responses are not parsed, so detailModel keeps its previous value.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            try {
                Gson gson = new Gson();
                // The body can be read only once; any read or Gson error is printed and leaves
                // detailModel as it was, which the UI step then treats as no data.
                String modelJson = response.body().string();
                detailModel = gson.fromJson(modelJson, ShopRedeemDetailModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // View updates must happen on the main thread, so all checks and binding after parsing
            // are posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //如果沒有資料要顯示 Dialog
                    if (detailModel == null) {
                        // Parsing produced nothing, so a generic error alert is shown and no view
                        // is filled.
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.common_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    //驗證 LiveStatus
                    if (!checkLiveStatus(detailModel.getLiveStatus(), RequestType.ShopRedeemDetail)) return;

                    //是否有錯誤訊息
                    if (!TextUtils.isEmpty(detailModel.getErrorMsg())) {
                        // A server-side error message takes priority over any content in the
                        // model, and it is shown verbatim.
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, detailModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    //如果沒有優惠券名稱、商品名稱也沒有，就跳Dialog
                    if (TextUtils.isEmpty(StringUtils.nullToEmpty(detailModel.getCustomizeCouponName())) && TextUtils.isEmpty(StringUtils.nullToEmpty(detailModel.getProductName()))) {
                        // A NoData dialog; its action in onDialogAction closes the page, or
                        // returns to the main page when it was opened from a scheme.
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.NoData, getString(R.string.shop_redeem_selectbyaisle_commodity), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    //抓物品名稱、全部數量
                    if (!TextUtils.isEmpty(StringUtils.nullToEmpty(detailModel.getCustomizeCouponName()))) {
                        // The coupon name wins over the product name, and the count follows the
                        // same source: coupon quantity with the coupon name, product quantity with
                        // the product name.
                        shopRedeemInformationPageTitle.setText(StringUtils.nullToEmpty(detailModel.getCustomizeCouponName()));
                        shopRedeemInformationPageNoimageText.setText(StringUtils.nullToEmpty(detailModel.getCustomizeCouponName()));
                        shopRedeemInformationPageCount.setText(getString(R.string.shop_redeem_information_amount) + " " + StringUtils.nullToEmpty(detailModel.getCouponQuantity()));
                    } else if (!TextUtils.isEmpty(StringUtils.nullToEmpty(detailModel.getProductName()))) {
                        shopRedeemInformationPageTitle.setText(StringUtils.nullToEmpty(detailModel.getProductName()));
                        shopRedeemInformationPageNoimageText.setText(StringUtils.nullToEmpty(detailModel.getProductName()));
                        shopRedeemInformationPageCount.setText(getString(R.string.shop_redeem_information_amount) + " " + StringUtils.nullToEmpty(detailModel.getProductQuantity()));
                    }

                    //配送方式
                    shopRedeemInformationPageSent.setVisibility("1".equals(StringUtils.nullToEmpty(detailModel.getProductIsCanDelivery()))?View.VISIBLE:View.GONE);

                    //點數、集點卡集點
                    String pointQuantity = StringUtils.nullToEmpty(detailModel.getPointQuantity());
                    String stampQuantity = StringUtils.nullToEmpty(detailModel.getStampQuantity());
                    // Builds the cost line from point and stamp names; each quantity number is
                    // tinted white and enlarged 1.4 times, while the names and the joining word
                    // keep the view's own style.
                    SpannableString sPoint = null;
                    if (!TextUtils.isEmpty(StringUtils.nullToEmpty(detailModel.getCustomizePointName())) && !TextUtils.isEmpty(StringUtils.nullToEmpty(detailModel.getCustomizeStampName()))) {
                        String mid = " " + StringUtils.nullToEmpty(detailModel.getCustomizePointName()) + " " + getString(R.string.and) + " ";
                        String dash = " " + StringUtils.nullToEmpty(detailModel.getCustomizeStampName());
                        String sPointStr = pointQuantity + mid + stampQuantity + dash;
                        sPoint = new SpannableString(sPointStr);
                        // Span offsets come from string lengths: with pointQuantity "50" the first
                        // span covers 0 to 2, and if mid is 9 characters the stamp number starts
                        // at 2 + 9 = 11 and ends at 11 plus the stamp quantity's length.
                        sPoint.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(getContext(), R.color.white)), 0, pointQuantity.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sPoint.setSpan(new RelativeSizeSpan(1.4f), 0, pointQuantity.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The stamp quantity begins right after the point quantity and mid, so
                        // both offsets must be recomputed if the pieces of sPointStr change order.
                        sPoint.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(getContext(), R.color.white)), pointQuantity.length() + mid.length(), pointQuantity.length() + mid.length() + stampQuantity.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sPoint.setSpan(new RelativeSizeSpan(1.4f), pointQuantity.length() + mid.length(), pointQuantity.length() + mid.length() + stampQuantity.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (!TextUtils.isEmpty(StringUtils.nullToEmpty(detailModel.getCustomizeStampName()))) {
                        String dash = " " + StringUtils.nullToEmpty(detailModel.getCustomizeStampName());
                        String sPointStr = stampQuantity + dash;
                        sPoint = new SpannableString(sPointStr);
                        sPoint.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(getContext(), R.color.white)), 0, stampQuantity.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sPoint.setSpan(new RelativeSizeSpan(1.4f), 0, stampQuantity.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (!TextUtils.isEmpty(StringUtils.nullToEmpty(detailModel.getCustomizePointName()))) {
                        String dash = " " + StringUtils.nullToEmpty(detailModel.getCustomizePointName());
                        String sPointStr = pointQuantity + dash;
                        sPoint = new SpannableString(sPointStr);
                        sPoint.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(getContext(), R.color.white)), 0, pointQuantity.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sPoint.setSpan(new RelativeSizeSpan(1.4f), 0, pointQuantity.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    // When neither name is set, sPoint stays null and the point view keeps
                    // whatever text it already had.
                    if (sPoint != null) {
                        shopRedeemInformationPagePoint.setText(sPoint);
                    }

                    //兌換時間 Start ~ End
                    shopRedeemInformationPageDate.setText(getString(R.string.shop_redeem_information_time) + "  " + StringUtils.nullToEmpty(detailModel.getStartDate()) + " ~ " + StringUtils.nullToEmpty(detailModel.getEndDate()));

                    //內文
                    String conStr = getString(R.string.shop_redeem_information_tip) + "\n\n" + StringUtils.nullToEmpty(detailModel.getContent());
                    // The fixed tip string and a blank line come before the server content, so
                    // links are searched across both parts.
                    shopRedeemInformationPageContant.setText(conStr);
                    // Matches in-app scheme links up to the next whitespace; the empty scheme
                    // argument means the matched text is used as the URL unchanged.
                    Pattern compile = Pattern.compile("joyo://\\S*");
                    Pattern hashtagPattern = Pattern.compile("#\\S*");
                    // Linkify.ALL runs first for web, email, phone and map links; the two custom
                    // passes then add their spans on top of those.
                    Linkify.addLinks(shopRedeemInformationPageContant, Linkify.ALL);
                    Linkify.addLinks(shopRedeemInformationPageContant, compile, "");    //監聽標籤 Schemes
                    // Every hashtag is accepted, and the transform drops the leading '#', after
                    // which Linkify prefixes "#:", so "#sale" becomes the URL "#:sale" for the
                    // link view to handle.
                    Linkify.addLinks(shopRedeemInformationPageContant, hashtagPattern, "#:", new Linkify.MatchFilter() {
                            @Override
                            public boolean acceptMatch(CharSequence s, int start, int end) {
                                return true;
                            }
                        }, new Linkify.TransformFilter() {
                            @Override
                            public String transformUrl(Matcher match, String url) {
                                // Removes only the first character, the '#'; the rest of the tag
                                // is kept as matched.
                                return url.substring(1);
                            }
                        });

                    //已登入且有提示內容時，按鈕顯示提示內容
                    if (!TextUtils.isEmpty(StringUtils.nullToEmpty(detailModel.getTipContent())) && UserAccountModelDAO.getUserAccountModelFirst(getContext()) != null) {
                        // Tip text replaces the redeem label only when a user account exists;
                        // onClick also refuses to redeem while tip content is present.
                        shopRedeemInformationPageSentBtn.setText(StringUtils.nullToEmpty(detailModel.getTipContent()));
                    } else {
                        shopRedeemInformationPageSentBtn.setText(getString(R.string.shop_redeem_information_redeem));
                    }
                    // The redeem and store buttons become visible only after all checks above
                    // pass, so a failed load never exposes them.
                    shopRedeemInformationPageSentBtn.setVisibility(View.VISIBLE);
                    shopRedeemInformationPageStoreBtn.setVisibility(View.VISIBLE);

                    //注意事項
                    if ("1".equals(detailModel.getIsShowRedeemTip())) {
                        // Notes are shown only when the flag is exactly "1"; any other value, null
                        // included, hides the view.
                        shopRedeemInformationPageRedeemtipText.setVisibility(View.VISIBLE);
                        shopRedeemInformationPageRedeemtipText.setText(StringUtils.nullToEmpty(detailModel.getRedeemTipContent()));
                    } else {
                        shopRedeemInformationPageRedeemtipText.setVisibility(View.GONE);
                    }

                    // Runs last, after the text fields, to build the image pager from detailModel.
                    showDetail();
                }
            });
        }
    };

    /**
     * Callback for turning a share ID into a setting ID; it follows the same failure, parse and
     * validation steps as the detail callback, but keeps no busy flag.
     */
    private Callback shareDecodeCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, final Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            ShareDecodeModel decodeResult = null;
            try {
                Gson gson = new Gson();
                String modelJson = response.body().string();
                decodeResult = gson.fromJson(modelJson, ShareDecodeModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A final copy is needed so the Runnable posted to the UI thread can read the parsed
            // result.
            final ShareDecodeModel finalDecodeResult = decodeResult;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //如果沒有資料要顯示 Dialog
                    if (finalDecodeResult == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.common_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    //驗證 LiveStatus
                    if (!checkLiveStatus(finalDecodeResult.getLiveStatus(), RequestType.ShareDecode)) return;

                    //是否有錯誤訊息
                    if (!TextUtils.isEmpty(finalDecodeResult.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalDecodeResult.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Once the ID is stored, later retries and onNetworkRestored go directly to
                    // requestDetail instead of decoding again.
                    shopRedeemSettingId = finalDecodeResult.getID();
                    requestDetail();
                }
            });
        }
    };

    /**
     * Callback for the redeem request; the flag is cleared on every path, and a valid response
     * with no error message ends in an Exchange_Success dialog whose action finishes the activity.
     */
    private Callback redeemCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
            isRedeeming = false;
        }

        @Override
        public void onResponse(Call call, final Response response) {
            // Cleared before the status check so that a non-2xx response also allows another
            // attempt.
            isRedeeming = false;
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            ShopRedeemModel redeemResult = null;
            try {
                Gson gson = new Gson();
                String modelJson = response.body().string();
                redeemResult = gson.fromJson(modelJson, ShopRedeemModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            final ShopRedeemModel finalRedeemResult = redeemResult;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //如果沒有資料要顯示 Dialog
                    if (finalRedeemResult == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.common_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    //驗證 LiveStatus
                    if (!checkLiveStatus(finalRedeemResult.getLiveStatus(), RequestType.ShopRedeem)) return;

                    //是否有錯誤訊息
                    if (!TextUtils.isEmpty(finalRedeemResult.getErrorMsg())) {
                        // Server-side refusal text is shown as is, and the page stays open.
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalRedeemResult.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    //兌換成功
                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Exchange_Success, getString(R.string.shop_redeem_information_success), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                }
            });
        }
    };

    //FUN: 分享解密
    private void requestShareDecode() {
        // Has no busy flag, so repeated calls send repeated requests; it relies on shareId having
        // been set in onCreate.
        ShareDecodeApi.decodeShare(getContext(), shareDecodeCallback, shareId);
    }

    //FUN: 彌贖
    private void requestRedeem() {
        // Only one redeem call is allowed in flight; it is released in redeemCallback.
        if(isRedeeming) return;
        isRedeeming = true;

        // Sends only the setting ID; the other arguments are passed as empty strings.
        ShopRedeemApi.redeemShopItem(getContext(), redeemCallback, "", shopRedeemSettingId, "", "", "", "");
    }

    //FUN: 取得 彌贖物詳細資訊
    private void requestDetail() {
        // Only one detail request at a time; detailCallback clears the flag on both success and
        // failure.
        if(isLoadingDetail) return;
        isLoadingDetail = true;

        ShopRedeemDetailApi.getDetail(getContext(), detailCallback, shopRedeemSettingId);
    }

    /**
     * Fills the image pager from detailModel and keeps its height matched to the image aspect
     * ratio at screen width, or shows a tinted no-image block when there are no images.
     */
    private void showDetail() {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric); // 取得螢幕解析度到DisplayMetrics物件中
        screenWidth = metric.widthPixels; // 螢幕寬度（像素）

        // Runs its body only while appendixReps is empty, so a second call after images were
        // loaded changes nothing.
        if (detailModel != null && appendixReps.size() <= 0) {
            shopRedeemInformationPageAdText.setVisibility(View.VISIBLE);

            appendixReps.clear();
            appendixReps.addAll(detailModel.getAppendixReps());

            shopRedeemInformationPagePager.setVisibility(View.GONE);    //先隱藏
            shopRedeemInformationPageNoimagelayout.setVisibility(View.GONE);  //先隱藏無圖片區塊

            // A single entry with an empty path counts as no image, so the list is cleared and the
            // no-image block is used.
            if (appendixReps.size() == 1 && TextUtils.isEmpty(appendixReps.get(0).getPath())) {
                appendixReps.clear();
            }

            // The first image sets the starting height: an image 800 wide and 600 high on a
            // 1080-pixel screen gives a rate of 0.75 and a height of 810, applied to both the
            // pager and its container.
            if (appendixReps.size() > 0) {
                shopRedeemInformationPagePager.setVisibility(View.VISIBLE);
                //取得高度
                try {
                    double height = Double.valueOf(appendixReps.get(0).getHeight());
                    double width = Double.valueOf(appendixReps.get(0).getWidth());
                    double rate = height/width;    //等比例縮放
                    int h = (int) (screenWidth * rate);
                    ViewGroup.LayoutParams layoutParams = shopRedeemInformationPagePager.getLayoutParams();
                    layoutParams.height = h;
                    shopRedeemInformationPagePager.setLayoutParams(layoutParams);
                    ViewGroup.LayoutParams layoutParams2 = shopRedeemInformationPageLayout.getLayoutParams();
                    layoutParams2.height = h;
                    shopRedeemInformationPageLayout.setLayoutParams(layoutParams2);
                } catch (Exception e) {

                }
            } else {
                // The backdrop is chosen by position modulo 10: with position 13 it uses index 3
                // of backgroundResIds.
                shopRedeemInformationPageNoimagelayout.setVisibility(View.VISIBLE);  //顯示無圖片區塊
                //依 position 挑一張圖片背景
                shopRedeemInformationPageNoimagelayout.setBackgroundResource(backgroundResIds[position % 10]);
            }

            //設置好圖片
            adapter = new AppendixPagerAdapter(getContext(), appendixReps);
            // The adapter is created even with an empty list, so the pager always has an adapter
            // after this call.
            shopRedeemInformationPagePager.setAdapter(adapter);
            // Keeps up to four pages on each side alive, so images are not reloaded while swiping
            // back and forth.
            shopRedeemInformationPagePager.setOffscreenPageLimit(4);
            // Page counter starts at 1; onPageSelected updates it on each page change.
            shopRedeemInformationPageAdText.setText("1/" + appendixReps.size());

            //監聽圖片切換
            shopRedeemInformationPagePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                // Resizes the pager while the user swipes, blending the heights of the current and
                // next image by the scroll offset so the height changes smoothly between pages.
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    //設置圖片大小
                    if (position == appendixReps.size() - 1) {  //最後一張圖片，直接用自己的大小
                        // The last page has no next page to blend with, so its own ratio sets the
                        // height.
                        try {
                            double height = Double.valueOf(appendixReps.get(position).getHeight());
                            double width = Double.valueOf(appendixReps.get(position).getWidth());
                            double rate = height / width;    //等比例縮放
                            int h = (int) (screenWidth * rate);
                            ViewGroup.LayoutParams layoutParams = shopRedeemInformationPagePager.getLayoutParams();
                            layoutParams.height = h;
                            shopRedeemInformationPagePager.setLayoutParams(layoutParams);
                            ViewGroup.LayoutParams layoutParams2 = shopRedeemInformationPageLayout.getLayoutParams();
                            layoutParams2.height = h;
                            shopRedeemInformationPageLayout.setLayoutParams(layoutParams2);
                        } catch (Exception e) {
                        }
                    } else {
                        //取得滑動中兩張圖片的高度/寬度
                        int height = 0;
                        int height2 = 0;

                        // A missing or non-numeric width or height leaves the height at 0 and is
                        // caught here; a zero width gives an infinite rate that the int cast
                        // clamps.
                        try {
                            double height0 = Double.valueOf(appendixReps.get(position).getHeight());
                            double width0 = Double.valueOf(appendixReps.get(position).getWidth());
                            double rate0 = height0 / width0;    //等比例縮放
                            height = (int) (screenWidth * rate0);
                        } catch (Exception e) {
                        }

                        try {
                            double height1 = Double.valueOf(appendixReps.get(position + 1).getHeight());
                            double width1 = Double.valueOf(appendixReps.get(position + 1).getWidth());
                            double rate1 = height1 / width1;    //等比例縮放
                            height2 = (int) (screenWidth * rate1);
                        } catch (Exception e) {
                        }

                        //當cell沒有圖片時，預設一個大小
                        if (height == 0) {
                            // Pages whose size could not be read fall back to half the screen
                            // width: 540 pixels on a 1080-pixel screen.
                            height = screenWidth / 2;
                        }
                        if (height2 == 0) {
                            height2 = screenWidth / 2;
                        }

                        //設置圖片大小
                        int h = (int) ((height == 0 ? 200 : height) * (1 - positionOffset) + (height2 == 0 ? 200 : height2) * positionOffset);
                        // Linear blend: heights 810 and 540 at offset 0.25 give 810 × 0.75 + 540 ×
                        // 0.25 = 742.
                        ViewGroup.LayoutParams layoutParams = shopRedeemInformationPagePager.getLayoutParams();
                        layoutParams.height = h;
                        shopRedeemInformationPagePager.setLayoutParams(layoutParams);
                        ViewGroup.LayoutParams layoutParams2 = shopRedeemInformationPageLayout.getLayoutParams();
                        layoutParams2.height = h;
                        shopRedeemInformationPageLayout.setLayoutParams(layoutParams2);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    // Updates the 1-based counter, so with three images, page index 1 shows "2/3".
                    if(appendixReps.size()>0){
                        shopRedeemInformationPageAdText.setText(((position + 1) + "/" + appendixReps.size()));
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    //無網路重試連結
    @Override
    public void onNetworkRestored() {
        // Refetches only while nothing has loaded yet; without a setting ID it goes back to
        // decoding the share ID first.
        if (detailModel == null) {
            if (TextUtils.isEmpty(shopRedeemSettingId)) {
                requestShareDecode();
            } else {
                requestDetail();
            }
        }
    }

    //無網路重試
    @Override
    public void navigateTo(RequestType type) {
        // Retries the request named by type; types other than these three do nothing here.
        switch (type) {
            case ShopRedeemDetail:
                requestDetail();
                break;
            case ShopRedeem:
                requestRedeem();
                break;
            case ShareDecode:
                requestShareDecode();
                break;
        }
    }

    @Override
    public void onDialogAction(Object object) {
        // The base class handles the dialog first, then this page reacts to the action types of
        // its own alert dialogs.
        super.onDialogAction(object);
        if (object instanceof CommonAlertDialogObject) {
            // ShopRedeem starts a redeem call, Exchange_Success closes the page, and NoData leaves
            // the page; other action types are ignored here.
            switch (((CommonAlertDialogObject) object).getCommonActionTypeEnum()) {
                case ShopRedeem:
                    requestRedeem();
                    break;
                case Exchange_Success:  //兌換成功
                    finish();
                    break;
                case NoData:
                    // Matches the back-key routing: pages opened from a scheme go back to
                    // MainPageActivity instead of just finishing.
                    if (isScheme) {
                        Intent intent = new Intent(getContext(), MainPageActivity.class);
                        intent.putExtra("MainPageEnum", MainPageEnum.ShopRedeem.name());
                        // SINGLE_TOP with CLEAR_TOP reuses an existing MainPageActivity and
                        // removes the activities above it instead of stacking a new copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(0, 0);
                    } else {
                        finish();
                    }
                    break;
            }
        }
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, which the API helpers, dialogs and Intents use as their
        // Context.
        return this;
    }

    @OnClick({R.id.shop_redeem_information_page_share_btn, R.id.shop_redeem_information_page_sent_btn, R.id.shop_redeem_information_page_store_btn})
    public void onClick(View v) {
        // Handles the share, redeem and store buttons bound by the OnClick annotation.
        switch (v.getId()) {
            case R.id.shop_redeem_information_page_share_btn: { //分享
                // A non-empty image list means detailModel has loaded, so the share details are
                // read only when images exist; with no images, the tap does nothing.
                if(appendixReps.size()>0){
                    Intent intent = new Intent(getContext(), WXEntryActivity.class);
                    intent.putExtra("url", StringUtils.nullToEmpty(detailModel.getShareURL()));
                    if(!TextUtils.isEmpty(StringUtils.nullToEmpty(detailModel.getCustomizeCouponName()))){
                        intent.putExtra("title", StringUtils.nullToEmpty(detailModel.getCustomizeCouponName()));
                    }else if(!TextUtils.isEmpty(StringUtils.nullToEmpty(detailModel.getProductName()))){
                        intent.putExtra("title", StringUtils.nullToEmpty(detailModel.getProductName()));
                    }
                    intent.putExtra("content", StringUtils.nullToEmpty(detailModel.getContent()));
                    // The first image's path is sent only when its appendix type ID is "1";
                    // otherwise the share screen gets no image.
                    if("1".equals(appendixReps.get(0).getSYSContentAppendixTypeID())){
                        intent.putExtra("imagePath", StringUtils.nullToEmpty(appendixReps.get(0).getPath()));
                    }
                    startActivity(intent);
                }
                break;
            }
            case R.id.shop_redeem_information_page_sent_btn:   //彌贖
                //先判斷驗證登入
                if (detailModel != null) {
                    if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                        DialogUtil.showNoLoginAlertDialog(getContext(), getString(R.string.common_login_require));
                    } else {
                        // While tip content is present the tap is ignored, matching the button
                        // label set in detailCallback.
                        if(TextUtils.isEmpty(StringUtils.nullToEmpty(detailModel.getTipContent()))){    //有提示內容時不可彌贖
                            // Items that can be delivered open the delivery screen; all others go
                            // to the quantity screen, which also receives position.
                            if ("1".equals(StringUtils.nullToEmpty(detailModel.getProductIsCanDelivery()))) {
                                Intent intent = new Intent(getContext(), ShopRedeemDeliveryActivity.class);
                                intent.putExtra("ShopRedeemDetailModel", detailModel);
                                intent.putExtra("FUN_ShopRedeemSetting_ID", shopRedeemSettingId);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getContext(), ShopRedeemSelectCountActivity.class);
                                intent.putExtra("ShopRedeemDetailModel", detailModel);
                                intent.putExtra("FUN_ShopRedeemSetting_ID", shopRedeemSettingId);
                                intent.putExtra("position", position);
                                startActivity(intent);
                            }
                        }
                    }
                }
                break;
            case R.id.shop_redeem_information_page_store_btn:   //彌贖門市
                // Needs only the setting ID, so it works even before the detail has loaded,
                // although the button is made visible only after a successful load.
                Intent intent = new Intent(getContext(), ShopRedeemSettingStoreListActivity.class);
                intent.putExtra("FUN_ShopRedeemSetting_ID", shopRedeemSettingId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and the views must be bound before any
        // request callback can fill them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_redeem_information_page);
        ButterKnife.bind(this);

        // On first launch the values come from the Intent; after re-creation they come from the
        // keys written in onSaveInstanceState, so the two sets of keys must match.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("FUN_ShopRedeemSetting_ID") != null) {
                shopRedeemSettingId = getIntent().getStringExtra("FUN_ShopRedeemSetting_ID");
            }
            if (getIntent().getStringExtra("ShareID") != null) {
                shareId = getIntent().getStringExtra("ShareID");
            }
            isScheme = getIntent().getBooleanExtra("isScheme", false);
            isPush = getIntent().getBooleanExtra("isPush", false);
            position = getIntent().getIntExtra("position", 0);
        } else {
            if (savedInstanceState.getString("FUN_ShopRedeemSetting_ID") != null) {
                shopRedeemSettingId = savedInstanceState.getString("FUN_ShopRedeemSetting_ID");
            }
            if (savedInstanceState.getString("ShareID") != null) {
                shareId = savedInstanceState.getString("ShareID");
            }
            isScheme = savedInstanceState.getBoolean("isScheme", false);
            isPush = savedInstanceState.getBoolean("isPush", false);
            position = savedInstanceState.getInt("position", 0);
        }

        //初始化標題
        commonTitleTextview.setText(getString(R.string.shop_redeem_information_title));

        //如果沒有shopRedeemSettingId，才做解密
        if(TextUtils.isEmpty(shopRedeemSettingId)){
            // Without a setting ID the share ID is decoded first; its callback then calls
            // requestDetail.
            requestShareDecode();
        } else {
            requestDetail();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is routed here; the origin flags decide the target: scheme goes to the
        // main page, push goes to the redeem list, and anything else just finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {    //返回鍵
            if (isScheme) {
                Intent intent = new Intent(getContext(), MainPageActivity.class);
                intent.putExtra("MainPageEnum", MainPageEnum.ShopRedeem.name());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                overridePendingTransition(0, 0);
            } else if (isPush) {
                // Reuses an existing ShopRedeemListActivity below this one instead of starting a
                // new one.
                Intent intent = new Intent(getContext(), ShopRedeemListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                overridePendingTransition(0, 0);
            } else {
                finish();
            }
        }
        // Returns false for every key, including back after it has been routed.
        return false;
    }

    //保存狀態
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves only the identifiers and origin flags, under the same keys onCreate reads;
        // detailModel is not saved, so a re-created page fetches the detail again.
        outState.putString("FUN_ShopRedeemSetting_ID", shopRedeemSettingId);
        outState.putString("ShareID", shareId);
        outState.putBoolean("isScheme", isScheme);
        outState.putBoolean("isPush", isPush);
        outState.putInt("position", position);
        super.onSaveInstanceState(outState);
    }

}
