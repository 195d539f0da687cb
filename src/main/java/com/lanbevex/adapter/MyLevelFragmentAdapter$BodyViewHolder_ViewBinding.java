/*
 * Connects the four text fields of MyLevelFragmentAdapter.BodyViewHolder to the views of one
 * inflated level-record row, and nulls them again on unbind. Each instance can be unbound once
 * only.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyLevelFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MyLevelFragmentAdapter.BodyViewHolder target;

  public MyLevelFragmentAdapter$BodyViewHolder_ViewBinding(MyLevelFragmentAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the row layout or the view is not a
    // TextView, naming the quoted field in the error.
    target.myLevelFragmentAdapterItemLevel = Utils.findRequiredViewAsType(source, R.id.my_level_fragment_adapter_item_level, "field 'myLevelFragmentAdapterItemLevel'", TextView.class);
    target.myLevelFragmentAdapterItemPoint = Utils.findRequiredViewAsType(source, R.id.my_level_fragment_adapter_item_point, "field 'myLevelFragmentAdapterItemPoint'", TextView.class);
    target.myLevelFragmentAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.my_level_fragment_adapter_item_date, "field 'myLevelFragmentAdapterItemDate'", TextView.class);
    target.myLevelFragmentAdapterItemPointName = Utils.findRequiredViewAsType(source, R.id.my_level_fragment_adapter_item_pointname, "field 'myLevelFragmentAdapterItemPointName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyLevelFragmentAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails at the guard above.
    this.target = null;

    target.myLevelFragmentAdapterItemLevel = null;
    target.myLevelFragmentAdapterItemPoint = null;
    target.myLevelFragmentAdapterItemDate = null;
    target.myLevelFragmentAdapterItemPointName = null;
  }
}
