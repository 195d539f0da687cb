/*
 * Binds the coupon screen's views into CouponActivity: tab layout, pager, content and search
 * containers, and six clickable views. Every clickable view shares one listener path that calls
 * target.onClick with the tapped view, so the activity must tell them apart by id. Each lookup
 * throws if its id is missing or the view has another type, so the layout must contain all of
 * them. The clickable views are kept in their own fields because unbind nulls the activity's
 * copies before it removes the listeners; unbind may run only once.
 */
package com.lanbevex.main.coupon;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbevex.R;
import com.lanbevex.widget.CustomViewPager;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * Holds the same view as target.couponPageStampImage; each of the six view fields exists only so
   * unbind can detach its listener.
   */
  private View viewCouponPageStampImage;

  private View viewCouponPageSearchBtn;

  private View viewCouponPageScanBtn;

  private View viewCouponPageCancelBtn;

  private View viewCommonSearchLayoutLinearlayout;

  private View viewCouponPageMailLinearlayout;

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched once as a plain View, so the cast field, the stored reference
    // and the listener all share one instance.
    view = Utils.findRequiredView(source, R.id.coupon_page_stamp_image, "field 'couponPageStampImage' and method 'onClick'");
    target.couponPageStampImage = Utils.castView(view, R.id.coupon_page_stamp_image, "field 'couponPageStampImage'", ImageView.class);
    viewCouponPageStampImage = view;
    // Debounced, so clicks that arrive before the listener's re-enable step runs are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_page_search_btn, "field 'couponPageSearchBtn' and method 'onClick'");
    // This id is bound as an EditText, so the layout view must be an EditText or a subclass of it,
    // or the cast fails.
    target.couponPageSearchBtn = Utils.castView(view, R.id.coupon_page_search_btn, "field 'couponPageSearchBtn'", EditText.class);
    viewCouponPageSearchBtn = view;
    // A click on this edit field goes to the same onClick as the buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_page_scan_btn, "field 'couponPageScanBtn' and method 'onClick'");
    target.couponPageScanBtn = Utils.castView(view, R.id.coupon_page_scan_btn, "field 'couponPageScanBtn'", ImageView.class);
    viewCouponPageScanBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_page_cancel_btn, "field 'couponPageCancelBtn' and method 'onClick'");
    target.couponPageCancelBtn = Utils.castView(view, R.id.coupon_page_cancel_btn, "field 'couponPageCancelBtn'", TextView.class);
    viewCouponPageCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four views get no listeners, so unbind only nulls their fields.
    target.couponPageSlidingtablayout = Utils.findRequiredViewAsType(source, R.id.coupon_page_slidingtablayout, "field 'couponPageSlidingtablayout'", SlidingTabLayout.class);
    target.couponPageViewpager = Utils.findRequiredViewAsType(source, R.id.coupon_page_viewpager, "field 'couponPageViewpager'", CustomViewPager.class);
    target.couponPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.coupon_page_linearlayout, "field 'couponPageLinearlayout'", LinearLayout.class);
    target.commonSearchLayoutRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_search_layout_recyclerview, "field 'commonSearchLayoutRecyclerview'", RecyclerView.class);
    // The search container is clickable too, while the view bound just after it is not.
    view = Utils.findRequiredView(source, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout' and method 'onClick'");
    target.commonSearchLayoutLinearlayout = Utils.castView(view, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout'", LinearLayout.class);
    viewCommonSearchLayoutLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.commonSearchLayoutLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_layout, "field 'commonSearchLayoutLayout'", LinearLayout.class);
    // The last of the six clickable views; a new one needs a stored field here and a matching
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.coupon_page_mail_linearlayout, "field 'couponPageMailLinearlayout' and method 'onClick'");
    target.couponPageMailLinearlayout = Utils.castView(view, R.id.coupon_page_mail_linearlayout, "field 'couponPageMailLinearlayout'", LinearLayout.class);
    viewCouponPageMailLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // A second call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first; the listener removal below uses this class's own
    // copies of the views.
    target.couponPageStampImage = null;
    target.couponPageSearchBtn = null;
    target.couponPageScanBtn = null;
    target.couponPageCancelBtn = null;
    target.couponPageSlidingtablayout = null;
    target.couponPageViewpager = null;
    target.couponPageLinearlayout = null;
    target.commonSearchLayoutRecyclerview = null;
    target.commonSearchLayoutLinearlayout = null;
    target.commonSearchLayoutLayout = null;
    target.couponPageMailLinearlayout = null;

    // Removing each listener drops its anonymous class, which holds the activity through the
    // captured target.
    viewCouponPageStampImage.setOnClickListener(null);
    viewCouponPageStampImage = null;
    viewCouponPageSearchBtn.setOnClickListener(null);
    viewCouponPageSearchBtn = null;
    viewCouponPageScanBtn.setOnClickListener(null);
    viewCouponPageScanBtn = null;
    viewCouponPageCancelBtn.setOnClickListener(null);
    viewCouponPageCancelBtn = null;
    viewCommonSearchLayoutLinearlayout.setOnClickListener(null);
    viewCommonSearchLayoutLinearlayout = null;
    viewCouponPageMailLinearlayout.setOnClickListener(null);
    viewCouponPageMailLinearlayout = null;
  }
}
