/*
 * Binds ContractWebViewActivity's annotated fields to views under a source view and sends taps on
 * the send button to onViewClicked. Each lookup fails if its id is missing or the view has the
 * wrong type. The button is kept so that unbind can remove its listener. unbind clears the four
 * fields and works once only; a second call throws IllegalStateException.
 */
package com.lanbevex.main.manage;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ContractWebViewActivity_ViewBinding implements Unbinder {
  private ContractWebViewActivity target;

  private View sentBtnView;

  public ContractWebViewActivity_ViewBinding(final ContractWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.contractWebviewPageProgressbar = Utils.findRequiredViewAsType(source, R.id.contract_webview_page_progressbar, "field 'contractWebviewPageProgressbar'", ProgressBar.class);
    target.contractWebviewPageWebview = Utils.findRequiredViewAsType(source, R.id.contract_webview_page_webview, "field 'contractWebviewPageWebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.contract_webview_page_sent_btn, "field 'contractWebviewPageSentBtn' and method 'onViewClicked'");
    target.contractWebviewPageSentBtn = Utils.castView(view, R.id.contract_webview_page_sent_btn, "field 'contractWebviewPageSentBtn'", Button.class);
    sentBtnView = view;
    // The debounced listener ignores rapid repeat taps, which limits duplicate contract-record
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContractWebViewActivity target = this.target;
    // target doubles as the bound flag and is cleared right after this check, so a repeated unbind
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.contractWebviewPageProgressbar = null;
    target.contractWebviewPageWebview = null;
    target.contractWebviewPageSentBtn = null;

    // Detaching the listener drops the button's path back to the activity.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
