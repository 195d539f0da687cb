/*
 * Shows the web page from the "url" extra under a header holding the "title" extra, with back and
 * forward buttons and a progress bar. setupWebView configures the WebView, sets an encodeUAID
 * cookie for the start host and loads the page. Its WebViewClient repeats the cookie step on each
 * page start or link for hosts that match the start URL's host, hands app and intent schemes to
 * other apps, and routes market links to the store. Page events and progress updates keep the
 * arrow icons in step with the history through updateNavigationButtons. url and title survive
 * recreation through the saved-instance bundle.
 */
package com.lanbevex.main;

import com.lanbevex.R;

import app.base.BaseActivity;
import app.model.RequestType;
import account.LocationManager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.webview_page_webview)
    WebView webviewPageWebview;
    @BindView(R.id.webview_page_back)
    ImageView webviewPageBack;
    @BindView(R.id.webview_page_next)
    ImageView webviewPageNext;
    @BindView(R.id.webview_page_progressbar)
    ProgressBar webviewPageProgressbar;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    /**
     * Both stay empty unless the launch intent or saved state supplies them; navigation never
     * changes url, so it always holds the start page.
     */
    private String title = "";
    private String url = "";

    /**
     * Shows the coloured arrow when the WebView can move that way in its history and the grey one
     * otherwise; only the icons change, and the click handler calls goBack or goForward either
     * way.
     */
    private void updateNavigationButtons() {
        if (webviewPageWebview.canGoBack()){
            webviewPageBack.setImageResource(R.drawable.header_back);
        }else {
            webviewPageBack.setImageResource(R.drawable.header_back_grey);
        }

        if (webviewPageWebview.canGoForward()){
            webviewPageNext.setImageResource(R.drawable.header_next);
        }else {
            webviewPageNext.setImageResource(R.drawable.header_next_grey);
        }
    }

    /**
     * Compares a host with the start URL's host, ignoring letter case; a null host never matches,
     * and a subdomain of the start host counts as a different host.
     */
    private boolean isFirstPartyHost(String host) {
        String baseHost = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(baseHost);
    }

    private void setupWebView() {
        webviewPageWebview.clearCache(true);
        // Never allowing mixed content blocks HTTP resources on HTTPS pages.
        webviewPageWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webviewPageWebview.getSettings().setBlockNetworkImage(false);
        webviewPageWebview.getSettings().setJavaScriptEnabled(true);
        webviewPageWebview.getSettings().setDomStorageEnabled(true);
        webviewPageWebview.getSettings().setBuiltInZoomControls(true);
        // Initial scale 1, together with overview mode and a wide viewport, starts the page zoomed
        // out to fit the screen width.
        webviewPageWebview.setInitialScale(1);
        webviewPageWebview.getSettings().setLoadWithOverviewMode(true);
        webviewPageWebview.getSettings().setUseWideViewPort(true);

        URL loadWebUrl;
        // url must be an absolute URL here; an empty or malformed value throws and ends onCreate.
        try {
            loadWebUrl = new URL(url);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
        String cookieDomain = loadWebUrl.getHost();
        // The cookie is set against the https form of the host, whatever scheme url itself uses.
        cookieDomain = "https://" + cookieDomain;

        String cookieString = "";
        // The value is fetched from LocationManager each time, giving a string of the form
        // encodeUAID=<value>;.
        cookieString += "encodeUAID=" + LocationManager.getInstance().getEncodedUaid(getActivityContext()) + ";";
        CookieManager.getInstance().setCookie(cookieDomain, cookieString);
        // flush pushes the cookie to persistent storage before the first load.
        CookieManager.getInstance().flush();

        webviewPageWebview.loadUrl(url);
        webviewPageWebview.setWebViewClient(new WebViewClient() {
            // Load errors are ignored, and the page is left as the WebView shows it.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            // A finished page hides the progress bar and refreshes the arrows, since each load can
            // change the history.
            @Override
            public void onPageFinished(WebView view, String url) {
                webviewPageProgressbar.setVisibility(View.GONE);
                updateNavigationButtons();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                webviewPageProgressbar.setVisibility(View.VISIBLE);
                updateNavigationButtons();

                // A URL that java.net.URL cannot parse, such as one with an unknown scheme, skips
                // the cookie step and the page just proceeds.
                URL loadWebUrl;
                try {
                    loadWebUrl = new URL(url);
                } catch (MalformedURLException e) {
                    super.onPageStarted(view, url, favicon);
                    return;
                }
                String cookieDomain = loadWebUrl.getHost();
                cookieDomain = "https://" + cookieDomain;
                String cookieString = "";
                cookieString += "encodeUAID=" + LocationManager.getInstance().getEncodedUaid(getActivityContext()) + ";";
                // Only the start host gets the cookie; other hosts the page loads are left without
                // it.
                if (isFirstPartyHost(loadWebUrl.getHost())) {
                    CookieManager.getInstance().setCookie(cookieDomain, cookieString);
                }
                CookieManager.getInstance().flush();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                // App schemes in this list are never loaded in the WebView. Each one becomes an
                // intent, and any parse or launch failure is swallowed while true is still
                // returned, so the page simply stays where it is.
                if(url.startsWith("intent://") || url.startsWith("line://") || url.startsWith("easywallet://")
                        || url.startsWith("jkopay://") || url.startsWith("jkos://")){
                    try {
                        view.getContext();
                        Intent intent = Intent.parseUri(url , Intent.URI_INTENT_SCHEME );

                        if(intent != null){
                            // Adding CATEGORY_BROWSABLE and clearing the component and selector
                            // means the intent resolves only through normal matching against
                            // activities that accept browsable intents, never to a class named in
                            // the URI.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            view.stopLoading();
                            String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                            // A browser_fallback_url extra is loaded in place instead of launching
                            // the app.
                            if (!TextUtils.isEmpty(fallbackUrl)) {
                                view.loadUrl(fallbackUrl);
                            }else{
                                startActivity(intent);
                            }
                        }
                    } catch (URISyntaxException | ActivityNotFoundException e) {
                    }
                }else{
                    Uri uri = Uri.parse(url);
                    // A market link opens a store app; if none exists, the host and query are
                    // rebuilt as a Play web path, so host details with query id=pkg becomes
                    // store/apps/details?id=pkg.
                    if (uri.getScheme().equals("market")) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            return true;
                        } catch (ActivityNotFoundException anfe) {
                            Uri marketUri = Uri.parse(url);
                            view.loadUrl("http://play.google.com/store/apps/" + marketUri.getHost() + "?" + marketUri.getQuery());
                            return false;
                        }
                    }else{
                        URL loadWebUrl;
                        try {
                            loadWebUrl = new URL(url);
                        } catch (MalformedURLException e) {
                            // A URL that java.net.URL rejects is dropped, since returning true
                            // stops the WebView from loading it.
                            return true;
                        }
                        String cookieDomain = loadWebUrl.getHost();
                        cookieDomain = "https://" + cookieDomain;
                        String cookieString = "";
                        cookieString += "encodeUAID=" + LocationManager.getInstance().getEncodedUaid(getActivityContext()) + ";";
                        if (isFirstPartyHost(loadWebUrl.getHost())) {
                            CookieManager.getInstance().setCookie(cookieDomain, cookieString);
                        }
                        CookieManager.getInstance().flush();
                        // Other links load in this WebView after the first-party cookie step, and
                        // returning true tells the WebView not to load the URL a second time
                        // itself.
                        view.loadUrl(url);
                        updateNavigationButtons();
                    }
                }
                return true;
            }
        });
        webviewPageWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100 and feeds the bar directly; the arrows are refreshed
                // because the history may have changed.
                webviewPageProgressbar.setProgress(newProgress);
                updateNavigationButtons();
            }
        });
    }

    /**
     * BaseActivity hooks that this screen leaves empty.
     */
    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {

    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    /**
     * Arrow taps move through the WebView history; the grey icons are only a visual hint and do
     * not block the call.
     */
    @OnClick({R.id.webview_page_back, R.id.webview_page_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.webview_page_back: {
                webviewPageWebview.goBack();
                break;
            }
            case R.id.webview_page_next: {
                webviewPageWebview.goForward();
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_page_activity);
        ButterKnife.bind(this);
        // A fresh launch takes url and title from the intent extras when present; a recreated
        // activity reads them from the bundle, with empty defaults.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("url") != null) {
                url = getIntent().getStringExtra("url");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            url = savedInstanceState.getString("url", "");
            title = savedInstanceState.getString("title", "");
        }
        commonTitleTextview.setText(title);
        setupWebView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first and closes the screen only from the first page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webviewPageWebview.canGoBack())
                webviewPageWebview.goBack();
            else
                finish();
        }
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The start URL is saved rather than the current page, so recreation reloads the first
        // page.
        outState.putString("url", url);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }
}
