/*
 * Connects a DataViewHolder to the icon, title, layout and content views of its row and nulls
 * those four fields again on unbind(). The lookups run when ButterKnife.bind is called in the
 * holder's constructor.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewORDECInfoAdapter$DataViewHolder_ViewBinding implements Unbinder {
  private ViewORDECInfoAdapter.DataViewHolder target;

  /**
   * If an id is missing or a view is of another class, findRequiredViewAsType throws an
   * IllegalStateException naming the field. The row therefore fails when the holder is created,
   * before any bind code runs.
   */
  public ViewORDECInfoAdapter$DataViewHolder_ViewBinding(ViewORDECInfoAdapter.DataViewHolder target,
      View source) {
    this.target = target;

    target.viewOrdecinfoDataAdapterItemIcon = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoDataAdapterItemIcon, "field 'viewOrdecinfoDataAdapterItemIcon'", ImageView.class);
    target.viewOrdecinfoDataAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoDataAdapterItemTitle, "field 'viewOrdecinfoDataAdapterItemTitle'", TextView.class);
    target.viewOrdecinfoDataAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoDataAdapterItemLinearlayout, "field 'viewOrdecinfoDataAdapterItemLinearlayout'", LinearLayout.class);
    target.viewOrdecinfoDataAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoDataAdapterItemContant, "field 'viewOrdecinfoDataAdapterItemContant'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewORDECInfoAdapter.DataViewHolder target = this.target;
    // target is nulled first, so only the first call clears the fields and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrdecinfoDataAdapterItemIcon = null;
    target.viewOrdecinfoDataAdapterItemTitle = null;
    target.viewOrdecinfoDataAdapterItemLinearlayout = null;
    target.viewOrdecinfoDataAdapterItemContant = null;
  }
}
