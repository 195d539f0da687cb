/*
 * Connects the activity's view fields to views found under a layout root, and routes search button
 * taps to onViewClicked. The constructor looks up each required view by ID and casts it. It keeps
 * the search button so its listener can be removed later. unbind may run only once: it drops the
 * target first, so a second call throws IllegalStateException, then it clears every bound field
 * and the click listener.
 */
package com.lanbevex.main.ecouponshopredeem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class EShopRedeemRecordActivity_ViewBinding implements Unbinder {
  private EShopRedeemRecordActivity target;

  private View searchBtnView;

  public EShopRedeemRecordActivity_ViewBinding(final EShopRedeemRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.eshopRedeemRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_record_page_recyclerview, "field 'eshopRedeemRecordPageRecyclerview'", SwipeRecyclerView.class);
    target.eshopRedeemRecordPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_record_page_ptrFrame, "field 'eshopRedeemRecordPagePtrFrame'", PtrClassicFrameLayout.class);
    // The button is fetched as a plain View because it both fills a field and gets a click
    // listener. The message names both for the error raised if the view is absent.
    view = Utils.findRequiredView(source, R.id.eshop_redeem_record_page_searchBtn, "field 'eshopRedeemRecordPageSearchBtn' and method 'onViewClicked'");
    target.eshopRedeemRecordPageSearchBtn = Utils.castView(view, R.id.eshop_redeem_record_page_searchBtn, "field 'eshopRedeemRecordPageSearchBtn'", TextView.class);
    searchBtnView = view;
    // DebouncingOnClickListener ignores taps that follow too quickly, so a burst of taps opens the
    // search dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layoutText, "field 'noDataLayoutText'", TextView.class);
  }

  @Override
  public void unbind() {
    EShopRedeemRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.noDataLinearlayout = null;
    target.eshopRedeemRecordPageRecyclerview = null;
    target.eshopRedeemRecordPagePtrFrame = null;
    target.eshopRedeemRecordPageSearchBtn = null;
    target.noDataLayoutText = null;

    // Removing the listener stops taps from reaching an activity that has been unbound.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
