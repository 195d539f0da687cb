package com.lanbevex.main.ecouponshopredeem;

import app.base.BaseActivity;
import app.image.DialogUtil;
import app.model.DialogType;
import app.model.RequestType;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanbevex.R;
import com.lanbevex.main.ordec.ViewORDECInfoActivity;
import com.lanbevex.main.order.ORDRecordAcrivity;
import com.lanbevex.main.order.ViewORDInfoActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.eshopredeem.EShopRedeemV2RecordPagerObject;

import java.net.URISyntaxException;

public class NewebPayWebViewActivity extends BaseActivity {

    /**
     * This acts only on the back key; other key codes return at once. Every path returns false,
     * so the system's default key handling still runs after these branches.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // A pageType of "s" just closes this screen, before the dialog flag or any pageName is
        // checked.
        if ("s".equals(this.pageType)) {
            finish();
        } else if (this.showExitDialog) {
            // Nothing happens here until the user confirms. The confirmation comes back through
            // onDialogAction as CTBCWEBClose, and that handler does the navigation.
            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.CTBCWEBClose, getString(R.string.carousel_exit_hint), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
        } else if ("EShopRedeemORDECFinishActivity".equals(this.pageName) || "AddClientORDECProductInfoFinishActivity".equals(this.pageName) || "ORDECRecordActivity".equals(this.pageName)) {
            // All three pageName values in this condition return to the record screen on its
            // Product page, with isRefresh and isAdd set to true.
            Intent intent = new Intent(getActivityContext(), EShopRedeemV2RecordActivity.class);
            intent.putExtra("PageEnum", EShopRedeemV2RecordPagerObject.Type.Product.name());
            intent.putExtra("isRefresh", true);
            intent.putExtra("isAdd", true);
            // With CLEAR_TOP and SINGLE_TOP, an instance of the target already in the task has the
            // activities above it closed and gets this intent through onNewIntent instead of being
            // created again.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // finish() only schedules this activity to close, so startActivity still runs from
            // here, and the web page does not stay on the back stack behind the target.
            finish();
            startActivity(intent);
        } else if ("ViewORDECInfoActivity".equals(this.pageName)) {
            // The info screens get isPush where the record screens get isAdd. The receiving
            // screens read these extras, so the keys and values must match what they expect.
            Intent intent = new Intent(getActivityContext(), ViewORDECInfoActivity.class);
            intent.putExtra("isRefresh", true);
            intent.putExtra("isPush", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            finish();
            startActivity(intent);
        } else if ("EShopRedeemV2RecordActivity".equals(this.pageName)) {
            // Same target and extras as the first branch, for a page opened from the record screen
            // itself.
            Intent intent = new Intent(getActivityContext(), EShopRedeemV2RecordActivity.class);
            intent.putExtra("PageEnum", EShopRedeemV2RecordPagerObject.Type.Product.name());
            intent.putExtra("isRefresh", true);
            intent.putExtra("isAdd", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            finish();
            startActivity(intent);
        } else if ("AddClientORDProductInfoFinishActivity".equals(this.pageName)) {
            // This finish screen maps to the order record screen, not back to itself, with isAdd
            // set.
            Intent intent = new Intent(getActivityContext(), ORDRecordAcrivity.class);
            intent.putExtra("isRefresh", true);
            intent.putExtra("isAdd", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            finish();
            startActivity(intent);
        } else if ("ViewORDInfoActivity".equals(this.pageName)) {
            Intent intent = new Intent(getActivityContext(), ViewORDInfoActivity.class);
            intent.putExtra("isRefresh", true);
            intent.putExtra("isPush", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            finish();
            startActivity(intent);
        } else if ("ORDRecordAcrivity".equals(this.pageName)) {
            // The order record screen gets isPush here, but isAdd when it is reached from
            // AddClientORDProductInfoFinishActivity.
            Intent intent = new Intent(getActivityContext(), ORDRecordAcrivity.class);
            intent.putExtra("isRefresh", true);
            intent.putExtra("isPush", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            finish();
            startActivity(intent);
        }
        return false;
    }

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    /**
     * The "page" extra. It is compared against fixed class-name strings in onKeyDown, onClick,
     * onDialogAction and onResume, so renaming a target screen means changing all four. It stays
     * "" when the extra is absent, and "" matches no branch.
     */
    private String pageName = "";
    private String pageTitle = "";
    /**
     * The "type" extra. The value "s" turns every exit into a plain finish().
     */
    private String pageType = "";
    /**
     * The "url" extra, loaded once by setupWebView. It is "" when neither the intent nor the saved
     * state supplies one.
     */
    private String pageUrl = "";
    /**
     * Defaults to true. While it is true and pageType is not "s", the back key and the back image
     * show the confirmation dialog instead of navigating.
     */
    private boolean showExitDialog = true;
    @BindView(R.id.newebpay_webview_page_back_image)
    ImageView newebpayWebviewPageBackImage;
    @BindView(R.id.newebpay_webview_page_progressbar)
    ProgressBar newebpayWebviewPageProgressbar;
    @BindView(R.id.newebpay_webview_page_scan_btn)
    TextView newebpayWebviewPageScanBtn;
    @BindView(R.id.newebpay_webview_page_webview)
    WebView newebpayWebviewPageWebview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    private boolean jkosRedirectStarted = false;

