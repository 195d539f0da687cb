/*
 * Fills and later clears the four view fields of ViewORDInfoAdapter.Data2ViewHolder. The holder's
 * constructor calls ButterKnife.bind, which builds this object; unbind then nulls the same fields
 * and may run only once.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewORDInfoAdapter$Data2ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which marks the binding as cleared.
   */
  private ViewORDInfoAdapter.Data2ViewHolder target;

  public ViewORDInfoAdapter$Data2ViewHolder_ViewBinding(ViewORDInfoAdapter.Data2ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks the id or the view has another
    // class, so the layout and the holder must change together.
    target.viewOrderinfoData2AdapterItemIcon = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoData2AdapterItemIcon, "field 'viewOrderinfoData2AdapterItemIcon'", ImageView.class);
    target.viewOrderinfoData2AdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoData2AdapterItemTitle, "field 'viewOrderinfoData2AdapterItemTitle'", TextView.class);
    target.viewOrderinfoData2AdapterItemContant = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoData2AdapterItemContant, "field 'viewOrderinfoData2AdapterItemContant'", TextView.class);
    target.viewOrderinfoData2AdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoData2AdapterItemLinearlayout, "field 'viewOrderinfoData2AdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewORDInfoAdapter.Data2ViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrderinfoData2AdapterItemIcon = null;
    target.viewOrderinfoData2AdapterItemTitle = null;
    target.viewOrderinfoData2AdapterItemContant = null;
    target.viewOrderinfoData2AdapterItemLinearlayout = null;
  }
}
