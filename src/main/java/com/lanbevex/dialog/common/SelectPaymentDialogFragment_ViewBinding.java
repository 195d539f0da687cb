/*
 * Connects SelectPaymentDialogFragment's title TextView and RecyclerView to the views with the
 * matching ids in a given root view, and clears them again on unbind.
 */
package com.lanbevex.dialog.common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectPaymentDialogFragment_ViewBinding implements Unbinder {

  private SelectPaymentDialogFragment target;

  public SelectPaymentDialogFragment_ViewBinding(SelectPaymentDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout that lacks either view fails at bind time.
    target.selectpaymentDialogFragmentTitle = Utils
        .findRequiredViewAsType(source, R.id.selectpayment_dialog_fragment_title, "field 'selectpaymentDialogFragmentTitle'", TextView.class);
    target.selectpaymentDialogFragmentRecyclerview = Utils
        .findRequiredViewAsType(source, R.id.selectpayment_dialog_fragment_recyclerview, "field 'selectpaymentDialogFragmentRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectPaymentDialogFragment target = this.target;
    // Unbinding works only once. A second call throws instead of silently clearing the fields of a
    // fragment that may have been bound again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.selectpaymentDialogFragmentTitle = null;
    target.selectpaymentDialogFragmentRecyclerview = null;
  }
}
