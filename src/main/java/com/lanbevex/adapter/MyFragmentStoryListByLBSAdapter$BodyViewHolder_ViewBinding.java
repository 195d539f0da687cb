/*
 * Looks up the required TextView with id my_storylist_by_lbs_adapter_item_title inside the view
 * given for a BodyViewHolder. findRequiredViewAsType throws if it is missing or not a TextView.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyFragmentStoryListByLBSAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  public MyFragmentStoryListByLBSAdapter$BodyViewHolder_ViewBinding(MyFragmentStoryListByLBSAdapter$BodyViewHolder holder, View view) {
    TextView titleView = Utils.findRequiredViewAsType(view, R.id.my_storylist_by_lbs_adapter_item_title, "field 'myStorylistByLbsAdapterItemTitle'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
