/*
 * Looks up the fragment's title TextView and RecyclerView in the inflated layout and assigns them
 * to its fields, then clears those fields again when unbind is called. The fragment creates it
 * through ButterKnife.bind in onCreateView and calls unbind in onDestroyView.
 */
package com.lanbevex.dialog.ordec;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectDeliveryDialogFragment_ViewBinding implements Unbinder {
  private SelectDeliveryDialogFragment target;

  public SelectDeliveryDialogFragment_ViewBinding(SelectDeliveryDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change shows up at bind time rather than later.
    target.selectdeliveryDialogFragmentTitle = Utils.findRequiredViewAsType(source, R.id.select_delivery_dialog_fragment_title, "field 'selectdeliveryDialogFragmentTitle'", TextView.class);
    target.selectdeliveryDialogFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_delivery_dialog_fragment_recyclerview, "field 'selectdeliveryDialogFragmentRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDeliveryDialogFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectdeliveryDialogFragmentTitle = null;
    target.selectdeliveryDialogFragmentRecyclerview = null;
  }
}
