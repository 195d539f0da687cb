/*
 * Connects each field of the adapter's body-row holder to its view in an inflated coupon row, and
 * later releases them. The constructor looks up eleven views by resource ID in the row view and
 * assigns them directly onto the holder's package-visible fields, and unbind sets them back to
 * null. ButterKnife.bind in the holder's constructor finds this class by the holder's binary name
 * plus the _ViewBinding suffix, so this class name must track the holder's name.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectORDDiscountCouponAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null by unbind, and that null is what marks the
   * bindings as cleared.
   */
  private SelectORDDiscountCouponAdapter.BodyViewHolder target;

  /**
   * Runs once per holder, from the holder's constructor through ButterKnife.bind, with the freshly
   * inflated row as source.
   */
  public SelectORDDiscountCouponAdapter$BodyViewHolder_ViewBinding(
      SelectORDDiscountCouponAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the ID under source and casts the view to the given class. A
    // missing view, or a view of another type, raises IllegalStateException with the quoted field
    // description in its message. The row layout must therefore contain every one of these IDs
    // with a matching widget type.
    target.selectDiscountcouponAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.select_discountcoupon_adapter_item_image, "field 'selectDiscountcouponAdapterItemImage'", ImageView.class);
    target.selectDiscountcouponAdapterItemNoimageText = Utils.findRequiredViewAsType(source, R.id.select_discountcoupon_adapter_item_noimage_text, "field 'selectDiscountcouponAdapterItemNoimageText'", TextView.class);
    target.selectDiscountcouponAdapterItemNoimagelayout = Utils.findRequiredViewAsType(source, R.id.select_discountcoupon_adapter_item_noimagelayout, "field 'selectDiscountcouponAdapterItemNoimagelayout'", LinearLayout.class);
    target.selectDiscountcouponAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.select_discountcoupon_adapter_item_company, "field 'selectDiscountcouponAdapterItemCompany'", TextView.class);
    target.selectDiscountcouponAdapterItemFlag = Utils.findRequiredViewAsType(source, R.id.select_discountcoupon_adapter_item_flag, "field 'selectDiscountcouponAdapterItemFlag'", ImageView.class);
    target.selectDiscountcouponAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.select_discountcoupon_adapter_item_info, "field 'selectDiscountcouponAdapterItemInfo'", ImageView.class);
    target.selectDiscountcouponAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.select_discountcoupon_adapter_item_title, "field 'selectDiscountcouponAdapterItemTitle'", TextView.class);
    target.selectDiscountcouponAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.select_discountcoupon_adapter_item_contant, "field 'selectDiscountcouponAdapterItemContant'", TextView.class);
    target.selectDiscountcouponAdapterItemLeftLinearlayout = Utils.findRequiredViewAsType(source, R.id.select_discountcoupon_adapter_item_left_linearlayout, "field 'selectDiscountcouponAdapterItemLeftLinearlayout'", LinearLayout.class);
    target.selectDiscountcouponAdapterItemSelectImage = Utils.findRequiredViewAsType(source, R.id.select_discountcoupon_adapter_item_select_image, "field 'selectDiscountcouponAdapterItemSelectImage'", ImageView.class);
    target.selectDiscountcouponAdapterItemRightLinearlayout = Utils.findRequiredViewAsType(source, R.id.select_discountcoupon_adapter_item_right_linearlayout, "field 'selectDiscountcouponAdapterItemRightLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectORDDiscountCouponAdapter.BodyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, so any holder code run
    // after this sees null fields.
    target.selectDiscountcouponAdapterItemImage = null;
    target.selectDiscountcouponAdapterItemNoimageText = null;
    target.selectDiscountcouponAdapterItemNoimagelayout = null;
    target.selectDiscountcouponAdapterItemCompany = null;
    target.selectDiscountcouponAdapterItemFlag = null;
    target.selectDiscountcouponAdapterItemInfo = null;
    target.selectDiscountcouponAdapterItemTitle = null;
    target.selectDiscountcouponAdapterItemContant = null;
    target.selectDiscountcouponAdapterItemLeftLinearlayout = null;
    target.selectDiscountcouponAdapterItemSelectImage = null;
    target.selectDiscountcouponAdapterItemRightLinearlayout = null;
  }
}
