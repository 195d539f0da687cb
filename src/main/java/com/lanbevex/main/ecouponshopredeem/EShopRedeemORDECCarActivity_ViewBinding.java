/*
 * Connects the EShopRedeemORDECCarActivity's widgets to an inflated view tree and later undoes
 * that connection. The constructor finds eleven views by resource id and stores each one in a
 * field of the activity. It also attaches a debouncing click listener to four of them, and all
 * four forward to the activity's single onViewClicked method with the tapped view. unbind may run
 * only once after the constructor: it nulls the activity fields, then detaches the four listeners
 * through views this class kept for itself.
 */
package com.lanbevex.main.ecouponshopredeem;

import com.lanbevex.R;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EShopRedeemORDECCarActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind. A null value here is the only marker that
   * the binding has already been cleared.
   */
  private EShopRedeemORDECCarActivity target;

  /**
   * The clickable views are held here separately from the activity's fields. unbind nulls those
   * fields before it removes the listeners, so it still needs its own reference to each view.
   */
  private View selectAllCheckboxView;

  private View buyView;

  private View finishView;

  private View noLoginSentView;

  /**
   * source is the root that is searched. findRequiredView throws IllegalStateException when an id
   * is missing, quoting the field description string, and castView throws when the view has
   * another type. The layout must therefore hold all eleven ids with matching widget types.
   * Lookups run in order, so the first failure stops the constructor after the fields before it
   * are already set.
   */
  public EShopRedeemORDECCarActivity_ViewBinding(final EShopRedeemORDECCarActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.eshopredeemordecCarPageAddBtn = Utils.findRequiredViewAsType(source, R.id.eshopredeemordec_car_page_add_btn, "field 'eshopredeemordecCarPageAddBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.eshopredeemordecCarPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.eshopredeemordec_car_page_recyclerview, "field 'eshopredeemordecCarPageRecyclerview'", RecyclerView.class);
    // A clickable view is fetched untyped first, then cast into the activity field, and the same
    // instance is kept in selectAllCheckboxView for unbind.
    view = Utils.findRequiredView(source, R.id.eshopredeemordec_car_page_selectall_checkbox, "field 'eshopredeemordecCarPageSelectallCheckbox' and method 'onViewClicked'");
    target.eshopredeemordecCarPageSelectallCheckbox = Utils.castView(view, R.id.eshopredeemordec_car_page_selectall_checkbox, "field 'eshopredeemordecCarPageSelectallCheckbox'", CheckBox.class);
    selectAllCheckboxView = view;
    // The anonymous listener captures target, so while it stays attached the view keeps the
    // activity reachable. DebouncingOnClickListener filters rapid repeat taps before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The select-all box, buy, finish and sent controls all call this one method with the
        // clicked view v. The method has to use v, for example its id, to tell them apart.
        target.onViewClicked(v);
      }
    });
    target.eshopredeemordecCarPageTotalcash = Utils.findRequiredViewAsType(source, R.id.eshopredeemordec_car_page_totalcash, "field 'eshopredeemordecCarPageTotalcash'", TextView.class);
    view = Utils.findRequiredView(source, R.id.eshopredeemordec_car_page_buy, "field 'eshopredeemordecCarPageBuy' and method 'onViewClicked'");
    target.eshopredeemordecCarPageBuy = Utils.castView(view, R.id.eshopredeemordec_car_page_buy, "field 'eshopredeemordecCarPageBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eshopredeemordec_car_page_finish, "field 'eshopredeemordecCarPageFinish' and method 'onViewClicked'");
    target.eshopredeemordecCarPageFinish = Utils.castView(view, R.id.eshopredeemordec_car_page_finish, "field 'eshopredeemordecCarPageFinish'", TextView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.eshopredeemordecCarPageFinalLayout = Utils.findRequiredViewAsType(source, R.id.eshopredeemordec_car_page_final_layout, "field 'eshopredeemordecCarPageFinalLayout'", LinearLayout.class);
    target.commonNoLoginLayoutText = Utils.findRequiredViewAsType(source, R.id.common_no_login_layout_text, "field 'commonNoLoginLayoutText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_no_login_layout_sent, "field 'commonNoLoginLayoutSent' and method 'onViewClicked'");
    target.commonNoLoginLayoutSent = Utils.castView(view, R.id.common_no_login_layout_sent, "field 'commonNoLoginLayoutSent'", Button.class);
    noLoginSentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EShopRedeemORDECCarActivity target = this.target;
    // A second call finds target null and throws "Bindings already cleared.", so unbind is not
    // idempotent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The null is stored before any other step, so even if a later line throws, a retry still hits
    // the guard above.
    this.target = null;

    target.commonTitleTextview = null;
    target.eshopredeemordecCarPageAddBtn = null;
    target.noNetworkLayout = null;
    target.eshopredeemordecCarPageRecyclerview = null;
    target.eshopredeemordecCarPageSelectallCheckbox = null;
    target.eshopredeemordecCarPageTotalcash = null;
    target.eshopredeemordecCarPageBuy = null;
    target.eshopredeemordecCarPageFinish = null;
    target.eshopredeemordecCarPageFinalLayout = null;
    target.commonNoLoginLayoutText = null;
    target.commonNoLoginLayoutSent = null;

    // Removing each listener drops the activity reference that the listener captured; the local
    // view field is released right after.
    selectAllCheckboxView.setOnClickListener(null);
    selectAllCheckboxView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    noLoginSentView.setOnClickListener(null);
    noLoginSentView = null;
  }
}
