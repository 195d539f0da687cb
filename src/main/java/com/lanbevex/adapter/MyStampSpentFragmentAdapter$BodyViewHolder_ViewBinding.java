/*
 * Connects the title, date and point text views of a stamp row to
 * MyStampSpentFragmentAdapter.BodyViewHolder and clears them on unbind. ButterKnife loads this
 * class from the holder's binary name plus "_ViewBinding", so both names must change together, and
 * a second unbind throws because target is already null.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyStampSpentFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private MyStampSpentFragmentAdapter.BodyViewHolder target;

  public MyStampSpentFragmentAdapter$BodyViewHolder_ViewBinding(
      MyStampSpentFragmentAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if adapter_item_my_point_spent_layout lacks the id or holds a
    // non-TextView there.
    target.myPointSpentFragmentAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.myPointSpentFragmentAdapterItemTitle, "field 'myPointSpentFragmentAdapterItemTitle'", TextView.class);
    target.myPointSpentFragmentAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.myPointSpentFragmentAdapterItemDate, "field 'myPointSpentFragmentAdapterItemDate'", TextView.class);
    target.myPointSpentFragmentAdapterItemPoint = Utils.findRequiredViewAsType(source, R.id.myPointSpentFragmentAdapterItemPoint, "field 'myPointSpentFragmentAdapterItemPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    MyStampSpentFragmentAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myPointSpentFragmentAdapterItemTitle = null;
    target.myPointSpentFragmentAdapterItemDate = null;
    target.myPointSpentFragmentAdapterItemPoint = null;
  }
}
