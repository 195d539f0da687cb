/*
 * Connects a FoodStoreSearchTypeGroupAdapter.GroupViewHolder to the title TextView and the
 * LinearLayout in its row view, and releases them on unbind. Each holder gets its own instance of
 * this binding, reached through ButterKnife.bind in the holder's constructor.
 */
package com.lanbevex.adapter.foodsearch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class FoodStoreSearchTypeGroupAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private FoodStoreSearchTypeGroupAdapter.GroupViewHolder target;

  @UiThread
  public FoodStoreSearchTypeGroupAdapter$GroupViewHolder_ViewBinding(FoodStoreSearchTypeGroupAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.foodstoreSearchtypegroupadapterGroupItemTitle = Utils.findRequiredViewAsType(source, R.id.foodstore_searchtypegroupadapter_group_item_title, "field 'foodstoreSearchtypegroupadapterGroupItemTitle'", TextView.class);
    // A missing id, or a view of another class, makes findRequiredViewAsType throw here. The
    // heading layout must therefore keep both ids and their widget types.
    target.foodstoreSearchtypegroupadapterGroupItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.foodstore_searchtypegroupadapter_group_item_linearlayout, "field 'foodstoreSearchtypegroupadapterGroupItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FoodStoreSearchTypeGroupAdapter.GroupViewHolder target = this.target;
    // Only the first unbind succeeds. Once this.target is null, any further call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foodstoreSearchtypegroupadapterGroupItemTitle = null;
    target.foodstoreSearchtypegroupadapterGroupItemLinearlayout = null;
  }
}
