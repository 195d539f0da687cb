/*
 * Connects AddClientORDECProductInfoActivity to its layout. The constructor assigns nine views to
 * the activity's fields and routes clicks on the total-product text and the send button to the
 * activity's onViewClicked. The two clickable views are also kept in this object, so unbind can
 * detach their listeners after nulling the activity's fields. unbind may run only once; a second
 * call throws IllegalStateException.
 */
package com.lanbevex.main.ordec;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AddClientORDECProductInfoActivity_ViewBinding implements Unbinder {
  private AddClientORDECProductInfoActivity target;

  /**
   * Kept only so that unbind can remove the click listener after the activity's own field has been
   * nulled.
   */
  private View totalProductView;

  private View sentBtnView;

  public AddClientORDECProductInfoActivity_ViewBinding(final AddClientORDECProductInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.addClientOrdecProductinfoPageAddBtn = Utils.findRequiredViewAsType(source, R.id.add_client_ordec_productinfo_page_add_btn, "field 'addClientOrdecProductinfoPageAddBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.addClientOrdecProductinfoPageGroupRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_client_ordec_productinfo_page_group_recyclerview, "field 'addClientOrdecProductinfoPageGroupRecyclerview'", RecyclerView.class);
    target.addClientOrdecProductinfoPageProductRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_client_ordec_productinfo_page_product_recyclerview, "field 'addClientOrdecProductinfoPageProductRecyclerview'", RecyclerView.class);
    target.addClientOrdecProductinfoPageCarRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_client_ordec_productinfo_page_car_recyclerview, "field 'addClientOrdecProductinfoPageCarRecyclerview'", RecyclerView.class);
    target.addClientOrdecProductinfoPageCarRelativelayout = Utils.findRequiredViewAsType(source, R.id.add_client_ordec_productinfo_page_car_relativelayout, "field 'addClientOrdecProductinfoPageCarRelativelayout'", RelativeLayout.class);
    // The untyped view is fetched first and cast separately because it is needed twice: once for
    // the typed field and once for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.add_client_ordec_productinfo_page_total_product, "field 'addClientOrdecProductinfoPageTotalProduct' and method 'onViewClicked'");
    target.addClientOrdecProductinfoPageTotalProduct = Utils.castView(view, R.id.add_client_ordec_productinfo_page_total_product, "field 'addClientOrdecProductinfoPageTotalProduct'", TextView.class);
    totalProductView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released on the main thread, so a fast double tap reaches onViewClicked once. The tapped
    // view is passed along so the shared handler receives which of the two views was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The same local is reused for the send button, which is why the total-product view was saved
    // to its own field first.
    view = Utils.findRequiredView(source, R.id.add_client_ordec_productinfo_page_sent_btn, "field 'addClientOrdecProductinfoPageSentBtn' and method 'onViewClicked'");
    target.addClientOrdecProductinfoPageSentBtn = Utils.castView(view, R.id.add_client_ordec_productinfo_page_sent_btn, "field 'addClientOrdecProductinfoPageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddClientORDECProductInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.addClientOrdecProductinfoPageAddBtn = null;
    target.noNetworkLayout = null;
    target.addClientOrdecProductinfoPageGroupRecyclerview = null;
    target.addClientOrdecProductinfoPageProductRecyclerview = null;
    target.addClientOrdecProductinfoPageCarRecyclerview = null;
    target.addClientOrdecProductinfoPageCarRelativelayout = null;
    target.addClientOrdecProductinfoPageTotalProduct = null;
    target.addClientOrdecProductinfoPageSentBtn = null;

    // Listeners are removed through the saved views because the activity's fields were nulled
    // above; otherwise the views would keep listeners that hold a reference to the activity.
    totalProductView.setOnClickListener(null);
    totalProductView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
