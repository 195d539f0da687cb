/*
 * Finds the title row's four text views (name, the field named appSnum, list price and sale price)
 * in the row View by resource id and stores them in TitleViewHolder, then nulls all four in
 * unbind. ButterKnife.bind in the holder's constructor is what creates it.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ClientORDECProductInfoAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private ClientORDECProductInfoAdapter.TitleViewHolder target;

  public ClientORDECProductInfoAdapter$TitleViewHolder_ViewBinding(
      ClientORDECProductInfoAdapter.TitleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field text, if its id is missing from
    // the inflated title layout or is not a TextView.
    target.comOrdecproductinfoTitleItemTitle = Utils.findRequiredViewAsType(source, R.id.com_ordecproductinfo_title_item_title, "field 'comOrdecproductinfoTitleItemTitle'", TextView.class);
    target.comOrdecproductinfoTitleItemAppSnum = Utils.findRequiredViewAsType(source, R.id.com_ordecproductinfo_title_item_appSnum, "field 'comOrdecproductinfoTitleItemAppSnum'", TextView.class);
    target.comOrdecproductinfoTitleItemCash = Utils.findRequiredViewAsType(source, R.id.com_ordecproductinfo_title_item_cash, "field 'comOrdecproductinfoTitleItemCash'", TextView.class);
    target.comOrdecproductinfoTitleItemSalecash = Utils.findRequiredViewAsType(source, R.id.com_ordecproductinfo_title_item_salecash, "field 'comOrdecproductinfoTitleItemSalecash'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientORDECProductInfoAdapter.TitleViewHolder target = this.target;
    // Only the first unbind succeeds; later calls find target null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comOrdecproductinfoTitleItemTitle = null;
    target.comOrdecproductinfoTitleItemAppSnum = null;
    target.comOrdecproductinfoTitleItemCash = null;
    target.comOrdecproductinfoTitleItemSalecash = null;
  }
}
