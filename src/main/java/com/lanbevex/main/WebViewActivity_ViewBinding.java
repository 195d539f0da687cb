/*
 * Wires WebViewActivity's annotated fields and its back and next click handler to the inflated
 * layout when ButterKnife.bind runs in onCreate. Each required view is looked up by id and cast,
 * failing at bind time if it is absent or of another type. The two arrow views are kept so unbind
 * can remove their listeners. unbind then nulls every bound field and refuses a second call.
 */
package com.lanbevex.main;

import com.lanbevex.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebViewActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private WebViewActivity target;

    /**
     * Kept only so unbind can detach the arrow click listeners.
     */
    private View webviewPageBackView;
    private View webviewPageNextView;

    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        View view;
        // All five fields must exist in the layout with the right types, or these lookups throw
        // before onCreate reaches setupWebView.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.webviewPageWebview = Utils.findRequiredViewAsType(source, R.id.webview_page_webview, "field 'webviewPageWebview'", WebView.class);
        target.webviewPageProgressbar = Utils.findRequiredViewAsType(source, R.id.webview_page_progressbar, "field 'webviewPageProgressbar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.webview_page_back, "field 'webviewPageBack' and method 'onClick'");
        target.webviewPageBack = Utils.castView(view, R.id.webview_page_back, "field 'webviewPageBack'", ImageView.class);
        webviewPageBackView = view;
        // Both arrows forward to the same onClick, which switches on the view id; the debouncing
        // listener drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.webview_page_next, "field 'webviewPageNext' and method 'onClick'");
        target.webviewPageNext = Utils.castView(view, R.id.webview_page_next, "field 'webviewPageNext'", ImageView.class);
        webviewPageNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and removing the listeners lets the views and the activity drop their
        // references to each other.
        target.commonTitleTextview = null;
        target.webviewPageWebview = null;
        target.webviewPageProgressbar = null;
        target.webviewPageBack = null;
        target.webviewPageNext = null;

        webviewPageBackView.setOnClickListener(null);
        webviewPageBackView = null;
        webviewPageNextView.setOnClickListener(null);
        webviewPageNextView = null;
    }
}
