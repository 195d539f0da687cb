/*
 * Connects a Data2ViewHolder to the six views of its inflated row and later releases them.
 * ButterKnife.bind(this, view) in the holder's constructor reaches the constructor here. That
 * constructor looks each view up by id and stores it in the holder's package-private field.
 * unbind() then nulls the same fields, and it can do so only once.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewORDECInfoAdapter$Data2ViewHolder_ViewBinding implements Unbinder {
  private ViewORDECInfoAdapter.Data2ViewHolder target;

  /**
   * Each lookup throws an IllegalStateException whose message names the field if the id is absent
   * from source or the view is not the requested class. A layout that drops or retypes one of
   * these ids therefore fails as soon as the holder is built, not later at bind time.
   */
  public ViewORDECInfoAdapter$Data2ViewHolder_ViewBinding(ViewORDECInfoAdapter.Data2ViewHolder target,
      View source) {
    this.target = target;

    target.viewOrdecinfoData2AdapterItemIcon = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoData2AdapterItemIcon, "field 'viewOrdecinfoData2AdapterItemIcon'", ImageView.class);
    target.viewOrdecinfoData2AdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoData2AdapterItemTitle, "field 'viewOrdecinfoData2AdapterItemTitle'", TextView.class);
    target.viewOrdecinfoData2AdapterItemContant = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoData2AdapterItemContant, "field 'viewOrdecinfoData2AdapterItemContant'", TextView.class);
    target.viewOrderinfoData2AdapterItemCopybtn = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoData2AdapterItemCopybtn, "field 'viewOrderinfoData2AdapterItemCopybtn'", TextView.class);
    target.viewOrderinfoData2AdapterItemSearchbtn = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoData2AdapterItemSearchbtn, "field 'viewOrderinfoData2AdapterItemSearchbtn'", TextView.class);
    target.viewOrdecinfoData2AdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoData2AdapterItemLinearlayout, "field 'viewOrdecinfoData2AdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewORDECInfoAdapter.Data2ViewHolder target = this.target;
    // this.target is cleared before the fields, which makes the method single-use: a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrdecinfoData2AdapterItemIcon = null;
    target.viewOrdecinfoData2AdapterItemTitle = null;
    target.viewOrdecinfoData2AdapterItemContant = null;
    target.viewOrderinfoData2AdapterItemCopybtn = null;
    target.viewOrderinfoData2AdapterItemSearchbtn = null;
    target.viewOrdecinfoData2AdapterItemLinearlayout = null;
  }
}
