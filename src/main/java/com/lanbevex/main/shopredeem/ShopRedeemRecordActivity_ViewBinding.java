/*
 * Binds the five @BindView fields of ShopRedeemRecordActivity from its content view and, on
 * unbind, sets them back to null. The screen has no click bindings, so unlike the other bindings
 * no listener views are kept here. ButterKnife.bind(this) in that activity finds this class by its
 * name.
 */
package com.lanbevex.main.shopredeem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ShopRedeemRecordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second call to unbind then throws IllegalStateException.
   */
  private ShopRedeemRecordActivity target;

  public ShopRedeemRecordActivity_ViewBinding(ShopRedeemRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or the view has another type,
    // so construction never leaves one of these fields null.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.shopRedeemRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.shop_redeem_record_page_recyclerview, "field 'shopRedeemRecordPageRecyclerview'", RecyclerView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.noDataLinearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.shopRedeemRecordPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.shop_redeem_record_page_ptr_frame, "field 'shopRedeemRecordPagePtrFrame'", PtrClassicFrameLayout.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.noDataLayoutText, "field 'noDataLayoutText'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopRedeemRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.shopRedeemRecordPageRecyclerview = null;
    target.noDataLinearlayout = null;
    target.shopRedeemRecordPagePtrFrame = null;
    target.noDataLayoutText = null;
  }
}
