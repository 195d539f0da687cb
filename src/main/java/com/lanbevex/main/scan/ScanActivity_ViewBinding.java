/*
 * Binds ScanActivity's view fields and its login-button click in the way ButterKnife.bind(this)
 * expects. The constructor looks each view up in the source view, casts it to the field's type and
 * stores it on the target, then attaches a debounced listener that calls target.onClick. unbind
 * clears those fields and the listener, and it may run only once.
 */
package com.lanbevex.main.scan;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.lanbevex.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View commonNoLoginLayoutSentView;

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    target.zxingBarcodeScanner = Utils.findRequiredViewAsType(source, R.id.zxingBarcodeScanner, "field 'zxingBarcodeScanner'", CompoundBarcodeView.class);
    target.scanPageNoDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.scan_page_no_data_linearlayout, "field 'scanPageNoDataLinearlayout'", LinearLayout.class);
    // Kept in a field so that unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.common_no_login_layout_sent, "field 'commonNoLoginLayoutSent' and method 'onClick'");
    target.commonNoLoginLayoutSent = Utils.castView(view, R.id.common_no_login_layout_sent, "field 'commonNoLoginLayoutSent'", Button.class);
    commonNoLoginLayoutSentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.commonNoLoginLayoutText = Utils.findRequiredViewAsType(source, R.id.common_no_login_layout_text, "field 'commonNoLoginLayoutText'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxingBarcodeScanner = null;
    target.scanPageNoDataLinearlayout = null;
    target.commonNoLoginLayoutSent = null;
    target.commonNoLoginLayoutText = null;

    commonNoLoginLayoutSentView.setOnClickListener(null);
    commonNoLoginLayoutSentView = null;
  }
}
