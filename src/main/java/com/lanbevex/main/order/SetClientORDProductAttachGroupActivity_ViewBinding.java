/*
 * Finds the title text, add button, offline layout, group list and send button inside the given
 * root view and stores each one in the target activity's field. It also routes send-button clicks
 * to the target's no-argument onViewClicked. unbind undoes this once: it clears all five fields
 * and detaches the send button's listener.
 */
package com.lanbevex.main.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SetClientORDProductAttachGroupActivity_ViewBinding implements Unbinder {
  private SetClientORDProductAttachGroupActivity target;

  /**
   * Keeps the send button so unbind can remove its listener after the target's field has been
   * cleared.
   */
  private View sentBtnView;

  public SetClientORDProductAttachGroupActivity_ViewBinding(
      final SetClientORDProductAttachGroupActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that names the field if the id is missing from
    // the layout or the view has another type.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.setClientordproductattachgroupPageAddBtn = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroup_page_addBtn, "field 'setClientordproductattachgroupPageAddBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.noNetworkLayout, "field 'noNetworkLayout'", LinearLayout.class);
    target.setClientordproductattachgroupPageRecyclerviewGroup = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroup_page_recyclerview_group, "field 'setClientordproductattachgroupPageRecyclerviewGroup'", RecyclerView.class);
    // The description names both the field and the click method, so a missing view is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.set_clientordproductattachgroup_page_sentBtn, "field 'setClientordproductattachgroupPageSentBtn' and method 'onViewClicked'");
    target.setClientordproductattachgroupPageSentBtn = Utils.castView(view, R.id.set_clientordproductattachgroup_page_sentBtn, "field 'setClientordproductattachgroupPageSentBtn'", Button.class);
    sentBtnView = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a quick
    // double tap sends one onViewClicked call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetClientORDProductAttachGroupActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.setClientordproductattachgroupPageAddBtn = null;
    target.noNetworkLayout = null;
    target.setClientordproductattachgroupPageRecyclerviewGroup = null;
    target.setClientordproductattachgroupPageSentBtn = null;

    // Detaching the listener releases the anonymous class, which holds the target activity.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
