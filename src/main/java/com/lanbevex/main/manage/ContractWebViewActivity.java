/*
 * Shows a contract page in a WebView. When the user presses send, it records the contract with the
 * server and then opens the main page. onCreate takes the url, title and contract id from the
 * launching intent on first start, or from the saved state after recreation, then sets the title
 * and configures and loads the WebView. The send callback reads the reply off the main thread and
 * finishes in runOnUiThread: errors show an alert, and success brings MainPageActivity forward on
 * its HOME page and closes this screen. Back exits the app through AppLifecycleManager.
 */
package com.lanbevex.main.manage;

import app.image.DialogUtil;
import app.api.ContractRecordApi;
import app.base.BaseActivity;
import app.model.DialogType;
import app.model.MainPageEnum;
import app.model.RequestType;
import account.AppLifecycleManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanbevex.R;
import com.lanbevex.apiModel.AddContractRecordModel;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;

import java.io.IOException;
import java.net.URISyntaxException;

import okhttp3.Call;
import okhttp3.Response;

public class ContractWebViewActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.contract_webview_page_progressbar)
    ProgressBar contractWebviewPageProgressbar;
    @BindView(R.id.contract_webview_page_webview)
    WebView contractWebviewPageWebview;
    @BindView(R.id.contract_webview_page_sent_btn)
    Button contractWebviewPageSentBtn;

    /**
     * Empty-string defaults mean loadUrl, the title view and the record request never receive null
     * when an extra is absent.
     */
    private String title = "";
    private String contractId = "";
    private String url = "";
    /**
     * Carried across recreation through onSaveInstanceState, together with the strings above.
     */
    private boolean goMainPage = false;
    private boolean loginPageInto = false;

    @Override
    public void onNetworkRestored() {

    }

    /**
     * Only AddContractRecord is dispatched; other request types are ignored.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch(requestType){
            case AddContractRecord:
                requestAddContractRecord();
                break;
        }
    }

    /**
     * The contract id is whatever the intent or saved state supplied, and it is empty if neither
     * had one.
     */
    private void requestAddContractRecord(){
        this.showProgress();
        ContractRecordApi.addContractRecord(getActivityContext(),responseCallback, contractId, "1");
    }

    private okhttp3.Callback responseCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Transport failure and a non-2xx status both post message 1 to the inherited handler.
            ContractWebViewActivity.this.handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {

            if (!response.isSuccessful()) {
                ContractWebViewActivity.this.handler.sendEmptyMessage(1);
                return;
            }

            // Stays null when the body cannot be read, is not valid JSON or is empty. Each of
            // these ends in the generic failure dialog below.
            AddContractRecordModel finalResult = null;
            try {
                finalResult = new Gson().fromJson(response.body().string(), AddContractRecordModel.class);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (com.google.gson.JsonSyntaxException e) {
                e.printStackTrace();
            }

            final AddContractRecordModel finalResponse = finalResult;

            ContractWebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ContractWebViewActivity.this.dismissProgress();

                    if(finalResponse == null){
                        // Both alerts in this handler use DialogType.Logout rather than Alert;
                        // what that type changes is decided in DialogUtil.
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Logout, getString(R.string.routine_data_excute_failed), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL ));
                        return;
                    }

                    // An inherited check. A false result ends the handler, and AddContractRecord
                    // is the type navigateTo maps back to requestAddContractRecord.
                    if(!checkLiveStatus(finalResponse.getLiveStatus(), RequestType.AddContractRecord)) return;

                    if(!TextUtils.isEmpty(finalResponse.getErrorMsg())){
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Logout, finalResponse.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL ));
                        return;
                    }

                    // Success opens the main page's HOME tab with isLoginPageInto set to true.
                    // setFlags replaces any earlier flags with REORDER_TO_FRONT, and the rest are
                    // added to it. CLEAR_TOP with SINGLE_TOP reuses a running MainPageActivity and
                    // removes the activities above it.
                    Intent intent = new Intent(ContractWebViewActivity.this.getActivityContext(),
                            MainPageActivity.class);
                    intent.putExtra("MainPageEnum", MainPageEnum.HOME.name());
                    intent.putExtra("isLoginPageInto", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    ContractWebViewActivity.this.finish();
                }
            });
        }
    };

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Clearing the cache, including disk files, makes the contract page load fresh each time
        // the screen opens.
        contractWebviewPageWebview.clearCache(true);
        contractWebviewPageWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        contractWebviewPageWebview.getSettings().setBlockNetworkImage(false);
        contractWebviewPageWebview.getSettings().setJavaScriptEnabled(true);
        contractWebviewPageWebview.getSettings().setDomStorageEnabled(true);
        contractWebviewPageWebview.getSettings().setBuiltInZoomControls(false);
        // A scale of 1 together with overview mode and a wide viewport makes the page start zoomed
        // out to fit its full width.
        contractWebviewPageWebview.setInitialScale(1);
        contractWebviewPageWebview.getSettings().setLoadWithOverviewMode(true);
        contractWebviewPageWebview.getSettings().setUseWideViewPort(true);
        contractWebviewPageWebview.loadUrl(url);
        contractWebviewPageWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The bar is hidden when a page finishes and shown when one starts; in between,
                // onProgressChanged sets its value from 0 to 100.
                contractWebviewPageProgressbar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                contractWebviewPageProgressbar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("intent://")) {
                    // intent:// links are not followed; their http(s) browser fallback URL is loaded instead
                    try {
                        Context context = view.getContext();
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            view.stopLoading();

                            String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                            if (isWebUrl(fallbackUrl)) {
                                view.loadUrl(fallbackUrl);
                            }
                            return true;
                        }
                    } catch (URISyntaxException e) {

                    }
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        contractWebviewPageWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                contractWebviewPageProgressbar.setProgress(newProgress);
            }
        });
    }

    private static boolean isWebUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_webview);
        ButterKnife.bind(this);

        // Intent extras are read only on first creation. After recreation, the values written by
        // onSaveInstanceState are used, each defaulting to empty or false.
        if(savedInstanceState == null){
            if(getIntent().getStringExtra("url")!=null){
                url = getIntent().getStringExtra("url");
            }
            if(getIntent().getStringExtra("title")!=null){
                title = getIntent().getStringExtra("title");
            }
            if(getIntent().getStringExtra("FUNContractID")!=null){
                contractId = getIntent().getStringExtra("FUNContractID");
            }
            goMainPage = getIntent().getBooleanExtra("isGoMainPage", false);

            loginPageInto = getIntent().getBooleanExtra("isLoginPageInto", false);

        } else {
            url = savedInstanceState.getString("url", "");
            title = savedInstanceState.getString("title","");
            contractId = savedInstanceState.getString("FUNContractID","");
            goMainPage = savedInstanceState.getBoolean("isGoMainPage", false);
            loginPageInto = savedInstanceState.getBoolean("isLoginPageInto", false);
        }

        this.commonTitleTextview.setText(title);

        initWebView();
    }

    /**
     * Each click sends a new record request; the binding's debounced listener limits rapid
     * repeats.
     */
    @OnClick(R.id.contract_webview_page_sent_btn)
    public void onViewClicked() {
        requestAddContractRecord();
    }

    /**
     * Back asks AppLifecycleManager to exit the app and finishes this screen, instead of returning
     * to whatever launched it. Every key, back included, returns false and so reports the event as
     * not handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppLifecycleManager.getInstance().exitApp(this.getActivityContext());
            ContractWebViewActivity.this.finish();
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passing 0 for both animations turns off the transition whenever the screen comes back to
        // the front.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under the same keys that onCreate reads, so the fields survive recreation.
        outState.putString("url", url);
        outState.putString("title", title);
        outState.putString("FUNContractID", contractId);
        outState.putBoolean("isGoMainPage", goMainPage);
        outState.putBoolean("isLoginPageInto", loginPageInto);
        super.onSaveInstanceState(outState);
    }
}
