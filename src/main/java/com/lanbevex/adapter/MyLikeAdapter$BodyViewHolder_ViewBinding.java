/*
 * Connects the four views of a liked-item row to the fields of a MyLikeAdapter.BodyViewHolder and
 * later releases them. The constructor looks up each view by id in the row and stores it in the
 * holder. unbind may run only once, and afterwards the holder's view fields are null again.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyLikeAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until the first unbind; null marks the bindings as cleared.
   */
  private MyLikeAdapter.BodyViewHolder target;

  public MyLikeAdapter$BodyViewHolder_ViewBinding(MyLikeAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the row lacks the id
    // or the view there has another type.
    target.myLikeAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.mylikefragmentadapter_item_image, "field 'myLikeAdapterItemImage'", ImageView.class);
    target.myLikeAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.mylikefragmentadapter_item_title, "field 'myLikeAdapterItemTitle'", TextView.class);
    target.myLikeAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.mylikefragmentadapter_item_contant, "field 'myLikeAdapterItemContant'", TextView.class);
    target.myLikeAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.mylikefragmentadapter_item_date, "field 'myLikeAdapterItemDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MyLikeAdapter.BodyViewHolder target = this.target;
    // A second unbind call ends here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myLikeAdapterItemImage = null;
    target.myLikeAdapterItemTitle = null;
    target.myLikeAdapterItemContant = null;
    target.myLikeAdapterItemDate = null;
  }
}
