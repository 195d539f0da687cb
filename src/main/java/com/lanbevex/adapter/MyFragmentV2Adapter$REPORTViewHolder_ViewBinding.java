/*
 * Binds the four Button fields of a REPORTViewHolder to views in the report row, and clears them
 * on unbind; the adapter gives each button its own click action. Lookups follow the constructor's
 * order, not the order the fields are declared in the holder.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyFragmentV2Adapter$REPORTViewHolder_ViewBinding implements Unbinder {
  private MyFragmentV2Adapter.REPORTViewHolder target;

  public MyFragmentV2Adapter$REPORTViewHolder_ViewBinding(MyFragmentV2Adapter.REPORTViewHolder target,
      View source) {
    this.target = target;

    // Each call throws IllegalStateException naming the field if its id is missing or is not a
    // Button.
    target.myReportLayoutEshop = Utils.findRequiredViewAsType(source, R.id.my_report_layout_eshop, "field 'myReportLayoutEshop'", Button.class);
    target.myReportLayoutOrd = Utils.findRequiredViewAsType(source, R.id.my_report_layout_ord, "field 'myReportLayoutOrd'", Button.class);
    target.myReportLayoutReserve = Utils.findRequiredViewAsType(source, R.id.my_report_layout_reserve, "field 'myReportLayoutReserve'", Button.class);
    target.myReportLayoutShop = Utils.findRequiredViewAsType(source, R.id.my_report_layout_shop, "field 'myReportLayoutShop'", Button.class);
  }

  @Override
  public void unbind() {
    MyFragmentV2Adapter.REPORTViewHolder target = this.target;
    // Guards against a repeated unbind on the same binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myReportLayoutEshop = null;
    target.myReportLayoutOrd = null;
    target.myReportLayoutReserve = null;
    target.myReportLayoutShop = null;
  }
}