    /**
     * Does nothing on this screen when the network comes back.
     */
    @Override
    public void onNetworkRestored() {
    }

    /**
     * Does nothing on this screen for any request type.
     */
    @Override
    public void navigateTo(RequestType requestType) {
    }

    @Override
    public void onDialogAction(Object obj) {
        // The base handling runs first, whatever type of dialog object arrives.
        super.onDialogAction(obj);
        if (obj instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) obj;
            // Only the exit confirmation acts here. Every other dialog type returns once the base
            // call is done.
            switch (commonAlertDialogObject.commonActionTypeEnum) {
                case CTBCWEBClose:
                    // The check is negated, so the three ORDEC finish and record names fall to the
                    // else branch below and go to the record screen's Product page. The branches
                    // cover the same six routes as onKeyDown.
                    if (!"EShopRedeemORDECFinishActivity".equals(this.pageName) && !"AddClientORDECProductInfoFinishActivity".equals(this.pageName) && !"ORDECRecordActivity".equals(this.pageName)) {
                        if ("ViewORDECInfoActivity".equals(this.pageName)) {
                            Intent intent = new Intent(getActivityContext(), ViewORDECInfoActivity.class);
                            intent.putExtra("isRefresh", true);
                            intent.putExtra("isPush", true);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            finish();
                            startActivity(intent);
                            return;
                        } else if ("EShopRedeemV2RecordActivity".equals(this.pageName)) {
                            Intent intent = new Intent(getActivityContext(), EShopRedeemV2RecordActivity.class);
                            intent.putExtra("PageEnum", EShopRedeemV2RecordPagerObject.Type.Product.name());
                            intent.putExtra("isRefresh", true);
                            intent.putExtra("isAdd", true);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            finish();
                            startActivity(intent);
                            return;
                        } else if ("AddClientORDProductInfoFinishActivity".equals(this.pageName)) {
                            Intent intent = new Intent(getActivityContext(), ORDRecordAcrivity.class);
                            intent.putExtra("isRefresh", true);
                            intent.putExtra("isAdd", true);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            finish();
                            startActivity(intent);
                            return;
                        } else if ("ViewORDInfoActivity".equals(this.pageName)) {
                            Intent intent = new Intent(getActivityContext(), ViewORDInfoActivity.class);
                            intent.putExtra("isRefresh", true);
                            intent.putExtra("isPush", true);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            finish();
                            startActivity(intent);
                            return;
                        } else if ("ORDRecordAcrivity".equals(this.pageName)) {
                            Intent intent = new Intent(getActivityContext(), ORDRecordAcrivity.class);
                            intent.putExtra("isRefresh", true);
                            intent.putExtra("isPush", true);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            finish();
                            startActivity(intent);
                            return;
                        } else {
                            // A pageName outside the list closes the dialog but leaves this screen
                            // open.
                            return;
                        }
                    } else {
                        Intent intent = new Intent(getActivityContext(), EShopRedeemV2RecordActivity.class);
                        intent.putExtra("PageEnum", EShopRedeemV2RecordPagerObject.Type.Product.name());
                        intent.putExtra("isRefresh", true);
                        intent.putExtra("isAdd", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        finish();
                        startActivity(intent);
                        return;
                    }
                default:
                    return;
            }
        }
    }

    @Override
    public Context getActivityContext() {
        // Used as the Context for every Intent and for the dialog in this class.
        return this;
    }

