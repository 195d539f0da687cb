/*
 * Fills the single title TextView of MyRecordV2Adapter.CompanyViewHolder by resource id from the
 * row view, and clears it in unbind, which throws IllegalStateException if called again.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyRecordV2Adapter$CompanyViewHolder_ViewBinding implements Unbinder {
  private MyRecordV2Adapter.CompanyViewHolder target;

  public MyRecordV2Adapter$CompanyViewHolder_ViewBinding(
      MyRecordV2Adapter.CompanyViewHolder target, View source) {
    this.target = target;

    target.myrecordv2CompanyAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.myrecordv2_company_adapter_item_title, "field 'myrecordv2CompanyAdapterItemTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRecordV2Adapter.CompanyViewHolder target = this.target;
    // Because this.target is cleared before the field, a repeated unbind can be detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myrecordv2CompanyAdapterItemTitle = null;
  }
}
