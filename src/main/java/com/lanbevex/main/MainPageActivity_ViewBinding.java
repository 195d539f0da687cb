/*
 * Wires views from an inflated layout into fields of a MainPageActivity, sends their clicks to its
 * onClick method, and undoes that wiring on unbind. The constructor looks up each view by resource
 * ID and stores it in the activity's field. For each clickable view it also keeps a private
 * reference and attaches a listener. unbind works once, after the constructor: it clears the
 * activity fields, detaches each listener and drops the stored references.
 */
package com.lanbevex.main;

import com.lanbevex.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MainPageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private MainPageActivity target;

  /**
   * Each view field keeps a clickable view so unbind can remove its listener after the activity's
   * own field is nulled.
   */
  private View viewMainPageHome;

  private View viewMainPageCoupon;

  private View viewMainPageShopredeem;

  private View viewMainPageMy;

  private View viewMainPageEcouponshopredeem;

  private View viewMainPageFramelayoutCarbtn;

  public MainPageActivity_ViewBinding(final MainPageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the source has no view with this ID; the description string goes into that error
    // message to name the field and method.
    view = Utils.findRequiredView(source, R.id.main_page_home, "field 'mainPageHome' and method 'onClick'");
    // Fails if the found view is not a Button, before the field is assigned.
    target.mainPageHome = Utils.castView(view, R.id.main_page_home, "field 'mainPageHome'", Button.class);
    viewMainPageHome = view;
    // The debouncing listener drops extra clicks that arrive before it re-enables, so one tap
    // reaches onClick once; all six clickable views call the same target.onClick, passing the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_page_coupon, "field 'mainPageCoupon' and method 'onClick'");
    target.mainPageCoupon = Utils.castView(view, R.id.main_page_coupon, "field 'mainPageCoupon'", Button.class);
    viewMainPageCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_page_shopredeem, "field 'mainPageShopredeem' and method 'onClick'");
    target.mainPageShopredeem = Utils.castView(view, R.id.main_page_shopredeem, "field 'mainPageShopredeem'", Button.class);
    viewMainPageShopredeem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_page_my, "field 'mainPageMy' and method 'onClick'");
    target.mainPageMy = Utils.castView(view, R.id.main_page_my, "field 'mainPageMy'", Button.class);
    viewMainPageMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_page_ecouponshopredeem, "field 'mainPageEcouponshopredeem' and method 'onClick'");
    target.mainPageEcouponshopredeem = Utils.castView(view, R.id.main_page_ecouponshopredeem, "field 'mainPageEcouponshopredeem'", Button.class);
    viewMainPageEcouponshopredeem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This text view gets no listener, so no reference is kept for it and unbind only nulls its
    // field.
    target.mainPageCouponDoc = Utils.findRequiredViewAsType(source, R.id.main_page_coupon_doc, "field 'mainPageCouponDoc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_page_framelayout_carbtn, "field 'mainPageFramelayoutCarbtn' and method 'onClick'");
    // Unlike the five buttons above, this clickable view is cast to a FloatingActionButton.
    target.mainPageFramelayoutCarbtn = Utils.castView(view, R.id.main_page_framelayout_carbtn, "field 'mainPageFramelayoutCarbtn'", FloatingActionButton.class);
    viewMainPageFramelayoutCarbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainPageActivity target = this.target;
    // A second unbind call fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the check above.
    this.target = null;

    target.mainPageHome = null;
    target.mainPageCoupon = null;
    target.mainPageShopredeem = null;
    target.mainPageMy = null;
    target.mainPageEcouponshopredeem = null;
    target.mainPageCouponDoc = null;
    target.mainPageFramelayoutCarbtn = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewMainPageHome.setOnClickListener(null);
    viewMainPageHome = null;
    viewMainPageCoupon.setOnClickListener(null);
    viewMainPageCoupon = null;
    viewMainPageShopredeem.setOnClickListener(null);
    viewMainPageShopredeem = null;
    viewMainPageMy.setOnClickListener(null);
    viewMainPageMy = null;
    viewMainPageEcouponshopredeem.setOnClickListener(null);
    viewMainPageEcouponshopredeem = null;
    viewMainPageFramelayoutCarbtn.setOnClickListener(null);
    viewMainPageFramelayoutCarbtn = null;
  }
}
