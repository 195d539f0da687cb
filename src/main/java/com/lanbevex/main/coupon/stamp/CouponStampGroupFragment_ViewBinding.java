/*
 * Connects a CouponStampGroupFragment's view fields to views found under a given root view and
 * sends taps on two image views to the fragment's onClick method; unbind undoes all of it. The
 * constructor looks up each required view by id and casts it to the field's type, so a layout that
 * lacks one of these ids, or holds a view of another type there, fails here and not later. The
 * Info and flag views are also kept in this object so unbind can detach their listeners after the
 * fragment's fields are cleared. Construct once, and call unbind at most once.
 */
package com.lanbevex.main.coupon.stamp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponStampGroupFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null; the null value also marks this binding
   * as already cleared.
   */
  private CouponStampGroupFragment target;

  /**
   * Kept apart from the fragment's field because unbind nulls that field before it removes this
   * view's listener.
   */
  private View viewFlag;

  private View viewInfo;

  public CouponStampGroupFragment_ViewBinding(final CouponStampGroupFragment target, View source) {
    this.target = target;

    View view;
    target.couponStampAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.coupon_stamp_adapter_item_Company, "field 'couponStampAdapterItemCompany'", TextView.class);
    // Looked up as a plain View first so the same reference can be cast into the field, stored in
    // viewInfo and given a click listener.
    view = Utils.findRequiredView(source, R.id.coupon_stamp_adapter_item_Info, "field 'couponStampAdapterItemInfo' and method 'onClick'");
    target.couponStampAdapterItemInfo = Utils.castView(view, R.id.coupon_stamp_adapter_item_Info, "field 'couponStampAdapterItemInfo'", ImageView.class);
    viewInfo = view;
    // The debouncing listener drops rapid repeat taps, and each tap that gets through passes the
    // tapped view on to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.couponStampAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.coupon_stamp_adapter_item_Title, "field 'couponStampAdapterItemTitle'", TextView.class);
    target.couponStampAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.coupon_stamp_adapter_item_Contant, "field 'couponStampAdapterItemContant'", TextView.class);
    target.couponStampAdapterItemUsedate = Utils.findRequiredViewAsType(source, R.id.coupon_stamp_adapter_item_Usedate, "field 'couponStampAdapterItemUsedate'", TextView.class);
    target.couponStampAdapterItemRemainquantity = Utils.findRequiredViewAsType(source, R.id.coupon_stamp_adapter_item_Remainquantity, "field 'couponStampAdapterItemRemainquantity'", TextView.class);
    target.couponStampGroupFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.coupon_stamp_group_fragment_Recyclerview, "field 'couponStampGroupFragmentRecyclerview'", RecyclerView.class);
    // The flag view follows the same three steps as Info and shares the same onClick target, so
    // that method must tell the two views apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.coupon_stamp_adapter_item_flag, "field 'couponStampAdapterItemFlag' and method 'onClick'");
    target.couponStampAdapterItemFlag = Utils.castView(view, R.id.coupon_stamp_adapter_item_flag, "field 'couponStampAdapterItemFlag'", ImageView.class);
    viewFlag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CouponStampGroupFragment target = this.target;
    // A second unbind call stops here with an exception, so nothing is cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponStampAdapterItemCompany = null;
    target.couponStampAdapterItemInfo = null;
    target.couponStampAdapterItemTitle = null;
    target.couponStampAdapterItemContant = null;
    target.couponStampAdapterItemUsedate = null;
    target.couponStampAdapterItemRemainquantity = null;
    target.couponStampGroupFragmentRecyclerview = null;
    target.couponStampAdapterItemFlag = null;

    // Listeners are removed through the saved views, because the fragment's fields that pointed to
    // them are already null at this point.
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewFlag.setOnClickListener(null);
    viewFlag = null;
  }
}
