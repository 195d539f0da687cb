/*
 * Binds CouponSearchActivity's title, search box and two tag layouts by id from the given root
 * into the activity's fields, and clears them again in unbind. No click bindings are made here;
 * the activity sets its own listeners after binding.
 */
package com.lanbevex.main.coupon;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.lanbevex.R;

public class CouponSearchActivity_ViewBinding implements Unbinder {
  private CouponSearchActivity target;

  public CouponSearchActivity_ViewBinding(CouponSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.couponSearchPageEdit = Utils.findRequiredViewAsType(source, R.id.coupon_search_page_edit, "field 'couponSearchPageEdit'", EditText.class);
    target.couponSearchPageHotTagContainerLayout = Utils.findRequiredViewAsType(source, R.id.coupon_search_page_hot_tag_container_layout, "field 'couponSearchPageHotTagContainerLayout'", TagContainerLayout.class);
    target.couponSearchPageHisTagContainerLayout = Utils.findRequiredViewAsType(source, R.id.coupon_search_page_his_tag_container_layout, "field 'couponSearchPageHisTagContainerLayout'", TagContainerLayout.class);
  }

  @Override
  public void unbind() {
    CouponSearchActivity target = this.target;
    // Calling unbind twice throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.couponSearchPageEdit = null;
    target.couponSearchPageHotTagContainerLayout = null;
    target.couponSearchPageHisTagContainerLayout = null;
  }
}
