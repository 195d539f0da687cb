/*
 * Finds the title text and the product and menu lists of ViewORDInfoActivity inside the given root
 * view and stores them in its fields. It wires no clicks, so unbind only clears those three
 * fields, once.
 */
package com.lanbevex.main.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewORDInfoActivity_ViewBinding implements Unbinder {
  private ViewORDInfoActivity target;

  public ViewORDInfoActivity_ViewBinding(ViewORDInfoActivity target, View source) {
    this.target = target;

    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.viewOrdinfoPageProductRecyclerview = Utils.findRequiredViewAsType(source, R.id.view_ordinfo_page_product_recyclerview, "field 'viewOrdinfoPageProductRecyclerview'", RecyclerView.class);
    target.viewOrdinfoPageMenuRecyclerview = Utils.findRequiredViewAsType(source, R.id.view_ordinfo_page_menu_recyclerview, "field 'viewOrdinfoPageMenuRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ViewORDInfoActivity target = this.target;
    // A second unbind call throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.viewOrdinfoPageProductRecyclerview = null;
    target.viewOrdinfoPageMenuRecyclerview = null;
  }
}
