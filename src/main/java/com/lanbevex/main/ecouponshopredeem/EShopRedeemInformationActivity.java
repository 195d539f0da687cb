/*
 * Shows the detail page of one e-shop redemption item and lets a signed-in user start a purchase
 * of it. onResume either decodes a share id into a setting id through the share request and then
 * loads the detail, or loads the detail directly. The detail response fills the views, then asks
 * for the remaining quantity and builds an image pager whose height follows each image's aspect
 * ratio. The send button opens a confirm dialog whose EShopSentOrder action calls sendTransaction,
 * and that response opens a web page with the pay link. All four OkHttp callbacks parse JSON on
 * the network thread, then switch to the UI thread and stop early on a null model, a failed
 * checkLiveStatus or a non-empty error message.
 */
package com.lanbevex.main.ecouponshopredeem;

import app.api.ShareDecodeApi;
import app.api.TransactionApi;
import app.image.DialogUtil;
import app.image.ToastUtil;
import app.image.NetworkUtil2;
import app.image.StringUtils;
import app.base.BaseActivity;
import api.order.EShopRedeemDetailApi;
import api.order.EShopRedeemRemainQuantityApi;
import app.ui.adapter.AppendixPagerAdapter;
import app.model.DialogType;
import app.model.MainPageEnum;
import app.model.RequestType;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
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
import com.lanbevex.apiModel.ctbc.TRAOrderTransactionViewModel;
import com.lanbevex.apiModel.eshopredeem.EShopRedeemDetailModel;
import com.lanbevex.apiModel.eshopredeem.EShopRedeemRemainQuantityModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.object.AppendixRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.ctbc.OrderTransactionReqProduct;
import com.lanbevex.widget.SelectAndLinkTextView;
import com.lanbevex.wxapi.WXEntryActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

