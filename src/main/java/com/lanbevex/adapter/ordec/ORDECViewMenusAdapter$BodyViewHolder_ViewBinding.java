/*
 * Connects the menu row holder's date text and container to the views with those ids in the row,
 * and nulls both in unbind, which throws if the binding was already cleared.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ORDECViewMenusAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private ORDECViewMenusAdapter.BodyViewHolder holder;

  public ORDECViewMenusAdapter$BodyViewHolder_ViewBinding(
      ORDECViewMenusAdapter.BodyViewHolder holder, View source) {
    this.holder = holder;

    // Fails at construction when the row layout lacks either id or has a view of another type
    // there.
    holder.ordecviewMenusadapterItemDate = Utils.findRequiredViewAsType(source, R.id.ordecview_menusadapter_item_date, "field 'ordecviewMenusadapterItemDate'", TextView.class);
    holder.ordecviewMenusadapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.ordecview_menusadapter_item_linearlayout, "field 'ordecviewMenusadapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDECViewMenusAdapter.BodyViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so a repeated unbind fails the check above.
    this.holder = null;

    holder.ordecviewMenusadapterItemDate = null;
    holder.ordecviewMenusadapterItemLinearlayout = null;
  }
}
