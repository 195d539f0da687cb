/*
 * Connects the EShopRedeemProductInformationActivity's twelve widgets to an inflated view and
 * releases them afterward. The constructor resolves every view by resource id into the activity's
 * fields. It attaches debounced click listeners to six of them: the share, store, sent, total
 * product, car and shopping car controls. All six listeners forward to the activity's
 * onViewClicked with the tapped view. unbind may be called once only; it clears the twelve fields,
 * then removes the six listeners through the views held here.
 */
package com.lanbevex.main.ecouponshopredeem;

import com.lanbevex.R;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EShopRedeemProductInformationActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind sets it to null; that null makes any second unbind throw.
   */
  private EShopRedeemProductInformationActivity target;

  /**
   * The six clickable views are stored here because unbind nulls the activity's matching fields
   * before it detaches their listeners.
   */
  private View shareBtnView;

  private View storeBtnView;

  private View sentBtnView;

  private View totalProductView;

  private View carBtnView;

  private View shoppingCarBtnView;

  /**
   * A missing id makes findRequiredView throw IllegalStateException with the quoted field
   * description, and a mismatched widget type makes castView throw. Because steps run in order, a
   * failure midway leaves the earlier fields set and the earlier listeners attached.
   */
  public EShopRedeemProductInformationActivity_ViewBinding(
      final EShopRedeemProductInformationActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.eshopredeemproduct_information_page_share_btn, "field 'eshopRedeemproductInformationPageShareBtn' and method 'onViewClicked'");
    target.eshopRedeemproductInformationPageShareBtn = Utils.castView(view, R.id.eshopredeemproduct_information_page_share_btn, "field 'eshopRedeemproductInformationPageShareBtn'", TextView.class);
    shareBtnView = view;
    // The listener captures target, and repeated quick taps are debounced before doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Six different controls reach this same method, so onViewClicked has to tell them apart
        // by the view v it receives.
        target.onViewClicked(v);
      }
    });
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.eshopredeemproduct_information_page_store_btn, "field 'eshopRedeemproductInformationPageStoreBtn' and method 'onViewClicked'");
    target.eshopRedeemproductInformationPageStoreBtn = Utils.castView(view, R.id.eshopredeemproduct_information_page_store_btn, "field 'eshopRedeemproductInformationPageStoreBtn'", Button.class);
    storeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eshopredeemproduct_information_page_sent_btn, "field 'eshopRedeemproductInformationPageSentBtn' and method 'onViewClicked'");
    target.eshopRedeemproductInformationPageSentBtn = Utils.castView(view, R.id.eshopredeemproduct_information_page_sent_btn, "field 'eshopRedeemproductInformationPageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The car recycler view and its relative layout are bound without listeners.
    target.eshopRedeemproductInformationPageCarRecyclerview = Utils.findRequiredViewAsType(source, R.id.eshopredeemproduct_information_page_car_recyclerview, "field 'eshopRedeemproductInformationPageCarRecyclerview'", RecyclerView.class);
    target.eshopRedeemproductInformationPageCarRelativelayout = Utils.findRequiredViewAsType(source, R.id.eshopredeemproduct_information_page_car_relativelayout, "field 'eshopRedeemproductInformationPageCarRelativelayout'", RelativeLayout.class);
    // This TextView is given a listener, so taps on the text itself reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.eshopredeemproduct_information_page_total_product, "field 'eshopRedeemproductInformationPageTotalProduct' and method 'onViewClicked'");
    target.eshopRedeemproductInformationPageTotalProduct = Utils.castView(view, R.id.eshopredeemproduct_information_page_total_product, "field 'eshopRedeemproductInformationPageTotalProduct'", TextView.class);
    totalProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The car button is a Button, while the shopping car control below is a TextView, so the
    // layout must match each type for castView to pass.
    view = Utils.findRequiredView(source, R.id.eshopredeemproduct_information_page_car_btn, "field 'eshopRedeemproductInformationPageCarBtn' and method 'onViewClicked'");
    target.eshopRedeemproductInformationPageCarBtn = Utils.castView(view, R.id.eshopredeemproduct_information_page_car_btn, "field 'eshopRedeemproductInformationPageCarBtn'", Button.class);
    carBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eshopredeemproduct_information_page_shopping_car_btn, "field 'eshopRedeemproductInformationPageShoppingCarBtn' and method 'onViewClicked'");
    target.eshopRedeemproductInformationPageShoppingCarBtn = Utils.castView(view, R.id.eshopredeemproduct_information_page_shopping_car_btn, "field 'eshopRedeemproductInformationPageShoppingCarBtn'", TextView.class);
    shoppingCarBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tip Button and the main recycler view get no listener from this class; they are only
    // stored in the activity.
    target.eshopRedeemproductInformationPageTipBtn = Utils.findRequiredViewAsType(source, R.id.eshopredeemproduct_information_page_tip_btn, "field 'eshopRedeemproductInformationPageTipBtn'", Button.class);
    target.eshopRedeemproductInformationPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.eshopredeemproduct_information_page_recyclerview, "field 'eshopRedeemproductInformationPageRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EShopRedeemProductInformationActivity target = this.target;
    // A second call throws "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so any later call fails at the guard even if a step below
    // throws.
    this.target = null;

    target.commonTitleTextview = null;
    target.eshopRedeemproductInformationPageShareBtn = null;
    target.noNetworkLayout = null;
    target.eshopRedeemproductInformationPageStoreBtn = null;
    target.eshopRedeemproductInformationPageSentBtn = null;
    target.eshopRedeemproductInformationPageCarRecyclerview = null;
    target.eshopRedeemproductInformationPageCarRelativelayout = null;
    target.eshopRedeemproductInformationPageTotalProduct = null;
    target.eshopRedeemproductInformationPageCarBtn = null;
    target.eshopRedeemproductInformationPageShoppingCarBtn = null;
    target.eshopRedeemproductInformationPageTipBtn = null;
    target.eshopRedeemproductInformationPageRecyclerview = null;

    // Removing each listener frees the activity reference it captured; the kept view is then
    // nulled as well.
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    storeBtnView.setOnClickListener(null);
    storeBtnView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
    totalProductView.setOnClickListener(null);
    totalProductView = null;
    carBtnView.setOnClickListener(null);
    carBtnView = null;
    shoppingCarBtnView.setOnClickListener(null);
    shoppingCarBtnView = null;
  }
}