public class EShopRedeemInformationActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife.bind in onCreate; they are null until that call, so nothing may
     * touch them before it.
     */
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.eshop_redeem_information_page_title)
    TextView eshopRedeemInformationPageTitle;
    @BindView(R.id.eshop_redeem_information_page_app_snum)
    TextView eshopRedeemInformationPageAppSnum;
    @BindView(R.id.eshop_redeem_information_page_contant)
    SelectAndLinkTextView eshopRedeemInformationPageContant;
    @BindView(R.id.eshop_redeem_information_page_price)
    TextView eshopRedeemInformationPagePrice;
    @BindView(R.id.eshop_redeem_information_page_remain_num)
    TextView eshopRedeemInformationPageRemainNum;
    @BindView(R.id.eshop_redeem_information_page_sale_price)
    TextView eshopRedeemInformationPageSalePrice;
    @BindView(R.id.eshop_redeem_information_page_date)
    TextView eshopRedeemInformationPageDate;
    @BindView(R.id.eshop_redeem_information_page_ad_text)
    TextView eshopRedeemInformationPageAdText;
    @BindView(R.id.eshop_redeem_information_page_pager)
    ViewPager eshopRedeemInformationPagePager;
    @BindView(R.id.eshop_redeem_information_page_layout)
    RelativeLayout eshopRedeemInformationPageLayout;
    @BindView(R.id.eshop_redeem_information_page_selltip_text)
    TextView eshopRedeemInformationPageSelltipText;
    @BindView(R.id.eshop_redeem_information_page_share_btn)
    TextView eshopRedeemInformationPageShareBtn;
    @BindView(R.id.eshop_redeem_information_page_sent_btn)
    Button eshopRedeemInformationPageSentBtn;
    @BindView(R.id.eshop_redeem_information_page_store_btn)
    TextView eshopRedeemInformationPageStoreBtn;
    @BindView(R.id.home_story_information_page_collapsing_toolbar)
    CollapsingToolbarLayout homeStoryInformationPageCollapsingToolbar;
    @BindView(R.id.home_story_information_page_toolbar)
    Toolbar homeStoryInformationPageToolbar;
    @BindView(R.id.scrollView2)
    NestedScrollView scrollView2;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    /**
     * Created in initAdPager over pathList, so the pager and the counter text read the same list.
     */
    private AppendixPagerAdapter adapter;
    /**
     * Image entries copied from the detail response; once non-empty, initAdPager skips rebuilding
     * the pager, and the share button needs at least one entry.
     */
    private ArrayList<AppendixRep> pathList = new ArrayList<>();
    /**
     * Empty means the share id must be decoded first; it is filled from the intent, saved state or
     * the share response, and sent with the detail and remain requests.
     */
    private String shopRedeemSettingId = "";
    /**
     * Comes only from the intent or saved state and is passed unchanged to the detail and remain
     * requests.
     */
    private String productSernumThirdParty = "";
    /**
     * Null until a detail response parses; a parse that throws leaves the previous value in place,
     * and its nullness picks requestFlag and whether onNetworkRestored reloads.
     */
    private EShopRedeemDetailModel detailModel = null;
    /**
     * Set in loadDetail: "1" before any detail has loaded, "0" for later reloads.
     */
    private String requestFlag = "1";
    private String shareId = "";
    /**
     * Latest tip text from the detail or remain response; only when it is empty does the send
     * button open the order dialog.
     */
    private String tipContent = "";
    /**
     * When true, back and the NoData dialog action open the main page on the redeem tab instead of
     * only finishing.
     */
    private boolean isScheme = false;

    /**
     * Screen width in pixels, read in initAdPager; every pager height is this width times an
     * image's height/width ratio.
     */
    private int screenWidth = 0;

    /**
     * Handles the detail response: validates it, fills every view, then starts the remain-quantity
     * request and the image pager.
     */
    private okhttp3.Callback detailCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A failure while the network is still available shows nothing; only an offline
            // failure sends message 1 to the handler.
            if (!NetworkUtil2.isNetworkAvailable(getActivityContext()))
                handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // A non-2xx status sends message 1 and skips parsing, so detailModel keeps its earlier
            // value.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            try {
                // Runs on the OkHttp thread and writes the shared field that the UI-thread
                // runnable below reads; the body can be read only once.
                detailModel = new Gson().fromJson(response.body().string(), EShopRedeemDetailModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // View changes must happen on the main thread, so all checks and updates run inside
            // this runnable.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (detailModel == null) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                getString(R.string.serverIssue_data_exception),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // When checkLiveStatus returns false, the page is left untouched.
                    if (!checkLiveStatus(detailModel.getLiveStatus(), RequestType.EShopRedeemDetail))
                        return;

                    if (!TextUtils.isEmpty(detailModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                detailModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // A response with no setting id shows a NoData alert with the service-stop
                    // text; onDialogAction's NoData case covers that action type.
                    if (TextUtils.isEmpty(StringUtils.nullToEmpty(detailModel.getFUNEShopRedeemSettingID()))) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.NoData,
                                getString(R.string.service_stop),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    eshopRedeemInformationPageTitle.setText(StringUtils.nullToEmpty(detailModel.getCustomizeECouponName()));
                    eshopRedeemInformationPageAppSnum.setText(String.format(getString(R.string.home_appsnum), StringUtils.nullToEmpty(detailModel.getAppSnum())));
                    // The label, a space and the original price are joined so the strikethrough
                    // can cover only the price.
                    SpannableString spannableString = new SpannableString(getString(R.string.exchange_price) + " " + StringUtils.nullToEmpty(detailModel.getPrice()));
                    // The span starts after the label and the space and runs the price's length;
                    // with a 5-character label and "300" the text is "Price 300" and the span is
                    // 6..9. An empty price gives an empty span.
                    spannableString.setSpan(new StrikethroughSpan(), getString(R.string.exchange_price).length() + 1, getString(R.string.exchange_price).length() + StringUtils.nullToEmpty(detailModel.getPrice()).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    eshopRedeemInformationPagePrice.setText(spannableString);
                    eshopRedeemInformationPageRemainNum.setText(StringUtils.nullToEmpty(detailModel.getRemainNum()));
                    SpannableString salePriceText = new SpannableString(StringUtils.nullToEmpty(detailModel.getSalePrice()));
                    // Doubles the text size across the whole sale price string.
                    salePriceText.setSpan(new RelativeSizeSpan(2f), 0, StringUtils.nullToEmpty(detailModel.getSalePrice()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    eshopRedeemInformationPageSalePrice.setText(salePriceText);
                    // Shows the date label, two spaces, then "start ~ end"; a null date becomes
                    // empty text.
                    eshopRedeemInformationPageDate.setText(getString(R.string.eshop_redeem_date_title) + "  " + StringUtils.nullToEmpty(detailModel.getStartDate()) + " ~ " + StringUtils.nullToEmpty(detailModel.getEndDate()));
                    // The content label and a blank line come before the body text, so link
                    // matching below also scans the label.
                    String content_temp = getString(R.string.eshop_redeem_content_title) + "\n\n" + StringUtils.nullToEmpty(detailModel.getContent());
                    eshopRedeemInformationPageContant.setText(content_temp);
                    final Pattern scheme = Pattern.compile("joyo://\\S*");
                    final Pattern search = Pattern.compile("#\\S*");
                    // Linkify.ALL runs first because the mask form removes existing URL spans;
                    // running it after the pattern calls would drop their links.
                    Linkify.addLinks(eshopRedeemInformationPageContant, Linkify.ALL);
                    // With an empty scheme prefix, each matched scheme token is used unchanged as
                    // its own link target.
                    Linkify.addLinks(eshopRedeemInformationPageContant, scheme, "");
                    // Hashtag links drop the leading "#" in the transform, then Linkify adds the
                    // "#:" prefix, so "#food" links to "#:food".
                    Linkify.addLinks(eshopRedeemInformationPageContant, search, "#:", new Linkify.MatchFilter() {
                        @Override
                        public boolean acceptMatch(CharSequence s, int start, int end) {
                            return true;
                        }
                    }, new Linkify.TransformFilter() {
                        @Override
                        public String transformUrl(Matcher matcher, String s) {
                            return s.substring(1);
                        }
                    });
                    // The button shows the tip only when the tip is non-empty and a stored user
                    // account exists; otherwise it shows the default send label.
                    tipContent = StringUtils.nullToEmpty(detailModel.getTipContent());
                    if (!TextUtils.isEmpty(StringUtils.nullToEmpty(detailModel.getTipContent())) && UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) != null)
                        eshopRedeemInformationPageSentBtn.setText(StringUtils.nullToEmpty(detailModel.getTipContent()));
                    else
                        eshopRedeemInformationPageSentBtn.setText(getString(R.string.eshop_redeem_sent_title));
                    // A second request refreshes the remaining count and tip after the detail is
                    // shown.
                    loadRemainQuantity();
                    // Builds the pager only on the first response that carries images, because
                    // pathList stays filled afterward.
                    initAdPager();

                    // Both buttons appear only after a detail response passes every check above.
                    eshopRedeemInformationPageStoreBtn.setVisibility(View.VISIBLE);
                    eshopRedeemInformationPageSentBtn.setVisibility(View.VISIBLE);
                    // The sell tip shows only when the flag is exactly "1"; any other value or
                    // null hides it.
                    if ("1".equals(detailModel.getIsShowSellTip())) {
                        eshopRedeemInformationPageSelltipText.setVisibility(View.VISIBLE);
                        eshopRedeemInformationPageSelltipText.setText(StringUtils.nullToEmpty(detailModel.getSellTipContent()));
                    } else
                        eshopRedeemInformationPageSelltipText.setVisibility(View.GONE);
                }
            });
        }
    };

    /**
     * Updates only the remaining count and the tip; unlike the detail callback, every failure
     * sends message 1.
     */
    private okhttp3.Callback remainCallback = new okhttp3.Callback() {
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
            EShopRedeemRemainQuantityModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), EShopRedeemRemainQuantityModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A final copy is needed so the anonymous Runnable can capture the parsed model.
            final EShopRedeemRemainQuantityModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                getString(R.string.serverIssue_data_exception),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.EShopRedeemDetail))
                        return;

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                finalModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Overwrites the remaining count and tip that the detail response had set.
                    eshopRedeemInformationPageRemainNum.setText(StringUtils.nullToEmpty(finalModel.getRemainNum()));
                    tipContent = StringUtils.nullToEmpty(finalModel.getTipContent());
                    if (!TextUtils.isEmpty(StringUtils.nullToEmpty(finalModel.getTipContent())) && UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) != null)
                        eshopRedeemInformationPageSentBtn.setText(StringUtils.nullToEmpty(finalModel.getTipContent()));
                    else
                        eshopRedeemInformationPageSentBtn.setText(getString(R.string.eshop_redeem_sent_title));
                }
            });
        }
    };

    /**
     * Turns the share id into a setting id and then loads the detail for it.
     */
    private okhttp3.Callback shareCallback = new okhttp3.Callback() {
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
            ShareDecodeModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), ShareDecodeModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final ShareDecodeModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                getString(R.string.serverIssue_data_exception),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.ShareDecode))
                        return;

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                finalModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // Once stored, onResume and onNetworkRestored call loadDetail directly instead
                    // of decoding the share again.
                    shopRedeemSettingId = finalModel.getID();
                    loadDetail();
                }
            });
        }
    };

    /**
     * Handles the order response and, when it is valid, opens the payment page.
     */
    private okhttp3.Callback transactionCallback = new okhttp3.Callback() {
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
            TRAOrderTransactionViewModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), TRAOrderTransactionViewModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final TRAOrderTransactionViewModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Clears the spinner from sendTransaction before any early return, so each
                    // response that reaches the UI thread removes it.
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                getString(R.string.serverIssue_data_exception),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.TRAOrderTransaction))
                        return;

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                finalModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // The pay link goes to the web view under the "url" extra.
                    Intent intent = new Intent(getActivityContext(), CTBCWebViewActivity.class);
                    intent.putExtra("url", finalModel.getPayLink());
                    startActivity(intent);
                }
            });
        }
    };

    /**
     * Sends "1" on the first load and "0" afterward, so each onResume after a successful load
     * sends "0".
     */
    private void loadDetail() {
        if (detailModel == null)
            requestFlag = "1";
        else
            requestFlag = "0";
        // Uses the setting id and third-party serial held in fields, so the share decode must run
        // first whenever the setting id is empty.
        EShopRedeemDetailApi.getEShopRedeemDetail(getActivityContext(), detailCallback, shopRedeemSettingId, requestFlag, productSernumThirdParty);
    }

    private void loadRemainQuantity() {
        EShopRedeemRemainQuantityApi.getEShopRedeemRemainQuantity(getActivityContext(), remainCallback, shopRedeemSettingId, productSernumThirdParty);
    }

    private void loadShareDecode() {
        ShareDecodeApi.decodeShare(getActivityContext(), shareCallback, shareId);
    }

    /**
     * Sizes the pager from the first image's ratio and keeps resizing it as pages scroll, using
     * screenWidth as the base.
     */
    private void initAdPager() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Read before the early returns so screenWidth is set even when no pager is built.
        screenWidth = dm.widthPixels; // 螢幕寬度（像素）

        if (detailModel == null)
            return;
        // A non-empty list means the pager was already built; with no images the list stays empty,
        // so this setup runs again on each detail response.
        if (pathList.size() > 0)
            return;
        eshopRedeemInformationPageAdText.setVisibility(View.VISIBLE);
        pathList.clear();
        pathList.addAll(detailModel.getPath());
        if (pathList.size() > 0) {
            try {
                // Height over width times screen width: a 400-high, 800-wide image on a 1080-pixel
                // screen gives 0.5 and a 540-pixel height. Any exception is swallowed and leaves
                // the heights unchanged.
                double ratio = Double.valueOf(pathList.get(0).getHeight()) / Double.valueOf(pathList.get(0).getWidth());
                int pagerHeight = (int) (screenWidth * (ratio));
                //根據圖片比例高寬加載
                ViewGroup.LayoutParams layoutParams = eshopRedeemInformationPagePager.getLayoutParams();
                // The pager and its container get the same height so the counter overlay and the
                // images stay aligned.
                layoutParams.height = pagerHeight;
                eshopRedeemInformationPagePager.setLayoutParams(layoutParams);
                //根據圖片比例高寬加載
                ViewGroup.LayoutParams layoutParams1 = eshopRedeemInformationPageLayout.getLayoutParams();
                layoutParams1.height = pagerHeight;
                eshopRedeemInformationPageLayout.setLayoutParams(layoutParams1);
            } catch (Exception e) {
            }
        }
        adapter = new AppendixPagerAdapter(getActivityContext(), pathList);
        eshopRedeemInformationPagePager.setAdapter(adapter);
        // Keeps up to four pages on each side of the current one alive.
        eshopRedeemInformationPagePager.setOffscreenPageLimit(4);
        // The counter starts at the first image, shown as "1/N".
        eshopRedeemInformationPageAdText.setText("1/" + pathList.size());

        eshopRedeemInformationPagePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The last page has no next page to blend with, so it takes its own ratio height.
                if (position == pathList.size() - 1) {
                    try {
                        double ratio = Double.valueOf(pathList.get(position).getHeight()) / Double.valueOf(pathList.get(position).getWidth());
                        int pageHeight = (int) (screenWidth * (ratio));
                        //根據圖片比例高寬加載
                        ViewGroup.LayoutParams layoutParams = eshopRedeemInformationPagePager.getLayoutParams();
                        layoutParams.height = pageHeight;
                        eshopRedeemInformationPagePager.setLayoutParams(layoutParams);
                        //根據圖片比例高寬加載
                        ViewGroup.LayoutParams layoutParams1 = eshopRedeemInformationPageLayout.getLayoutParams();
                        layoutParams1.height = pageHeight;
                        eshopRedeemInformationPageLayout.setLayoutParams(layoutParams1);
                    } catch (Exception e) {
                    }
                } else {
                    // positionOffset：偏移量，從0到1；positionOffsetPixels：偏移的像素值
                    // 當前要顯示的頁面高度
                    int currentPageHeight = 0;
                    try {
                        double currentRatio = Double.valueOf(pathList.get(position).getHeight()) / Double.valueOf(pathList.get(position).getWidth());
                        currentPageHeight = (int) (screenWidth * (currentRatio));
                    } catch (Exception e) {
                    }
                    // 下個要顯示的頁面
                    int nextPageHeight = 0;
                    try {
                        // position + 1 is always a valid index here because position is below the
                        // last index.
                        double nextRatio = Double.valueOf(pathList.get(position + 1).getHeight()) / Double.valueOf(pathList.get(position + 1).getWidth());
                        nextPageHeight = (int) (screenWidth * (nextRatio));
                    } catch (Exception e) {
                    }
                    // A height of 0 from a failed read falls back to half the screen width, 540 on
                    // a 1080-pixel screen.
                    if (currentPageHeight == 0)
                        currentPageHeight = screenWidth / 2;
                    if (nextPageHeight == 0)
                        nextPageHeight = screenWidth / 2;
                    // 滑動過程中，高度的變化
                    int offsetHeight = (int) ((currentPageHeight == 0 ? 200 : currentPageHeight) * (1 - positionOffset) + (nextPageHeight == 0 ? 200 : nextPageHeight) * positionOffset);
                    //根據圖片比例高寬加載
                    ViewGroup.LayoutParams layoutParams = eshopRedeemInformationPagePager.getLayoutParams();
                    layoutParams.height = offsetHeight;
                    eshopRedeemInformationPagePager.setLayoutParams(layoutParams);
                    //頁面高寬加載
                    ViewGroup.LayoutParams layoutParams1 = eshopRedeemInformationPageLayout.getLayoutParams();
                    layoutParams1.height = offsetHeight;
                    eshopRedeemInformationPageLayout.setLayoutParams(layoutParams1);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Shows the selected page as a 1-based counter, such as "3/5".
                if (pathList.size() > 0)
                    eshopRedeemInformationPageAdText.setText((position + 1) + "/" + pathList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Reloads only when no detail has loaded yet, choosing share decode or detail by whether the
     * setting id is empty.
     */
    @Override
    public void onNetworkRestored() {
        if (detailModel == null) {
            if (TextUtils.isEmpty(shopRedeemSettingId))
                loadShareDecode();
            else
                loadDetail();
        }
    }

    /**
     * Re-issues the request that matches the given type; any other type is ignored.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case ShareDecode:
                loadShareDecode();
                break;
            case EShopRedeemDetail:
                loadDetail();
                break;
            case TRAOrderTransaction:
                sendTransaction();
                break;
        }
    }

    /**
     * Needs detailModel to be loaded; it orders one unit of the item's third-party product at the
     * sale price, and that sale price is also the order total.
     */
    public void sendTransaction() {
        // Paired with dismissProgress in transactionCallback's UI runnable.
        showProgress();
        String price = StringUtils.nullToEmpty(detailModel.getSalePrice());
        List<OrderTransactionReqProduct> products = new ArrayList<>();
        products.add(new OrderTransactionReqProduct(StringUtils.nullToEmpty(detailModel.getProductSernumThirdParty()),
                "1",
                StringUtils.nullToEmpty(detailModel.getSalePrice())));

        TransactionApi.postTransaction(getActivityContext(),
                transactionCallback,
                detailModel.getFUNEShopRedeemSettingID(),
                "1",
                price,
                products);
    }

    /**
     * The superclass handles the action first; then the action type picks whether to close, leave
     * for the main page or place the order.
     */
    @Override
    public void onDialogAction(Object value) {
        super.onDialogAction(value);
        if (value instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) value;
            switch (dialogObject.getCommonActionTypeEnum()) {
                case Exchange_Success:
                    finish();
                    break;
                case NoData:
                    if (isScheme) {
                        Intent intent = new Intent(getActivityContext(), MainPageActivity.class);
                        intent.putExtra("MainPageEnum", MainPageEnum.ECouponShopRedeem.name());
                        // SINGLE_TOP with CLEAR_TOP reuses an existing main page and clears the
                        // activities above it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                        // Zero animations make the switch to the main page instant.
                        overridePendingTransition(0, 0);
                    } else
                        finish();
                    break;
                // The confirm dialog opened by the send button arrives here and places the order.
                case EShopSentOrder:
                    sendTransaction();
                    break;
            }
        }
    }

    @Override
    public Context getActivityContext() {
        // The activity itself is the context for every request, dialog and intent here.
        return this;
    }

    /**
     * Handles the share, send and store buttons, which differ in what they require before acting.
     */
    @OnClick({R.id.eshop_redeem_information_page_share_btn, R.id.eshop_redeem_information_page_sent_btn, R.id.eshop_redeem_information_page_store_btn})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.eshop_redeem_information_page_share_btn:
                // Sharing needs at least one image entry; the first image's path is attached only
                // when its type id is "1".
                if (pathList.size() <= 0)
                    return;
                intent = new Intent(getActivityContext(), WXEntryActivity.class);
                intent.putExtra("url", StringUtils.nullToEmpty(detailModel.getShareURL()));
                intent.putExtra("title", StringUtils.nullToEmpty(detailModel.getCustomizeECouponName()));
                intent.putExtra("content", StringUtils.nullToEmpty(detailModel.getContent()));
                if ("1".equals(pathList.get(0).getSYSContentAppendixTypeID())) {
                    intent.putExtra("imagePath", StringUtils.nullToEmpty(pathList.get(0).getPath()));
                }
                startActivity(intent);
                break;
            case R.id.eshop_redeem_information_page_sent_btn:
                if (detailModel == null)
                    return;
                // With no stored user account, a toast asks the user to sign in and no dialog
                // opens.
                if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.eshop_sent_warning));
                    return;
                }
                // The confirm dialog opens only when there is no tip text; when a tip is present,
                // the tap only shows the tip already on the button label.
                if (TextUtils.isEmpty(StringUtils.nullToEmpty(tipContent))) {
                    DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.EShopSentOrder,
                            getString(R.string.eshop_sent_title),
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                }
                break;
            case R.id.eshop_redeem_information_page_store_btn:
                intent = new Intent(getActivityContext(), ECouponStoreListActivity.class);
                // The store list gets the coupon id from the loaded detail.
                intent.putExtra("FUN_CustomizeECoupon_ID", detailModel.getFUNCustomizeECouponID());
                startActivity(intent);
                break;
        }
    }

    /**
     * A fresh start reads the ids from intent extras, and a recreate reads them from saved state;
     * a missing value keeps the "" default. Loading starts in onResume, not here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eshop_redeem_information_activity);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("FUN_EShopRedeemSetting_ID") != null)
                shopRedeemSettingId = getIntent().getStringExtra("FUN_EShopRedeemSetting_ID");
            if (getIntent().getStringExtra("Product_Sernum_ThirdParty") != null)
                productSernumThirdParty = getIntent().getStringExtra("Product_Sernum_ThirdParty");
            if (getIntent().getStringExtra("ShareID") != null)
                shareId = getIntent().getStringExtra("ShareID");
            isScheme = getIntent().getBooleanExtra("isScheme", false);
        } else {
            if (savedInstanceState.getString("FUN_EShopRedeemSetting_ID") != null)
                shopRedeemSettingId = savedInstanceState.getString("FUN_EShopRedeemSetting_ID");
            if (savedInstanceState.getString("Product_Sernum_ThirdParty") != null)
                productSernumThirdParty = savedInstanceState.getString("Product_Sernum_ThirdParty");
            if (savedInstanceState.getString("ShareID") != null)
                shareId = savedInstanceState.getString("ShareID");
            isScheme = savedInstanceState.getBoolean("isScheme", false);
        }
        // Sets the shared title bar text.
        commonTitleTextview.setText(getString(R.string.eshop_common_title));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back either returns to the main page on the redeem tab, for scheme launches, or just
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isScheme) {
                Intent intent = new Intent(getActivityContext(), MainPageActivity.class);
                intent.putExtra("MainPageEnum", MainPageEnum.ECouponShopRedeem.name());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                overridePendingTransition(0, 0);
            } else
                finish();
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(shopRedeemSettingId))
            loadShareDecode();
        else
            loadDetail();
    }

    /**
     * Writes the same four keys that onCreate reads back; the key names in both places must stay
     * identical.
     */
    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        bundle.putString("FUN_EShopRedeemSetting_ID", shopRedeemSettingId);
        bundle.putString("Product_Sernum_ThirdParty", productSernumThirdParty);
        bundle.putString("ShareID", shareId);
        bundle.putBoolean("isScheme", isScheme);
        super.onSaveInstanceState(bundle);
    }
}
