/*
 * Connects the title, date and point text views of a point-record row to a
 * MyPointSpentFragmentAdapter.BodyViewHolder and clears them again on unbind. Binding happens in
 * the constructor, and unbind works once and then leaves the target unset.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyPointSpentFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private MyPointSpentFragmentAdapter.BodyViewHolder target;

  public MyPointSpentFragmentAdapter$BodyViewHolder_ViewBinding(MyPointSpentFragmentAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the row lacks the id
    // or the view there has another type.
    target.myPointSpentFragmentAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.myPointSpentFragmentAdapterItemTitle, "field 'myPointSpentFragmentAdapterItemTitle'", TextView.class);
    target.myPointSpentFragmentAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.myPointSpentFragmentAdapterItemDate, "field 'myPointSpentFragmentAdapterItemDate'", TextView.class);
    target.myPointSpentFragmentAdapterItemPoint = Utils.findRequiredViewAsType(source, R.id.myPointSpentFragmentAdapterItemPoint, "field 'myPointSpentFragmentAdapterItemPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the views can still be
    // nulled on this holder.
    MyPointSpentFragmentAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myPointSpentFragmentAdapterItemTitle = null;
    target.myPointSpentFragmentAdapterItemDate = null;
    target.myPointSpentFragmentAdapterItemPoint = null;
  }
}
