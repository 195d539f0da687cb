/*
 * Fills the activity's view fields from the inflated layout and sends taps on the back image to
 * its onClick. unbind reverses all of this, and it may be called only once.
 */
package com.lanbevex.main.ecouponshopredeem;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class NewebPayWebViewActivity_ViewBinding implements Unbinder {
    private NewebPayWebViewActivity target;
    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View backImageView;

    /**
     * Each lookup searches under view for the id and casts the result. Butter Knife throws if a
     * required id is missing or has the wrong view type.
     */
    public NewebPayWebViewActivity_ViewBinding(final NewebPayWebViewActivity newebPayWebViewActivity, View view) {
        this.target = newebPayWebViewActivity;
        newebPayWebViewActivity.commonTitleTextview = Utils.findRequiredViewAsType(view, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        newebPayWebViewActivity.newebpayWebviewPageScanBtn = Utils.findRequiredViewAsType(view, R.id.newebpay_webview_page_scan_btn, "field 'newebpayWebviewPageScanBtn'", TextView.class);
        newebPayWebViewActivity.noNetworkLayout = Utils.findRequiredViewAsType(view, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        newebPayWebViewActivity.newebpayWebviewPageProgressbar = Utils.findRequiredViewAsType(view, R.id.newebpay_webview_page_progressbar, "field 'newebpayWebviewPageProgressbar'", ProgressBar.class);
        newebPayWebViewActivity.newebpayWebviewPageWebview = Utils.findRequiredViewAsType(view, R.id.newebpay_webview_page_webview, "field 'newebpayWebviewPageWebview'", WebView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.newebpay_webview_page_back_image, "field 'newebpayWebviewPageBackImage' and method 'onClick'");
        newebPayWebViewActivity.newebpayWebviewPageBackImage = Utils.castView(findRequiredView, R.id.newebpay_webview_page_back_image, "field 'newebpayWebviewPageBackImage'", ImageView.class);
        this.backImageView = findRequiredView;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so one quick double tap does not run onClick twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                newebPayWebViewActivity.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        NewebPayWebViewActivity newebPayWebViewActivity = this.target;
        if (newebPayWebViewActivity != null) {
            this.target = null;
            newebPayWebViewActivity.commonTitleTextview = null;
            newebPayWebViewActivity.newebpayWebviewPageScanBtn = null;
            newebPayWebViewActivity.noNetworkLayout = null;
            newebPayWebViewActivity.newebpayWebviewPageProgressbar = null;
            newebPayWebViewActivity.newebpayWebviewPageWebview = null;
            newebPayWebViewActivity.newebpayWebviewPageBackImage = null;
            // The listener captures the activity, so it is removed from the view along with the
            // reference.
            this.backImageView.setOnClickListener(null);
            this.backImageView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
