/*
 * Wires the ten view fields of the store row holder to views in its inflated row, and clears them
 * again. The constructor looks up each view by id under source and checks its class, so a layout
 * that lacks one of these ids, or holds another view type there, fails when the holder is created
 * rather than on first use. unbind() nulls every field and may run only once per binding.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ReserveStoreListFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind() sets this to null to mark the binding as cleared.
   */
  private ReserveStoreListFragmentAdapter.BodyViewHolder target;

  public ReserveStoreListFragmentAdapter$BodyViewHolder_ViewBinding(
      ReserveStoreListFragmentAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is absent or the view has
    // another class; each lookup is independent of the others.
    target.reserveStoreListFragmentAdapterItemItemImage = Utils.findRequiredViewAsType(source, R.id.reserve_store_list_fragment_adapter_item_item_image, "field 'reserveStoreListFragmentAdapterItemItemImage'", ImageView.class);
    target.reserveStoreListFragmentAdapterItemItemCompany = Utils.findRequiredViewAsType(source, R.id.reserve_store_list_fragment_adapter_item_item_company, "field 'reserveStoreListFragmentAdapterItemItemCompany'", TextView.class);
    target.reserveStoreListFragmentAdapterItemItemShare = Utils.findRequiredViewAsType(source, R.id.reserve_store_list_fragment_adapter_item_item_share, "field 'reserveStoreListFragmentAdapterItemItemShare'", ImageView.class);
    target.reserveStoreListFragmentAdapterItemRatingBar = Utils.findRequiredViewAsType(source, R.id.reserve_store_list_fragment_adapter_item_rating_bar, "field 'reserveStoreListFragmentAdapterItemRatingBar'", RatingBar.class);
    target.reserveStoreListFragmentAdapterItemScore = Utils.findRequiredViewAsType(source, R.id.reserve_store_list_fragment_adapter_item_score, "field 'reserveStoreListFragmentAdapterItemScore'", TextView.class);
    target.reserveStoreListFragmentAdapterItemItemStore = Utils.findRequiredViewAsType(source, R.id.reserve_store_list_fragment_adapter_item_item_store, "field 'reserveStoreListFragmentAdapterItemItemStore'", TextView.class);
    target.reserveStoreListFragmentAdapterItemItemAddr = Utils.findRequiredViewAsType(source, R.id.reserve_store_list_fragment_adapter_item_item_addr, "field 'reserveStoreListFragmentAdapterItemItemAddr'", TextView.class);
    target.reserveStoreListFragmentAdapterItemItemDistance = Utils.findRequiredViewAsType(source, R.id.reserve_store_list_fragment_adapter_item_item_distance, "field 'reserveStoreListFragmentAdapterItemItemDistance'", TextView.class);
    target.reserveStoreListFragmentAdapterItemItemNotclicktip = Utils.findRequiredViewAsType(source, R.id.reserve_store_list_fragment_adapter_item_item_notclicktip, "field 'reserveStoreListFragmentAdapterItemItemNotclicktip'", TextView.class);
    target.reserveStoreListFragmentAdapterItemItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.reserve_store_list_fragment_adapter_item_item_linearlayout, "field 'reserveStoreListFragmentAdapterItemItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReserveStoreListFragmentAdapter.BodyViewHolder target = this.target;
    // A second unbind() throws here instead of doing nothing, so callers must unbind each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first drops this binding's hold on the holder, while the local copy
    // still lets the fields below be reset.
    this.target = null;

    // Nulling each field releases the row's views from the holder, so any use of these fields
    // after unbind() gets null.
    target.reserveStoreListFragmentAdapterItemItemImage = null;
    target.reserveStoreListFragmentAdapterItemItemCompany = null;
    target.reserveStoreListFragmentAdapterItemItemShare = null;
    target.reserveStoreListFragmentAdapterItemRatingBar = null;
    target.reserveStoreListFragmentAdapterItemScore = null;
    target.reserveStoreListFragmentAdapterItemItemStore = null;
    target.reserveStoreListFragmentAdapterItemItemAddr = null;
    target.reserveStoreListFragmentAdapterItemItemDistance = null;
    target.reserveStoreListFragmentAdapterItemItemNotclicktip = null;
    target.reserveStoreListFragmentAdapterItemItemLinearlayout = null;
  }
}
