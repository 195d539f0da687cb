/*
 * Attaches the eight TextViews of a MyCouponGetFragmentAdapter.BodyViewHolder (company,
 * transaction id, store, cash, action kind, quantity, date and coupon name) by looking each one up
 * by id in the item view, and releases them all on unbind. The holder must be built from a layout
 * that has every one of these ids as a TextView.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyCouponGetFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private MyCouponGetFragmentAdapter.BodyViewHolder holder;

  public MyCouponGetFragmentAdapter$BodyViewHolder_ViewBinding(
      MyCouponGetFragmentAdapter.BodyViewHolder holder, View view) {
    this.holder = holder;
    // Each lookup throws if its id is absent from the view or the view is not a TextView; the
    // quoted field name only serves that exception's message.
    holder.myCouponGetFragmentAdapterItemCompany = Utils.findRequiredViewAsType(view, R.id.myCouponGetFragmentAdapterItemCompany, "field 'myCouponGetFragmentAdapterItemCompany'", TextView.class);
    holder.myCouponGetFragmentAdapterItemTraid = Utils.findRequiredViewAsType(view, R.id.myCouponGetFragmentAdapterItemTraid, "field 'myCouponGetFragmentAdapterItemTraid'", TextView.class);
    holder.myCouponGetFragmentAdapterItemStore = Utils.findRequiredViewAsType(view, R.id.myCouponGetFragmentAdapterItemStore, "field 'myCouponGetFragmentAdapterItemStore'", TextView.class);
    holder.myCouponGetFragmentAdapterItemMoney = Utils.findRequiredViewAsType(view, R.id.myCouponGetFragmentAdapterItemMoney, "field 'myCouponGetFragmentAdapterItemMoney'", TextView.class);
    holder.myCouponGetFragmentAdapterItemActionkind = Utils.findRequiredViewAsType(view, R.id.myCouponGetFragmentAdapterItemActionkind, "field 'myCouponGetFragmentAdapterItemActionkind'", TextView.class);
    holder.myCouponGetFragmentAdapterItemNum = Utils.findRequiredViewAsType(view, R.id.myCouponGetFragmentAdapterItemNum, "field 'myCouponGetFragmentAdapterItemNum'", TextView.class);
    holder.myCouponGetFragmentAdapterItemDate = Utils.findRequiredViewAsType(view, R.id.myCouponGetFragmentAdapterItemDate, "field 'myCouponGetFragmentAdapterItemDate'", TextView.class);
    holder.myCouponGetFragmentAdapterItemCouponName = Utils.findRequiredViewAsType(view, R.id.myCouponGetFragmentAdapterItemCouponName, "field 'myCouponGetFragmentAdapterItemCouponName'", TextView.class);
  }

  @Override 
  public void unbind() {
    MyCouponGetFragmentAdapter.BodyViewHolder holder = this.holder;
    // unbind runs once: the holder field doubles as the bound flag, so a second call throws
    // instead of clearing twice.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;
    // Dropping the view references means the holder no longer keeps its views alive.
    holder.myCouponGetFragmentAdapterItemCompany = null;
    holder.myCouponGetFragmentAdapterItemTraid = null;
    holder.myCouponGetFragmentAdapterItemStore = null;
    holder.myCouponGetFragmentAdapterItemMoney = null;
    holder.myCouponGetFragmentAdapterItemActionkind = null;
    holder.myCouponGetFragmentAdapterItemNum = null;
    holder.myCouponGetFragmentAdapterItemDate = null;
    holder.myCouponGetFragmentAdapterItemCouponName = null;
  }
}
