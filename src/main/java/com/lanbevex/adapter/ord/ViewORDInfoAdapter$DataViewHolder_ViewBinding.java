/*
 * Looks up the icon, title, container and content views of ViewORDInfoAdapter.DataViewHolder in an
 * inflated row, stores them on the holder, and clears them again on unbind. ButterKnife.bind in
 * the holder's constructor creates this object.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewORDInfoAdapter$DataViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the fields were already cleared.
   */
  private ViewORDInfoAdapter.DataViewHolder target;

  public ViewORDInfoAdapter$DataViewHolder_ViewBinding(ViewORDInfoAdapter.DataViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here with an exception that names the field.
    target.viewOrderinfoDataAdapterItemIcon = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoDataAdapterItemIcon, "field 'viewOrderinfoDataAdapterItemIcon'", ImageView.class);
    target.viewOrderinfoDataAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoDataAdapterItemTitle, "field 'viewOrderinfoDataAdapterItemTitle'", TextView.class);
    target.viewOrderinfoDataAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoDataAdapterItemLinearlayout, "field 'viewOrderinfoDataAdapterItemLinearlayout'", LinearLayout.class);
    target.viewOrderinfoDataAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoDataAdapterItemContant, "field 'viewOrderinfoDataAdapterItemContant'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewORDInfoAdapter.DataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated call throws instead of
    // clearing twice.
    this.target = null;

    target.viewOrderinfoDataAdapterItemIcon = null;
    target.viewOrderinfoDataAdapterItemTitle = null;
    target.viewOrderinfoDataAdapterItemLinearlayout = null;
    target.viewOrderinfoDataAdapterItemContant = null;
  }
}
