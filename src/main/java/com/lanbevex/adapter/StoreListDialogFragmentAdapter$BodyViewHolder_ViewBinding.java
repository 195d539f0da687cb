/*
 * Wires the five views of a store row into its holder's fields when the holder is built, and
 * clears them again on unbind so the holder stops referencing the row's views.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoreListDialogFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private StoreListDialogFragmentAdapter.BodyViewHolder target;

  public StoreListDialogFragmentAdapter$BodyViewHolder_ViewBinding(
      StoreListDialogFragmentAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message if the row layout lacks the id
    // or holds a view of another type, so a layout change fails here at bind time and not later on
    // first use.
    target.storeListDialogFragmentAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.store_list_dialog_fragment_adapter_item_image, "field 'storeListDialogFragmentAdapterItemImage'", ImageView.class);
    target.storeListDialogFragmentAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.store_list_dialog_fragment_adapter_item_title, "field 'storeListDialogFragmentAdapterItemTitle'", TextView.class);
    target.storeListDialogFragmentAdapterItemPhone = Utils.findRequiredViewAsType(source, R.id.store_list_dialog_fragment_adapter_item_phone, "field 'storeListDialogFragmentAdapterItemPhone'", TextView.class);
    target.storeListDialogFragmentAdapterItemAddr = Utils.findRequiredViewAsType(source, R.id.store_list_dialog_fragment_adapter_item_addr, "field 'storeListDialogFragmentAdapterItemAddr'", TextView.class);
    target.storeListDialogFragmentAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.store_list_dialog_fragment_adapter_item_linearlayout, "field 'storeListDialogFragmentAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreListDialogFragmentAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that a second unbind call reaches the check above and
    // throws.
    this.target = null;

    target.storeListDialogFragmentAdapterItemImage = null;
    target.storeListDialogFragmentAdapterItemTitle = null;
    target.storeListDialogFragmentAdapterItemPhone = null;
    target.storeListDialogFragmentAdapterItemAddr = null;
    target.storeListDialogFragmentAdapterItemLinearlayout = null;
  }
}
