/*
 * Looks up the help, count and unit TextViews of a MyCouponGetFragmentAdapter.HeadViewHolder by id
 * in the header view and clears them on unbind. A missing id, or a view of another type, makes the
 * constructor throw.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyCouponGetFragmentAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private MyCouponGetFragmentAdapter.HeadViewHolder holder;

  public MyCouponGetFragmentAdapter$HeadViewHolder_ViewBinding(
      MyCouponGetFragmentAdapter.HeadViewHolder holder, View view) {
    this.holder = holder;
    holder.myRecordHeadItemHelp = Utils.findRequiredViewAsType(view, R.id.myRecordHeadItemHelp, "field 'myRecordHeadItemHelp'", TextView.class);
    holder.myRecordHeadItemNum = Utils.findRequiredViewAsType(view, R.id.myRecordHeadItemNum, "field 'myRecordHeadItemNum'", TextView.class);
    holder.myRecordHeadItemUnit = Utils.findRequiredViewAsType(view, R.id.myRecordHeadItemUnit, "field 'myRecordHeadItemUnit'", TextView.class);
  }

  @Override 
  public void unbind() {
    MyCouponGetFragmentAdapter.HeadViewHolder holder = this.holder;
    // The holder reference is the only record of whether binding is live, so unbinding twice
    // throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;
    holder.myRecordHeadItemHelp = null;
    holder.myRecordHeadItemNum = null;
    holder.myRecordHeadItemUnit = null;
  }
}
