/*
 * Connects the EShopRedeemORDECListActivity's fourteen widgets to an inflated view and releases
 * them on unbind. The constructor resolves each view by resource id into the activity's fields.
 * Seven views, of mixed types, get debounced click listeners: image views, an EditText, linear
 * layouts, a FloatingActionButton and a TextView. Every listener forwards to the one onViewClicked
 * method with the clicked view. unbind may run only once; it nulls all fourteen fields and then
 * detaches the seven listeners through the views this class kept.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class EShopRedeemORDECListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; unbind nulls it, and its guard reads that null as already cleared.
   */
  private EShopRedeemORDECListActivity target;

  /**
   * The seven clickable views are kept here because unbind nulls the matching activity fields
   * before it can detach their listeners.
   */
  private View recordBtnView;

  private View searchBtnView;

  private View mainLayoutView;

  private View backBtnView;

  private View carBtnView;

  private View searchLayoutView;

  private View cancelBtnView;

  /**
   * Each required lookup throws IllegalStateException, quoting its field description, when source
   * lacks the id. castView throws when the widget type differs. Lookups run in order, so a failure
   * midway leaves earlier fields set and earlier listeners attached on views that no binding
   * object holds.
   */
  public EShopRedeemORDECListActivity_ViewBinding(final EShopRedeemORDECListActivity target,
      View source) {
    this.target = target;

    View view;
    // Here the first view looked up is already a clickable one, so the shared view variable is
    // filled before any untyped-free lookup.
    view = Utils.findRequiredView(source, R.id.eshopRedeem_ordeclist_page_record_btn, "field 'eshopRedeemOrdeclistPageRecordBtn' and method 'onViewClicked'");
    target.eshopRedeemOrdeclistPageRecordBtn = Utils.castView(view, R.id.eshopRedeem_ordeclist_page_record_btn, "field 'eshopRedeemOrdeclistPageRecordBtn'", ImageView.class);
    recordBtnView = view;
    // The listener captures target; DebouncingOnClickListener drops rapid repeat taps before
    // doClick forwards them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This EditText receives a click listener like the image buttons do. castView requires the
    // layout widget here to be an EditText or a subclass.
    view = Utils.findRequiredView(source, R.id.eshopRedeem_ordeclist_page_search_btn, "field 'eshopRedeemOrdeclistPageSearchBtn' and method 'onViewClicked'");
    target.eshopRedeemOrdeclistPageSearchBtn = Utils.castView(view, R.id.eshopRedeem_ordeclist_page_search_btn, "field 'eshopRedeemOrdeclistPageSearchBtn'", EditText.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.eshopRedeemOrdeclistPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.eshopRedeem_ordeclist_page_recyclerview, "field 'eshopRedeemOrdeclistPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    // Required like the others; the layout widget must be a PtrClassicFrameLayout from the
    // in.srain.cube library.
    target.eshopRedeemOrdeclistPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.eshopRedeem_ordeclist_page_ptr_frame, "field 'eshopRedeemOrdeclistPagePtrFrame'", PtrClassicFrameLayout.class);
    target.eshopRedeemOrdeclistPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.eshopRedeem_ordeclist_page_linearlayout, "field 'eshopRedeemOrdeclistPageLinearlayout'", LinearLayout.class);
    // This container and the common search layout below are both given click listeners. Taps on
    // their own area that no clickable child consumes reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.eshopRedeem_ordeclist_page_main_linearlayout, "field 'eshopRedeemOrdeclistPageMainLinearlayout' and method 'onViewClicked'");
    target.eshopRedeemOrdeclistPageMainLinearlayout = Utils.castView(view, R.id.eshopRedeem_ordeclist_page_main_linearlayout, "field 'eshopRedeemOrdeclistPageMainLinearlayout'", LinearLayout.class);
    mainLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eshopRedeem_ordeclist_page_back_btn, "field 'eshopRedeemOrdeclistPageBackBtn' and method 'onViewClicked'");
    target.eshopRedeemOrdeclistPageBackBtn = Utils.castView(view, R.id.eshopRedeem_ordeclist_page_back_btn, "field 'eshopRedeemOrdeclistPageBackBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eshopRedeem_ordeclist_page_carbtn, "field 'eshopRedeemOrdeclistPageCarbtn' and method 'onViewClicked'");
    // castView accepts only a Material Components FloatingActionButton or a subclass here.
    target.eshopRedeemOrdeclistPageCarbtn = Utils.castView(view, R.id.eshopRedeem_ordeclist_page_carbtn, "field 'eshopRedeemOrdeclistPageCarbtn'", FloatingActionButton.class);
    carBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search recycler view and the outer search layout are bound without listeners; only the
    // middle linear layout takes clicks.
    target.commonSearchLayoutRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_search_layout_recyclerview, "field 'commonSearchLayoutRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout' and method 'onViewClicked'");
    target.commonSearchLayoutLinearlayout = Utils.castView(view, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout'", LinearLayout.class);
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commonSearchLayoutLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_layout, "field 'commonSearchLayoutLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.eshopRedeem_ordeclist_page_cancel_btn, "field 'eshopRedeemOrdeclistPageCancelBtn' and method 'onViewClicked'");
    target.eshopRedeemOrdeclistPageCancelBtn = Utils.castView(view, R.id.eshopRedeem_ordeclist_page_cancel_btn, "field 'eshopRedeemOrdeclistPageCancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners land in this one method: record, search, main layout, back, car,
        // search layout and cancel. The method has to separate them using the view v it receives.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EShopRedeemORDECListActivity target = this.target;
    // A repeat call finds target null and throws "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Stored before the field loop, so any later call fails at the guard even if a step below
    // throws.
    this.target = null;

    target.eshopRedeemOrdeclistPageRecordBtn = null;
    target.eshopRedeemOrdeclistPageSearchBtn = null;
    target.eshopRedeemOrdeclistPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.eshopRedeemOrdeclistPagePtrFrame = null;
    target.eshopRedeemOrdeclistPageLinearlayout = null;
    target.eshopRedeemOrdeclistPageMainLinearlayout = null;
    target.eshopRedeemOrdeclistPageBackBtn = null;
    target.eshopRedeemOrdeclistPageCarbtn = null;
    target.commonSearchLayoutRecyclerview = null;
    target.commonSearchLayoutLinearlayout = null;
    target.commonSearchLayoutLayout = null;
    target.eshopRedeemOrdeclistPageCancelBtn = null;

    // Each view drops its listener, and with it the captured activity reference, before the kept
    // field is nulled.
    recordBtnView.setOnClickListener(null);
    recordBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    mainLayoutView.setOnClickListener(null);
    mainLayoutView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    carBtnView.setOnClickListener(null);
    carBtnView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
