/*
 * Binds the title, date and point TextViews of a MyCouponSpentFragmentAdapter.BodyViewHolder by id
 * from its item view, so that layout must have all three ids as TextViews, and clears the fields
 * on unbind.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyCouponSpentFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private MyCouponSpentFragmentAdapter.BodyViewHolder holder;

  public MyCouponSpentFragmentAdapter$BodyViewHolder_ViewBinding(
      MyCouponSpentFragmentAdapter.BodyViewHolder holder, View view) {
    this.holder = holder;
    // The string argument names the field only for the exception thrown when the lookup fails.
    holder.myPointSpentFragmentAdapterItemTitle = Utils.findRequiredViewAsType(view, R.id.myPointSpentFragmentAdapterItemTitle, "field 'myPointSpentFragmentAdapterItemTitle'", TextView.class);
    holder.myPointSpentFragmentAdapterItemDate = Utils.findRequiredViewAsType(view, R.id.myPointSpentFragmentAdapterItemDate, "field 'myPointSpentFragmentAdapterItemDate'", TextView.class);
    holder.myPointSpentFragmentAdapterItemPoint = Utils.findRequiredViewAsType(view, R.id.myPointSpentFragmentAdapterItemPoint, "field 'myPointSpentFragmentAdapterItemPoint'", TextView.class);
  }

  @Override 
  public void unbind() {
    MyCouponSpentFragmentAdapter.BodyViewHolder holder = this.holder;
    // A null holder means the bindings were already released, so a second unbind throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;
    holder.myPointSpentFragmentAdapterItemTitle = null;
    holder.myPointSpentFragmentAdapterItemDate = null;
    holder.myPointSpentFragmentAdapterItemPoint = null;
  }
}
