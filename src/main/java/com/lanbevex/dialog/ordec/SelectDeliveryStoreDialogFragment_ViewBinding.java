/*
 * Assigns the store dialog's title TextView and RecyclerView from the inflated layout to the
 * fragment's fields, and nulls them again on unbind. The fragment binds in onCreateView and
 * unbinds in onDestroyView.
 */
package com.lanbevex.dialog.ordec;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectDeliveryStoreDialogFragment_ViewBinding implements Unbinder {
  private SelectDeliveryStoreDialogFragment target;

  public SelectDeliveryStoreDialogFragment_ViewBinding(SelectDeliveryStoreDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type, so
    // the fields are never left null after binding succeeds.
    target.selectdeliveryDialogFragmentTitle = Utils.findRequiredViewAsType(source, R.id.select_delivery_dialog_fragment_title, "field 'selectdeliveryDialogFragmentTitle'", TextView.class);
    target.selectdeliveryDialogFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_delivery_dialog_fragment_recyclerview, "field 'selectdeliveryDialogFragmentRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDeliveryStoreDialogFragment target = this.target;
    // Clearing target first means any further unbind call fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectdeliveryDialogFragmentTitle = null;
    target.selectdeliveryDialogFragmentRecyclerview = null;
  }
}