    @OnClick({R.id.newebpay_webview_page_back_image})
    public void onClick(View view) {
        // Runs the same decision order as onKeyDown. A change to any exit route needs the same
        // change here, in onKeyDown, in onDialogAction and in onResume.
        if (view.getId() == R.id.newebpay_webview_page_back_image) {
            if ("s".equals(this.pageType)) {
                finish();
            } else if (this.showExitDialog) {
                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.CTBCWEBClose, getString(R.string.carousel_exit_hint), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            } else if ("EShopRedeemORDECFinishActivity".equals(this.pageName) || "AddClientORDECProductInfoFinishActivity".equals(this.pageName) || "ORDECRecordActivity".equals(this.pageName)) {
                Intent intent = new Intent(getActivityContext(), EShopRedeemV2RecordActivity.class);
                intent.putExtra("PageEnum", EShopRedeemV2RecordPagerObject.Type.Product.name());
                intent.putExtra("isRefresh", true);
                intent.putExtra("isAdd", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                finish();
                startActivity(intent);
            } else if ("ViewORDECInfoActivity".equals(this.pageName)) {
                Intent intent = new Intent(getActivityContext(), ViewORDECInfoActivity.class);
                intent.putExtra("isRefresh", true);
                intent.putExtra("isPush", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                finish();
                startActivity(intent);
            } else if ("EShopRedeemV2RecordActivity".equals(this.pageName)) {
                Intent intent = new Intent(getActivityContext(), EShopRedeemV2RecordActivity.class);
                intent.putExtra("PageEnum", EShopRedeemV2RecordPagerObject.Type.Product.name());
                intent.putExtra("isRefresh", true);
                intent.putExtra("isAdd", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                finish();
                startActivity(intent);
            } else if ("AddClientORDProductInfoFinishActivity".equals(this.pageName)) {
                // Same mapping as the back key: this finish screen returns to the order record
                // screen with isAdd.
                Intent intent = new Intent(getActivityContext(), ORDRecordAcrivity.class);
                intent.putExtra("isRefresh", true);
                intent.putExtra("isAdd", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                finish();
                startActivity(intent);
            } else if ("ViewORDInfoActivity".equals(this.pageName)) {
                Intent intent = new Intent(getActivityContext(), ViewORDInfoActivity.class);
                intent.putExtra("isRefresh", true);
                intent.putExtra("isPush", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                finish();
                startActivity(intent);
            } else if ("ORDRecordAcrivity".equals(this.pageName)) {
                Intent intent = new Intent(getActivityContext(), ORDRecordAcrivity.class);
                intent.putExtra("isRefresh", true);
                intent.putExtra("isPush", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                finish();
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().getDecorView().getSystemUiVisibility();
        // A white status bar with the system UI shown, set before setContentView so the first
        // frame already uses it.
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite, null));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // Passing 0 turns off the window's enter and exit animations.
        getWindow().setWindowAnimations(0);
        setContentView(R.layout.activity_newebpay_webview);
        // Must follow setContentView. The generated binding looks up the bound views in this
        // layout and fills the annotated fields, and setupWebView needs them.
        ButterKnife.bind(this);
        // A null bundle means a fresh launch, so the values come from the intent extras. Each
        // field keeps "" for any extra that is missing.
        if (bundle == null) {
            if (getIntent().getStringExtra("url") != null) {
                this.pageUrl = getIntent().getStringExtra("url");
            }
            if (getIntent().getStringExtra("title") != null) {
                this.pageTitle = getIntent().getStringExtra("title");
            }
            if (getIntent().getStringExtra("type") != null) {
                this.pageType = getIntent().getStringExtra("type");
            }
            if (getIntent().getStringExtra("page") != null) {
                this.pageName = getIntent().getStringExtra("page");
            }
        } else {
            // A recreated activity reads the keys onSaveInstanceState wrote, with "" as the
            // default for any key that is absent.
            this.pageUrl = bundle.getString("url", "");
            this.pageTitle = bundle.getString("title", "");
            this.pageType = bundle.getString("type", "");
            this.pageName = bundle.getString("page", "");
        }
        this.commonTitleTextview.setText(getString(R.string.newebpay_main_name));
        // Must run after pageUrl is set, because it loads that URL.
        setupWebView();
    }

    private void setupWebView() {
        // true also clears the WebView's disk cache, not only memory, so the page is fetched again
        // on each launch.
        this.newebpayWebviewPageWebview.clearCache(true);
        this.newebpayWebviewPageWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        this.newebpayWebviewPageWebview.getSettings().setBlockNetworkImage(false);
        // JavaScript and DOM storage are switched on for the loaded page, which the page's own
        // scripts can then use.
        this.newebpayWebviewPageWebview.getSettings().setJavaScriptEnabled(true);
        this.newebpayWebviewPageWebview.getSettings().setDomStorageEnabled(true);
        this.newebpayWebviewPageWebview.getSettings().setBuiltInZoomControls(false);
        // An initial scale of 1, together with overview mode and a wide viewport, starts the page
        // zoomed out so its full width fits the screen.
        this.newebpayWebviewPageWebview.setInitialScale(1);
        this.newebpayWebviewPageWebview.getSettings().setLoadWithOverviewMode(true);
        this.newebpayWebviewPageWebview.getSettings().setUseWideViewPort(true);
        this.newebpayWebviewPageWebview.loadUrl(this.pageUrl);
        this.newebpayWebviewPageWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                // Hides the bar once the page has loaded. onProgressChanged fills it in between.
                NewebPayWebViewActivity.this.newebpayWebviewPageProgressbar.setVisibility(View.GONE);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                NewebPayWebViewActivity.this.newebpayWebviewPageProgressbar.setVisibility(View.VISIBLE);
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Every path returns true, so the WebView never navigates on its own. Each load is
                // either started here with loadUrl or handed to another app.
                try {
                    // Ignore all further navigation once the JKOS app was launched
                    if (jkosRedirectStarted) {
                        return true;
                    }

                    // Load the browser fallback URL of intent:// links
                    if (url.startsWith("intent://")) {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                        if (intent != null) {
                            // Stops the current load first, so the fallback URL replaces it
                            // instead of racing it.
                            webView.stopLoading();
                            webView.loadUrl(intent.getStringExtra("browser_fallback_url"));
                        }
                    } else if (url.startsWith("jkos://")) {
                        // Set before parsing and launching, so any redirect the page fires during
                        // the hand-off is dropped by the first check.
                        jkosRedirectStarted = true;

                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                        if (intent != null) {
                            webView.stopLoading();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(Uri.parse(url));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            // Removes any URI permission-grant flags the link set, so the launched
                            // app gets no access grant through this intent.
                            intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                jkosRedirectStarted = false;
                            }
                        }
                    } else {
                        // Any other scheme, such as http or https, is loaded in this same WebView.
                        webView.loadUrl(url);
                    }

                    return true;
                } catch (URISyntaxException e) {
                }

                return true;
            }
        });
        // Feeds loading progress into the bar that onPageStarted shows.
        this.newebpayWebviewPageWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // newProgress runs from 0 to 100. onPageStarted and onPageFinished show and hide the bar
                // around this.
                NewebPayWebViewActivity.this.newebpayWebviewPageProgressbar.setProgress(newProgress);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the JKOS app leaves this page
        if (this.jkosRedirectStarted) {
            // Uses the same routes as the back key, but with no confirmation dialog, because
            // showExitDialog is not checked here.
            if ("s".equals(this.pageType)) {
                finish();
            } else if ("EShopRedeemORDECFinishActivity".equals(this.pageName) || "AddClientORDECProductInfoFinishActivity".equals(this.pageName) || "ORDECRecordActivity".equals(this.pageName)) {
                // As with the back key, the three ORDEC finish and record pages return to the
                // record screen's Product page.
                Intent intent = new Intent(getActivityContext(), EShopRedeemV2RecordActivity.class);
                intent.putExtra("PageEnum", EShopRedeemV2RecordPagerObject.Type.Product.name());
                intent.putExtra("isRefresh", true);
                intent.putExtra("isAdd", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                finish();
                startActivity(intent);
            } else if ("ViewORDECInfoActivity".equals(this.pageName)) {
                Intent intent = new Intent(getActivityContext(), ViewORDECInfoActivity.class);
                intent.putExtra("isRefresh", true);
                intent.putExtra("isPush", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                finish();
                startActivity(intent);
            } else if ("EShopRedeemV2RecordActivity".equals(this.pageName)) {
                Intent intent = new Intent(getActivityContext(), EShopRedeemV2RecordActivity.class);
                intent.putExtra("PageEnum", EShopRedeemV2RecordPagerObject.Type.Product.name());
                intent.putExtra("isRefresh", true);
                intent.putExtra("isAdd", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                finish();
                startActivity(intent);
            } else if ("AddClientORDProductInfoFinishActivity".equals(this.pageName)) {
                Intent intent = new Intent(getActivityContext(), ORDRecordAcrivity.class);
                intent.putExtra("isRefresh", true);
                intent.putExtra("isAdd", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                finish();
                startActivity(intent);
            } else if ("ViewORDInfoActivity".equals(this.pageName)) {
                Intent intent = new Intent(getActivityContext(), ViewORDInfoActivity.class);
                intent.putExtra("isRefresh", true);
                intent.putExtra("isPush", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                finish();
                startActivity(intent);
            } else if ("ORDRecordAcrivity".equals(this.pageName)) {
                Intent intent = new Intent(getActivityContext(), ORDRecordAcrivity.class);
                intent.putExtra("isRefresh", true);
                intent.putExtra("isPush", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                finish();
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        // Writes the same four keys that onCreate reads back when the activity is recreated, so
        // the page and its exit route survive recreation.
        bundle.putString("url", this.pageUrl);
        bundle.putString("title", this.pageTitle);
        bundle.putString("type", this.pageType);
        bundle.putString("page", this.pageName);
        super.onSaveInstanceState(bundle);
    }
}
