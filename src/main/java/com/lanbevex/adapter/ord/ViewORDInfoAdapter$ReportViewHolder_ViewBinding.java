/*
 * Ties five views of a report row to ViewORDInfoAdapter.ReportViewHolder: icon title, container,
 * title, count and price. The holder's constructor calls ButterKnife.bind, which runs this
 * constructor; unbind clears the same five fields.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewORDInfoAdapter$ReportViewHolder_ViewBinding implements Unbinder {
  private ViewORDInfoAdapter.ReportViewHolder target;

  public ViewORDInfoAdapter$ReportViewHolder_ViewBinding(ViewORDInfoAdapter.ReportViewHolder target,
      View source) {
    this.target = target;

    // The lookups fail fast with the field name if the report layout drops an id or changes a
    // view's class, so edits to that layout must be matched here and in the holder.
    target.viewOrderinfoReportAdapterItemIcontitle = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoReportAdapterItemIcontitle, "field 'viewOrderinfoReportAdapterItemIcontitle'", TextView.class);
    target.viewOrderinfoReportAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoReportAdapterItemLinearlayout, "field 'viewOrderinfoReportAdapterItemLinearlayout'", LinearLayout.class);
    target.viewOrderinfoReportAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoReportAdapterItemTitle, "field 'viewOrderinfoReportAdapterItemTitle'", TextView.class);
    // The count view is bound even though onBindViewHolder keeps it hidden.
    target.viewOrderinfoReportAdapterItemNum = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoReportAdapterItemNum, "field 'viewOrderinfoReportAdapterItemNum'", TextView.class);
    target.viewOrderinfoReportAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoReportAdapterItemPrice, "field 'viewOrderinfoReportAdapterItemPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewORDInfoAdapter.ReportViewHolder target = this.target;
    // Only one unbind is allowed; the second finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrderinfoReportAdapterItemIcontitle = null;
    target.viewOrderinfoReportAdapterItemLinearlayout = null;
    target.viewOrderinfoReportAdapterItemTitle = null;
    target.viewOrderinfoReportAdapterItemNum = null;
    target.viewOrderinfoReportAdapterItemPrice = null;
  }
}
