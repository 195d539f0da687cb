/*
 * Shows the page from the "url" extra in a WebView with a progress bar. Both the on-screen back
 * image and the hardware back key go through leave(). The three extras come from the intent on a
 * fresh start and from the saved bundle after recreation, so a recreated screen reloads the same
 * page with the same exit behaviour. For any type other than "s", leaving raises a dialog of type
 * CTBCWEBClose, and onDialogAction reacts to that type by closing this screen and bringing up
 * EShopRedeemRecordActivity with isRefresh set.
 */
package com.lanbevex.main.ecouponshopredeem;

import app.base.BaseActivity;
import app.image.DialogUtil;
import app.model.DialogType;
import app.model.RequestType;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanbevex.R;
import com.lanbevex.object.common.CommonAlertDialogObject;

/**
 * Full-screen WebView for the e-coupon payment page (the "url" extra). Leaving after a payment
 * asks first and then opens the e-coupon records; type "s" (a record search page) just closes.
 */
public class CTBCWebViewActivity extends BaseActivity {

    /**
     * Looked up in onCreate; the WebViewClient and the WebChromeClient below both drive
     * progressbar.
     */
    TextView commonTitleTextview;
    ProgressBar progressbar;
    WebView webview;

    /**
     * Empty defaults mean a missing extra or saved key leaves a blank URL, and any type other than
     * "s" is handled as the payment page.
     */
    private String pageUrl = "";
    private String pageTitle = "";
    private String pageType = "";

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_newebpay_webview);
        commonTitleTextview = findViewById(R.id.common_title_textview);
        progressbar = findViewById(R.id.newebpay_webview_page_progressbar);
        webview = findViewById(R.id.newebpay_webview_page_webview);
        // The shared layout has a scan button, which this screen hides.
        findViewById(R.id.newebpay_webview_page_scan_btn).setVisibility(View.GONE);
        findViewById(R.id.newebpay_webview_page_back_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leave();
            }
        });

        // A null bundle means a fresh start, so values come from the intent; each extra replaces
        // its empty default only when present.
        if (bundle == null) {
            if (getIntent().getStringExtra("url") != null) {
                pageUrl = getIntent().getStringExtra("url");
            }
            if (getIntent().getStringExtra("title") != null) {
                pageTitle = getIntent().getStringExtra("title");
            }
            if (getIntent().getStringExtra("type") != null) {
                pageType = getIntent().getStringExtra("type");
            }
        } else {
            pageUrl = bundle.getString("url", "");
            pageTitle = bundle.getString("title", "");
            pageType = bundle.getString("type", "");
        }
        // Any type other than exactly "s", including the empty default, gets the payment title.
        commonTitleTextview.setText("s".equals(pageType) ? getString(R.string.ctbc_search_title) : getString(R.string.ctbc_pay_title));

        // JavaScript and DOM storage are on, and wide viewport with overview mode lays the page
        // out at its own width, zoomed out to fit the screen.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        // The bar is shown when a load starts and hidden when it finishes; in between, the chrome
        // client sets its progress from 0 to 100.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressbar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressbar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressbar.setProgress(newProgress);
            }
        });
        webview.loadUrl(pageUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so default handling never finishes the activity
        // and leave() alone decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leave();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 查詢頁直接關閉；付款頁先確認再離開
     */
    private void leave() {
        if ("s".equals(pageType)) {
            finish();
        } else {
            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.CTBCWEBClose, getString(R.string.carousel_exit_hint), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
        }
    }

    @Override
    public void onDialogAction(Object obj) {
        super.onDialogAction(obj);
        // Only the close dialog raised by leave() is handled here; other dialog objects reach only
        // the superclass.
        if (obj instanceof CommonAlertDialogObject && ((CommonAlertDialogObject) obj).commonActionTypeEnum == DialogType.CTBCWEBClose) {
            //付款後到電子票券紀錄
            Intent intent = new Intent(getContext(), EShopRedeemRecordActivity.class);
            intent.putExtra("isRefresh", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            finish();
            startActivity(intent);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        // Saved under the same keys the intent uses, which onCreate reads back when the bundle is
        // not null.
        bundle.putString("url", pageUrl);
        bundle.putString("title", pageTitle);
        bundle.putString("type", pageType);
        super.onSaveInstanceState(bundle);
    }
}
