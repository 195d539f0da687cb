/*
 * Connects a FoodStoreSearchTypeListAdapter.DataViewHolder to the name TextView and the
 * LinearLayout of its row, and releases them on unbind. The constructor is reached through
 * ButterKnife.bind in the holder.
 */
package com.lanbevex.adapter.foodsearch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class FoodStoreSearchTypeListAdapter$DataViewHolder_ViewBinding implements Unbinder {
  private FoodStoreSearchTypeListAdapter.DataViewHolder target;

  @UiThread
  public FoodStoreSearchTypeListAdapter$DataViewHolder_ViewBinding(FoodStoreSearchTypeListAdapter.DataViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the row layout lacks this id or holds another widget class there. The
    // quoted field name only labels that error.
    target.searchrecordobjectAdapterItemRecordCompany = Utils.findRequiredViewAsType(source, R.id.search_record_object_adapter_item_record_company, "field 'searchrecordobjectAdapterItemRecordCompany'", TextView.class);
    target.searchrecordobjectAdapterItemRecordLinearlayout = Utils.findRequiredViewAsType(source, R.id.search_record_object_adapter_item_record_linearlayout, "field 'searchrecordobjectAdapterItemRecordLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FoodStoreSearchTypeListAdapter.DataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes a second unbind throw IllegalStateException rather than
    // clear the fields again.
    this.target = null;

    target.searchrecordobjectAdapterItemRecordCompany = null;
    target.searchrecordobjectAdapterItemRecordLinearlayout = null;
  }
}
