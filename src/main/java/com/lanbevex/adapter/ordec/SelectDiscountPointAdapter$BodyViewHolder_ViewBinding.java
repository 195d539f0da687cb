/*
 * Binds every view field of a SelectDiscountPointAdapter.BodyViewHolder to its child view in the
 * row layout, and later clears those fields. The constructor looks up each id under the given
 * source view with Utils.findRequiredViewAsType, which throws if the view is missing or of another
 * class. unbind nulls the fields and may run only once.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectDiscountPointAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; a null value means the bindings are already cleared, which
   * unbind checks to reject a second call.
   */
  private SelectDiscountPointAdapter.BodyViewHolder target;

  public SelectDiscountPointAdapter$BodyViewHolder_ViewBinding(
      SelectDiscountPointAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when this id is missing or the
    // view is not an ImageView.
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
    SelectDiscountPointAdapter.BodyViewHolder target = this.target;
    // target is nulled just below, so a second unbind always reaches this throw instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder keeps no reference to any of its row views.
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
