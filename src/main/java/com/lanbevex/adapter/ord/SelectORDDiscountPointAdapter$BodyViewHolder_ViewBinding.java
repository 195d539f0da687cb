/*
 * Fills the nine view fields of a SelectORDDiscountPointAdapter.BodyViewHolder from its inflated
 * row, and clears them again on unbind. ButterKnife.bind(this, view) in the holder's constructor
 * creates this class, so the lookups run once for each created holder rather than on each rebind.
 * The target reference is the only state kept. unbind empties it and uses its absence to detect a
 * second call.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectORDDiscountPointAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private SelectORDDiscountPointAdapter.BodyViewHolder target;

  public SelectORDDiscountPointAdapter$BodyViewHolder_ViewBinding(
      SelectORDDiscountPointAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing id
    // or a wrong widget type throws at once, with the quoted field name in the message. The row
    // layout therefore needs all nine ids with exactly these widget types.
    target.selectDiscountpointAdapterItemSelectImage = Utils.findRequiredViewAsType(source, R.id.select_discountpoint_adapter_item_select_image, "field 'selectDiscountpointAdapterItemSelectImage'", ImageView.class);
    target.selectDiscountpointAdapterItemRightLinearlayout = Utils.findRequiredViewAsType(source, R.id.select_discountpoint_adapter_item_right_linearlayout, "field 'selectDiscountpointAdapterItemRightLinearlayout'", LinearLayout.class);
    target.selectDiscountpointAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.select_discountpoint_adapter_item_title, "field 'selectDiscountpointAdapterItemTitle'", TextView.class);
    target.selectDiscountpointAdapterItemNote = Utils.findRequiredViewAsType(source, R.id.select_discountpoint_adapter_item_note, "field 'selectDiscountpointAdapterItemNote'", TextView.class);
    target.selectDiscountpointAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.select_discountpoint_adapter_item_price, "field 'selectDiscountpointAdapterItemPrice'", TextView.class);
    target.selectDiscountpointAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.select_discountpoint_adapter_item_date, "field 'selectDiscountpointAdapterItemDate'", TextView.class);
    target.selectDiscountpointAdapterItemBodyLinearlayout = Utils.findRequiredViewAsType(source, R.id.select_discountpoint_adapter_item_body_linearlayout, "field 'selectDiscountpointAdapterItemBodyLinearlayout'", LinearLayout.class);
    target.selectDiscountpointAdapterItemEdit = Utils.findRequiredViewAsType(source, R.id.select_discountpoint_adapter_item_edit, "field 'selectDiscountpointAdapterItemEdit'", EditText.class);
    target.selectDiscountpointAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.select_discountpoint_adapter_item_linearlayout, "field 'selectDiscountpointAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before nulling the field, so the views can still be cleared
    // after the guard is reset.
    SelectORDDiscountPointAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so code that touches them after unbind fails
    // with a NullPointerException.
    target.selectDiscountpointAdapterItemSelectImage = null;
    target.selectDiscountpointAdapterItemRightLinearlayout = null;
    target.selectDiscountpointAdapterItemTitle = null;
    target.selectDiscountpointAdapterItemNote = null;
    target.selectDiscountpointAdapterItemPrice = null;
    target.selectDiscountpointAdapterItemDate = null;
    target.selectDiscountpointAdapterItemBodyLinearlayout = null;
    target.selectDiscountpointAdapterItemEdit = null;
    target.selectDiscountpointAdapterItemLinearlayout = null;
  }
}
