/*
 * Connects a ReportViewHolder to the icon title, layout, title, number and price views of a report
 * row and nulls them on unbind(). onBindViewHolder touches all five on every report bind, through
 * text or visibility, so each id must be present in the row layout.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewORDECInfoAdapter$ReportViewHolder_ViewBinding implements Unbinder {
  private ViewORDECInfoAdapter.ReportViewHolder target;

  /**
   * Lookups stop at the first failure: a missing or wrongly typed id throws an
   * IllegalStateException naming that field, and the fields after it stay unset.
   */
  public ViewORDECInfoAdapter$ReportViewHolder_ViewBinding(ViewORDECInfoAdapter.ReportViewHolder target,
      View source) {
    this.target = target;

    target.viewOrdecinfoReportAdapterItemIcontitle = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoReportAdapterItemIcontitle, "field 'viewOrdecinfoReportAdapterItemIcontitle'", TextView.class);
    target.viewOrdecinfoReportAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoReportAdapterItemLinearlayout, "field 'viewOrdecinfoReportAdapterItemLinearlayout'", LinearLayout.class);
    target.viewOrdecinfoReportAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoReportAdapterItemTitle, "field 'viewOrdecinfoReportAdapterItemTitle'", TextView.class);
    target.viewOrdecinfoReportAdapterItemNum = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoReportAdapterItemNum, "field 'viewOrdecinfoReportAdapterItemNum'", TextView.class);
    target.viewOrdecinfoReportAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoReportAdapterItemPrice, "field 'viewOrdecinfoReportAdapterItemPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewORDECInfoAdapter.ReportViewHolder target = this.target;
    // Nulling target first makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrdecinfoReportAdapterItemIcontitle = null;
    target.viewOrdecinfoReportAdapterItemLinearlayout = null;
    target.viewOrdecinfoReportAdapterItemTitle = null;
    target.viewOrdecinfoReportAdapterItemNum = null;
    target.viewOrdecinfoReportAdapterItemPrice = null;
  }
}
