/*
 * Connects a FoodStoreSearchTypeGroupAdapter.AttachViewHolder to the views of its row layout, and
 * later detaches them. ButterKnife.bind in the holder's constructor leads here: the constructor
 * fills the name TextView and the LinearLayout from the row view, and unbind sets both back to
 * null.
 */
package com.lanbevex.adapter.foodsearch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class FoodStoreSearchTypeGroupAdapter$AttachViewHolder_ViewBinding implements Unbinder {
  private FoodStoreSearchTypeGroupAdapter.AttachViewHolder target;

  @UiThread
  public FoodStoreSearchTypeGroupAdapter$AttachViewHolder_ViewBinding(FoodStoreSearchTypeGroupAdapter.AttachViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from source or the view there is not a TextView. The quoted
    // field name only appears in that error message.
    target.foodstoreSearchtypegroupadapterItemName = Utils.findRequiredViewAsType(source, R.id.foodstore_searchtypegroupadapter_item_name, "field 'foodstoreSearchtypegroupadapterItemName'", TextView.class);
    target.foodstoreSearchtypegroupadapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.foodstore_searchtypegroupadapter_item_linearlayout, "field 'foodstoreSearchtypegroupadapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FoodStoreSearchTypeGroupAdapter.AttachViewHolder target = this.target;
    // target doubles as the bound flag. It is cleared before the fields, so a second unbind throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foodstoreSearchtypegroupadapterItemName = null;
    target.foodstoreSearchtypegroupadapterItemLinearlayout = null;
  }
}
