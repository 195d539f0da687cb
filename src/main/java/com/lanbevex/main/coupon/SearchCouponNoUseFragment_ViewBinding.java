/*
 * Binds the views of a SearchCouponNoUseFragment layout to that fragment's fields and routes taps
 * on the not-logged-in send button to its onClick. The constructor must run on the inflated root
 * before the fields are used. unbind nulls those fields and detaches the listener, and may be
 * called only once.
 */
package com.lanbevex.main.coupon;

import com.lanbevex.R;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SearchCouponNoUseFragment_ViewBinding implements Unbinder {
  private SearchCouponNoUseFragment target;

  /**
   * Kept so unbind can still remove the listener after the target's own button field has been
   * nulled.
   */
  private View commonNoLoginSentView;

  public SearchCouponNoUseFragment_ViewBinding(final SearchCouponNoUseFragment target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view has another type, so
    // layout mismatches fail at bind time.
    target.searchCouponNouseFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.search_coupon_nouse_fragment_recyclerview, "field 'searchCouponNouseFragmentRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.searchCouponNouseFragmentPtrFrame = Utils.findRequiredViewAsType(source, R.id.search_coupon_nouse_fragment_ptrFrame, "field 'searchCouponNouseFragmentPtrFrame'", PtrClassicFrameLayout.class);
    target.commonNoLoginLayoutText = Utils.findRequiredViewAsType(source, R.id.common_noLogin_layout_text, "field 'commonNoLoginLayoutText'", TextView.class);
    // Fetched as a plain View first so one reference serves both the Button cast and the listener.
    view = Utils.findRequiredView(source, R.id.common_noLogin_layout_sent, "field 'commonNoLoginLayoutSent' and method 'onClick'");
    target.commonNoLoginLayoutSent = Utils.castView(view, R.id.common_noLogin_layout_sent, "field 'commonNoLoginLayoutSent'", Button.class);
    commonNoLoginSentView = view;
    // The debouncing listener collapses rapid repeated taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchCouponNoUseFragment target = this.target;
    // A second call throws, since the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchCouponNouseFragmentRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.searchCouponNouseFragmentPtrFrame = null;
    target.commonNoLoginLayoutText = null;
    target.commonNoLoginLayoutSent = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by the
    // view.
    commonNoLoginSentView.setOnClickListener(null);
    commonNoLoginSentView = null;
  }
}
