/*
 * Connects the sixteen view fields of a used-coupon card holder to the views of its inflated
 * layout, and releases them again. The constructor looks up each id in the row view and casts it
 * to the field's type. unbind nulls every field, so the holder no longer points at the views. The
 * holder must be bound before onBindViewHolder touches any field, and unbind may run only once.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponUsedFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings are already gone.
   */
  private CouponUsedFragmentAdapter.BodyViewHolder target;

  public CouponUsedFragmentAdapter$BodyViewHolder_ViewBinding(
      CouponUsedFragmentAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // The small picture, plus a fallback layout and text that the adapter shows in the picture's
    // place when an item has no picture path.
    target.couponUseedFragmentAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_image, "field 'couponUseedFragmentAdapterItemImage'", ImageView.class);
    target.couponUseedFragmentAdapterItemNoimageText = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_noimage_text, "field 'couponUseedFragmentAdapterItemNoimageText'", TextView.class);
    target.couponUseedFragmentAdapterItemNoimagelayout = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_noimagelayout, "field 'couponUseedFragmentAdapterItemNoimagelayout'", LinearLayout.class);
    // Texts for the company, title, content and remaining quantity, each filled on every bind.
    target.couponUseedFragmentAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_company, "field 'couponUseedFragmentAdapterItemCompany'", TextView.class);
    target.couponUseedFragmentAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_title, "field 'couponUseedFragmentAdapterItemTitle'", TextView.class);
    target.couponUseedFragmentAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_contant, "field 'couponUseedFragmentAdapterItemContant'", TextView.class);
    target.couponUseedFragmentAdapterItemRemainquantity = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_remainquantity, "field 'couponUseedFragmentAdapterItemRemainquantity'", TextView.class);
    // The three tappable icons. The adapter's click handlers open the record screen, report the
    // flag tap to a listener, and open the info screen.
    target.couponUseedFragmentAdapterItemRecord = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_record, "field 'couponUseedFragmentAdapterItemRecord'", ImageView.class);
    target.couponUseedFragmentAdapterItemFlag = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_flag, "field 'couponUseedFragmentAdapterItemFlag'", ImageView.class);
    target.couponUseedFragmentAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_info, "field 'couponUseedFragmentAdapterItemInfo'", ImageView.class);
    // Date and time range texts. The dash view holds the separator, which the adapter fills only
    // when both times are present.
    target.couponUseedFragmentAdapterItemUsedstartdate = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_used_startdate, "field 'couponUseedFragmentAdapterItemUsedstartdate'", TextView.class);
    target.couponUseedFragmentAdapterItemUsedEnddate = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_used_enddate, "field 'couponUseedFragmentAdapterItemUsedEnddate'", TextView.class);
    target.couponUseedFragmentAdapterItemUseStime = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_use_stime, "field 'couponUseedFragmentAdapterItemUseStime'", TextView.class);
    target.couponUseedFragmentAdapterItemUsetimedash = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_usetimedash, "field 'couponUseedFragmentAdapterItemUsetimedash'", TextView.class);
    target.couponUseedFragmentAdapterItemUseEtime = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_use_etime, "field 'couponUseedFragmentAdapterItemUseEtime'", TextView.class);
    target.couponUseedFragmentAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_linearlayout, "field 'couponUseedFragmentAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Keep a local copy so the fields can still be cleared after target is nulled. A second call
    // finds null and throws.
    CouponUsedFragmentAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a view added to one list must be
    // added to the other.
    target.couponUseedFragmentAdapterItemImage = null;
    target.couponUseedFragmentAdapterItemNoimageText = null;
    target.couponUseedFragmentAdapterItemNoimagelayout = null;
    target.couponUseedFragmentAdapterItemCompany = null;
    target.couponUseedFragmentAdapterItemTitle = null;
    target.couponUseedFragmentAdapterItemContant = null;
    target.couponUseedFragmentAdapterItemRemainquantity = null;
    target.couponUseedFragmentAdapterItemRecord = null;
    target.couponUseedFragmentAdapterItemFlag = null;
    target.couponUseedFragmentAdapterItemInfo = null;
    target.couponUseedFragmentAdapterItemUsedstartdate = null;
    target.couponUseedFragmentAdapterItemUsedEnddate = null;
    target.couponUseedFragmentAdapterItemUseStime = null;
    target.couponUseedFragmentAdapterItemUsetimedash = null;
    target.couponUseedFragmentAdapterItemUseEtime = null;
    target.couponUseedFragmentAdapterItemLinearlayout = null;
  }
}
