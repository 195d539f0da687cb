/*
 * Connects the image, title, content and date views of a record row to a
 * MyPunchAdapter.BodyViewHolder and releases them again. The lookups happen once, in the
 * constructor. unbind may be called a single time, after which the holder's four view fields are
 * null.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyPunchAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null to detect a repeated call.
   */
  private MyPunchAdapter.BodyViewHolder target;

  public MyPunchAdapter$BodyViewHolder_ViewBinding(MyPunchAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Throws an IllegalStateException naming the quoted field when the row has no view with this
    // id or the view is not of the requested type.
    target.myPunchFragmentAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.mypunchfragmentadapter_item_image, "field 'myPunchFragmentAdapterItemImage'", ImageView.class);
    target.myPunchFragmentAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.mypunchfragmentadapter_item_title, "field 'myPunchFragmentAdapterItemTitle'", TextView.class);
    target.myPunchFragmentAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.mypunchfragmentadapter_item_contant, "field 'myPunchFragmentAdapterItemContant'", TextView.class);
    target.myPunchFragmentAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.mypunchfragmentadapter_item_date, "field 'myPunchFragmentAdapterItemDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPunchAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.myPunchFragmentAdapterItemImage = null;
    target.myPunchFragmentAdapterItemTitle = null;
    target.myPunchFragmentAdapterItemContant = null;
    target.myPunchFragmentAdapterItemDate = null;
  }
}
