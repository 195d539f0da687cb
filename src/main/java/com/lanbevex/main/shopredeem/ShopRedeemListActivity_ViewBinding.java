/*
 * Binds the redeem list screen's views onto ShopRedeemListActivity: a pull-to-refresh frame, two
 * recycler views, the empty-state views and several layouts. Each click target is looked up
 * untyped, cast and stored on the activity, kept here for later cleanup, and given a debouncing
 * listener that forwards to the activity's single onClick. unbind clears the thirteen bound
 * activity fields and then detaches every listener; a second call throws IllegalStateException.
 */
package com.lanbevex.main.shopredeem;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binds the list screen's views and wires five click handlers, including one on a whole layout and
 * one on an EditText.
 */
public class ShopRedeemListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null value here means unbind has already run.
   */
  private ShopRedeemListActivity target;

  /**
   * This field and the four below hold the click targets apart from the activity's fields, so
   * unbind can still remove their listeners after those fields are nulled.
   */
  private View recordBtnView;

  private View mainLayoutView;

  private View searchBtnView;

  private View scanBtnView;

  private View cancelBtnView;

  public ShopRedeemListActivity_ViewBinding(final ShopRedeemListActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and onClick if the id is absent, and castView
    // throws if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.shop_redeem_fragment_record_btn, "field 'shopRedeemFragmentRecordBtn' and method 'onClick'");
    target.shopRedeemFragmentRecordBtn = Utils.castView(view, R.id.shop_redeem_fragment_record_btn, "field 'shopRedeemFragmentRecordBtn'", ImageView.class);
    recordBtnView = view;
    // Every listener in this class calls the same target.onClick, so the activity must branch on
    // the clicked view; each anonymous listener keeps target reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_redeem_fragment_search_btn, "field 'shopRedeemFragmentSearchBtn' and method 'onClick'");
    // Cast to EditText, so the layout must declare an EditText or a subclass for this id even
    // though it is wired for clicks like the buttons.
    target.shopRedeemFragmentSearchBtn = Utils.castView(view, R.id.shop_redeem_fragment_search_btn, "field 'shopRedeemFragmentSearchBtn'", EditText.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_redeem_fragment_scan_btn, "field 'shopRedeemFragmentScanBtn' and method 'onClick'");
    target.shopRedeemFragmentScanBtn = Utils.castView(view, R.id.shop_redeem_fragment_scan_btn, "field 'shopRedeemFragmentScanBtn'", ImageView.class);
    scanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shopRedeemFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_recyclerview, "field 'shopRedeemFragmentRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.noDataLayoutText, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.noDataLinearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.shopRedeemFragmentPtrFrame = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_ptr_frame, "field 'shopRedeemFragmentPtrFrame'", PtrClassicFrameLayout.class);
    target.shopRedeemFragmentLinearlayout = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_linearlayout, "field 'shopRedeemFragmentLinearlayout'", LinearLayout.class);
    // Each lookup is an independent search of source, so the order of bindings here has no effect;
    // this container is itself a click target.
    view = Utils.findRequiredView(source, R.id.shop_redeem_fragment_main_linearlayout, "field 'shopRedeemFragmentMainLinearlayout' and method 'onClick'");
    target.shopRedeemFragmentMainLinearlayout = Utils.castView(view, R.id.shop_redeem_fragment_main_linearlayout, "field 'shopRedeemFragmentMainLinearlayout'", LinearLayout.class);
    mainLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_redeem_fragment_cancel_btn, "field 'shopRedeemFragmentCancelBtn' and method 'onClick'");
    target.shopRedeemFragmentCancelBtn = Utils.castView(view, R.id.shop_redeem_fragment_cancel_btn, "field 'shopRedeemFragmentCancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.commonSearchLayoutRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_search_layout_recyclerview, "field 'commonSearchLayoutRecyclerview'", RecyclerView.class);
    target.commonSearchLayoutLinearlayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout'", LinearLayout.class);
    target.commonSearchLayoutLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_layout, "field 'commonSearchLayoutLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing the field before anything else makes a repeated
    // unbind throw instead of touching the activity again.
    ShopRedeemListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopRedeemFragmentRecordBtn = null;
    target.shopRedeemFragmentRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.shopRedeemFragmentPtrFrame = null;
    target.shopRedeemFragmentLinearlayout = null;
    target.shopRedeemFragmentMainLinearlayout = null;
    target.shopRedeemFragmentCancelBtn = null;
    target.commonSearchLayoutRecyclerview = null;
    target.commonSearchLayoutLinearlayout = null;
    target.commonSearchLayoutLayout = null;
    target.shopRedeemFragmentSearchBtn = null;
    target.shopRedeemFragmentScanBtn = null;

    // Listeners are detached in a different order from binding; each view is handled on its own,
    // so the order carries no meaning.
    recordBtnView.setOnClickListener(null);
    recordBtnView = null;
    mainLayoutView.setOnClickListener(null);
    mainLayoutView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    scanBtnView.setOnClickListener(null);
    scanBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
