/*
 * Looks up the required company TextView, by its id, in the given item view for a
 * MyRecordAdapter$BodyViewHolder.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyRecordAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  public MyRecordAdapter$BodyViewHolder_ViewBinding(MyRecordAdapter$BodyViewHolder holder, View view) {
    // findRequiredViewAsType raises an IllegalStateException naming the quoted field if the view
    // is absent or is not a TextView.
    TextView companyView = Utils.findRequiredViewAsType(view, R.id.mycouponget_item_company, "field 'myCouponGetFragmentAdapterItemCompany'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
