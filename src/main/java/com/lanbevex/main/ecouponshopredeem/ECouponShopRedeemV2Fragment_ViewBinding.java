/*
 * Connects views in a fragment's layout to fields of ECouponShopRedeemV2Fragment and sends clicks
 * on six of them to its onViewClicked. The constructor searches the given root view by resource
 * id, casts each match to its field's type, and attaches click listeners to six of the views. The
 * binding keeps its own references to those six views so unbind can detach their listeners. unbind
 * clears the fragment's fields and the listeners, and may run only once: a second call throws.
 */
package com.lanbevex.main.ecouponshopredeem;

import com.lanbevex.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ECouponShopRedeemV2Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; setting it to null is what marks the bindings as cleared for
   * the check in unbind.
   */
  private ECouponShopRedeemV2Fragment target;

  /**
   * This and the five View fields below are kept separately from the fragment's fields so unbind
   * can still reach each clickable view to remove its listener.
   */
  private View recordBtnView;

  private View searchBtnView;

  private View scanBtnView;

  private View mainLinearlayoutView;

  private View commonSearchLinearlayoutView;

  private View cancelBtnView;

  /**
   * source is the root to search; each findRequiredView call throws if its id is missing or the
   * view has the wrong type, and the quoted string names the field and method in that error.
   */
  public ECouponShopRedeemV2Fragment_ViewBinding(final ECouponShopRedeemV2Fragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ecoupon_shop_redeemv2_fragment_record_btn, "field 'ecouponShopRedeemv2FragmentRecordBtn' and method 'onViewClicked'");
    target.ecouponShopRedeemv2FragmentRecordBtn = Utils.castView(view, R.id.ecoupon_shop_redeemv2_fragment_record_btn, "field 'ecouponShopRedeemv2FragmentRecordBtn'", ImageView.class);
    recordBtnView = view;
    // The listener holds the final target, so it keeps the fragment reachable until unbind removes
    // it. Every handler passes the clicked view, so onViewClicked has to tell the six views apart
    // by their id. The debouncing base class drops a click that arrives while an earlier one is
    // still pending, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ecoupon_shop_redeemv2_fragment_search_btn, "field 'ecouponShopRedeemv2FragmentSearchBtn' and method 'onViewClicked'");
    // Cast to EditText, so a tap on this text field also goes through onViewClicked.
    target.ecouponShopRedeemv2FragmentSearchBtn = Utils.castView(view, R.id.ecoupon_shop_redeemv2_fragment_search_btn, "field 'ecouponShopRedeemv2FragmentSearchBtn'", EditText.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ecoupon_shop_redeemv2_fragment_scan_btn, "field 'ecouponShopRedeemv2FragmentScanBtn' and method 'onViewClicked'");
    target.ecouponShopRedeemv2FragmentScanBtn = Utils.castView(view, R.id.ecoupon_shop_redeemv2_fragment_scan_btn, "field 'ecouponShopRedeemv2FragmentScanBtn'", ImageView.class);
    scanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one call;
    // no separate reference is kept because there is no listener to detach.
    target.ecouponShopRedeemv2FragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.ecoupon_shop_redeemv2_fragment_recyclerview, "field 'ecouponShopRedeemv2FragmentRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.ecouponShopRedeemv2FragmentPtrFrame = Utils.findRequiredViewAsType(source, R.id.ecoupon_shop_redeemv2_fragment_ptr_frame, "field 'ecouponShopRedeemv2FragmentPtrFrame'", PtrClassicFrameLayout.class);
    target.ecouponShopRedeemv2FragmentLinearlayout = Utils.findRequiredViewAsType(source, R.id.ecoupon_shop_redeemv2_fragment_linearlayout, "field 'ecouponShopRedeemv2FragmentLinearlayout'", LinearLayout.class);
    // The layout container is clickable too; its clicks reach the same onViewClicked as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.ecoupon_shop_redeemv2_fragment_main_linearlayout, "field 'ecouponShopRedeemv2FragmentMainLinearlayout' and method 'onViewClicked'");
    target.ecouponShopRedeemv2FragmentMainLinearlayout = Utils.castView(view, R.id.ecoupon_shop_redeemv2_fragment_main_linearlayout, "field 'ecouponShopRedeemv2FragmentMainLinearlayout'", LinearLayout.class);
    mainLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.commonSearchLayoutRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_search_layout_recyclerview, "field 'commonSearchLayoutRecyclerview'", RecyclerView.class);
    // A search-layout container also takes clicks and is tracked for listener removal.
    view = Utils.findRequiredView(source, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout' and method 'onViewClicked'");
    target.commonSearchLayoutLinearlayout = Utils.castView(view, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout'", LinearLayout.class);
    commonSearchLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.commonSearchLayoutLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_layout, "field 'commonSearchLayoutLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ecoupon_shop_redeemv2_fragment_cancel_btn, "field 'ecouponShopRedeemv2FragmentCancelBtn' and method 'onViewClicked'");
    target.ecouponShopRedeemv2FragmentCancelBtn = Utils.castView(view, R.id.ecoupon_shop_redeemv2_fragment_cancel_btn, "field 'ecouponShopRedeemv2FragmentCancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fragment's fields be cleared after this.target is nulled.
    ECouponShopRedeemV2Fragment target = this.target;
    // Stops a second unbind, which would otherwise fail on the already-null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all thirteen fields lets the fragment release the old view tree once its view is
    // destroyed.
    target.ecouponShopRedeemv2FragmentRecordBtn = null;
    target.ecouponShopRedeemv2FragmentSearchBtn = null;
    target.ecouponShopRedeemv2FragmentScanBtn = null;
    target.ecouponShopRedeemv2FragmentRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.ecouponShopRedeemv2FragmentPtrFrame = null;
    target.ecouponShopRedeemv2FragmentLinearlayout = null;
    target.ecouponShopRedeemv2FragmentMainLinearlayout = null;
    target.commonSearchLayoutRecyclerview = null;
    target.commonSearchLayoutLinearlayout = null;
    target.commonSearchLayoutLayout = null;
    target.ecouponShopRedeemv2FragmentCancelBtn = null;

    // Removing each listener drops the view's hold on the fragment through the captured target;
    // the reference is nulled after, so the listener has to be removed first.
    recordBtnView.setOnClickListener(null);
    recordBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    scanBtnView.setOnClickListener(null);
    scanBtnView = null;
    mainLinearlayoutView.setOnClickListener(null);
    mainLinearlayoutView = null;
    commonSearchLinearlayoutView.setOnClickListener(null);
    commonSearchLinearlayoutView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
