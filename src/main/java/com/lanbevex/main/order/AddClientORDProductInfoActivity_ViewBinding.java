/*
 * Connects an AddClientORDProductInfoActivity to the views of its layout with ButterKnife helpers,
 * and sends clicks on six of those views to the activity's onViewClicked. The constructor looks up
 * each view under source by resource id, casts it to the field's type and stores it in the
 * activity. The six clickable views are also kept in this object's own fields, so unbind can still
 * detach their listeners after it has cleared the activity's fields. unbind may run only once: it
 * nulls target first, so a second call throws IllegalStateException.
 */
package com.lanbevex.main.order;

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

public class AddClientORDProductInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private AddClientORDProductInfoActivity target;

  /**
   * The clickable views are held apart from the activity fields, so unbind can still reach them
   * after it has nulled the activity's references.
   */
  private View totalProductView;

  private View sentBtnView;

  private View ordkind1View;

  private View ordkind2View;

  private View ordkind3View;

  private View ordkind4View;

  public AddClientORDProductInfoActivity_ViewBinding(AddClientORDProductInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws when the id is missing under source or the view is not
    // of the given class. The quoted text names the field in that error message.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.addClientOrdProductinfoPageAddBtn = Utils.findRequiredViewAsType(source, R.id.add_client_ord_productinfo_page_add_btn, "field 'addClientOrdProductinfoPageAddBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.noNetworkLayout, "field 'noNetworkLayout'", LinearLayout.class);
    target.addClientOrdProductinfoPageGroupRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_client_ord_productinfo_page_group_recyclerview, "field 'addClientOrdProductinfoPageGroupRecyclerview'", RecyclerView.class);
    target.addClientOrdProductinfoPageProductRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_client_ord_productinfo_page_product_recyclerview, "field 'addClientOrdProductinfoPageProductRecyclerview'", RecyclerView.class);
    target.addClientOrdProductinfoPageCarRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_client_ord_productinfo_page_car_recyclerview, "field 'addClientOrdProductinfoPageCarRecyclerview'", RecyclerView.class);
    target.addClientOrdProductinfoPageCarRelativelayout = Utils.findRequiredViewAsType(source, R.id.add_client_ord_productinfo_page_car_relativelayout, "field 'addClientOrdProductinfoPageCarRelativelayout'", RelativeLayout.class);
    // A view that has a click handler is found and cast in two steps. The same View instance is
    // then both stored in the field and given a listener, and the description also names the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.add_client_ord_productinfo_page_total_product, "field 'addClientOrdProductinfoPageTotalProduct' and method 'onViewClicked'");
    target.addClientOrdProductinfoPageTotalProduct = Utils.castView(view, R.id.add_client_ord_productinfo_page_total_product, "field 'addClientOrdProductinfoPageTotalProduct'", TextView.class);
    totalProductView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeated clicks that arrive before it
    // re-enables itself on the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The send button is typed as Button rather than TextView but follows the same find, cast,
    // store and listen sequence.
    view = Utils.findRequiredView(source, R.id.add_client_ord_productinfo_page_sent_btn, "field 'addClientOrdProductinfoPageSentBtn' and method 'onViewClicked'");
    target.addClientOrdProductinfoPageSentBtn = Utils.castView(view, R.id.add_client_ord_productinfo_page_sent_btn, "field 'addClientOrdProductinfoPageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four ordkind views share onViewClicked with the two views above, so the activity has to
    // tell them apart by the View v it receives.
    view = Utils.findRequiredView(source, R.id.add_client_ord_productinfo_page_ordkind1_text, "field 'addClientOrdProductinfoPageOrdkind1Text' and method 'onViewClicked'");
    target.addClientOrdProductinfoPageOrdkind1Text = Utils.castView(view, R.id.add_client_ord_productinfo_page_ordkind1_text, "field 'addClientOrdProductinfoPageOrdkind1Text'", TextView.class);
    ordkind1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_client_ord_productinfo_page_ordkind2_text, "field 'addClientOrdProductinfoPageOrdkind2Text' and method 'onViewClicked'");
    target.addClientOrdProductinfoPageOrdkind2Text = Utils.castView(view, R.id.add_client_ord_productinfo_page_ordkind2_text, "field 'addClientOrdProductinfoPageOrdkind2Text'", TextView.class);
    ordkind2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_client_ord_productinfo_page_ordkind3_text, "field 'addClientOrdProductinfoPageOrdkind3Text' and method 'onViewClicked'");
    target.addClientOrdProductinfoPageOrdkind3Text = Utils.castView(view, R.id.add_client_ord_productinfo_page_ordkind3_text, "field 'addClientOrdProductinfoPageOrdkind3Text'", TextView.class);
    ordkind3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_client_ord_productinfo_page_ordkind4_text, "field 'addClientOrdProductinfoPageOrdkind4Text' and method 'onViewClicked'");
    target.addClientOrdProductinfoPageOrdkind4Text = Utils.castView(view, R.id.add_client_ord_productinfo_page_ordkind4_text, "field 'addClientOrdProductinfoPageOrdkind4Text'", TextView.class);
    ordkind4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ordkind container is looked up last and only stored; it gets no listener.
    target.addClientOrdProductinfoPageOrdkindLayout = Utils.findRequiredViewAsType(source, R.id.add_client_ord_productinfo_page_ordkind_layout, "field 'addClientOrdProductinfoPageOrdkindLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local before clearing the field lets the rest of the method work on
    // it, while any later call sees null and fails.
    AddClientORDProductInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views of this layout.
    target.commonTitleTextview = null;
    target.addClientOrdProductinfoPageAddBtn = null;
    target.noNetworkLayout = null;
    target.addClientOrdProductinfoPageGroupRecyclerview = null;
    target.addClientOrdProductinfoPageProductRecyclerview = null;
    target.addClientOrdProductinfoPageCarRecyclerview = null;
    target.addClientOrdProductinfoPageCarRelativelayout = null;
    target.addClientOrdProductinfoPageTotalProduct = null;
    target.addClientOrdProductinfoPageSentBtn = null;
    target.addClientOrdProductinfoPageOrdkind1Text = null;
    target.addClientOrdProductinfoPageOrdkind2Text = null;
    target.addClientOrdProductinfoPageOrdkind3Text = null;
    target.addClientOrdProductinfoPageOrdkind4Text = null;
    target.addClientOrdProductinfoPageOrdkindLayout = null;

    // Listeners are removed before the references are dropped, because each listener reaches the
    // activity through target. Without this, a view that outlives unbind would still call
    // onViewClicked.
    totalProductView.setOnClickListener(null);
    totalProductView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
    ordkind1View.setOnClickListener(null);
    ordkind1View = null;
    ordkind2View.setOnClickListener(null);
    ordkind2View = null;
    ordkind3View.setOnClickListener(null);
    ordkind3View = null;
    ordkind4View.setOnClickListener(null);
    ordkind4View = null;
  }
}
