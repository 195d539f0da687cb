/*
 * Binds the search result screen's title text view and its empty-state layout to the activity's
 * fields by resource ID, and clears both fields again on unbind. No click listeners are attached
 * here.
 */
package com.lanbevex.main.coupon.stamp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponStampListSearchResultActivity_ViewBinding implements Unbinder {
  private CouponStampListSearchResultActivity target;

  public CouponStampListSearchResultActivity_ViewBinding(CouponStampListSearchResultActivity target,
      View source) {
    this.target = target;

    // The title field is bound from R.id.common_title_textview and must be a TextView, or binding
    // throws.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.noDataLinearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponStampListSearchResultActivity target = this.target;
    // A second call finds target already null and throws. Only the two view fields are cleared,
    // because this binding attached no listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.noDataLinearlayout = null;
  }
}
