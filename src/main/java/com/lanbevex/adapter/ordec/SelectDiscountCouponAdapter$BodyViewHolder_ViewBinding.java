/*
 * Wires a BodyViewHolder's eleven view fields to the views in one inflated coupon row, then
 * releases them. The constructor looks up each view by resource id inside the row and stores it on
 * the holder. unbind nulls those same fields and drops the holder, and may run only once per
 * binding.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectDiscountCouponAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind sets it to null, which also marks the binding as
   * released.
   */
  private SelectDiscountCouponAdapter.BodyViewHolder target;

  /**
   * Each lookup searches source's view tree for the id and casts the view to the field's widget
   * type. Butter Knife's required lookup throws, naming the field in the quoted string, if the id
   * is missing, so the row layout must contain every id below.
   */
  public SelectDiscountCouponAdapter$BodyViewHolder_ViewBinding(
      SelectDiscountCouponAdapter.BodyViewHolder target, View source) {
    this.target = target;

    target.selectDiscountcouponAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.selectdiscountcoupon_adapter_item_image, "field 'selectDiscountcouponAdapterItemImage'", ImageView.class);
    target.selectDiscountcouponAdapterItemNoimageText = Utils.findRequiredViewAsType(source, R.id.selectdiscountcoupon_adapter_item_noimage_text, "field 'selectDiscountcouponAdapterItemNoimageText'", TextView.class);
    target.selectDiscountcouponAdapterItemNoimagelayout = Utils.findRequiredViewAsType(source, R.id.selectdiscountcoupon_adapter_item_noimagelayout, "field 'selectDiscountcouponAdapterItemNoimagelayout'", LinearLayout.class);
    target.selectDiscountcouponAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.selectdiscountcoupon_adapter_item_company, "field 'selectDiscountcouponAdapterItemCompany'", TextView.class);
    target.selectDiscountcouponAdapterItemFlag = Utils.findRequiredViewAsType(source, R.id.selectdiscountcoupon_adapter_item_flag, "field 'selectDiscountcouponAdapterItemFlag'", ImageView.class);
    target.selectDiscountcouponAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.selectdiscountcoupon_adapter_item_info, "field 'selectDiscountcouponAdapterItemInfo'", ImageView.class);
    target.selectDiscountcouponAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.selectdiscountcoupon_adapter_item_title, "field 'selectDiscountcouponAdapterItemTitle'", TextView.class);
    target.selectDiscountcouponAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.selectdiscountcoupon_adapter_item_contant, "field 'selectDiscountcouponAdapterItemContant'", TextView.class);
    target.selectDiscountcouponAdapterItemLeftLinearlayout = Utils.findRequiredViewAsType(source, R.id.selectdiscountcoupon_adapter_item_left_linearlayout, "field 'selectDiscountcouponAdapterItemLeftLinearlayout'", LinearLayout.class);
    target.selectDiscountcouponAdapterItemSelectImage = Utils.findRequiredViewAsType(source, R.id.selectdiscountcoupon_adapter_item_select_image, "field 'selectDiscountcouponAdapterItemSelectImage'", ImageView.class);
    target.selectDiscountcouponAdapterItemRightLinearlayout = Utils.findRequiredViewAsType(source, R.id.selectdiscountcoupon_adapter_item_right_linearlayout, "field 'selectDiscountcouponAdapterItemRightLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and the field cleared before the views are nulled, so a
    // second call finds null and throws instead of clearing twice.
    SelectDiscountCouponAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from keeping references to the row's views after
    // release. The fields cleared here are the same ones assigned in the constructor.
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
