/*
 * Connects a TitleViewHolder to the four TextViews of its row: the name, the app-snum view and the
 * two price views. Each one is looked up by resource ID when the binding is constructed and stored
 * in the holder. Unbind releases the holder and nulls all four fields, and it may run only once.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemProductInformationAdapterObjectAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private EShopRedeemProductInformationAdapterObjectAdapter.TitleViewHolder target;

  public EShopRedeemProductInformationAdapterObjectAdapter$TitleViewHolder_ViewBinding(EShopRedeemProductInformationAdapterObjectAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order, so the first missing or mistyped view throws and leaves the
    // later fields unassigned.
    target.comOrdecproductinfoTitleItemTitle = Utils.findRequiredViewAsType(source, R.id.common_ordecproductinfo_title_item_title, "field 'comOrdecproductinfoTitleItemTitle'", TextView.class);
    target.comOrdecproductinfoTitleItemAppSnum = Utils.findRequiredViewAsType(source, R.id.common_ordecproductinfo_title_item_app_snum, "field 'comOrdecproductinfoTitleItemAppSnum'", TextView.class);
    target.comOrdecproductinfoTitleItemCash = Utils.findRequiredViewAsType(source, R.id.common_ordecproductinfo_title_item_cash, "field 'comOrdecproductinfoTitleItemCash'", TextView.class);
    target.comOrdecproductinfoTitleItemSalecash = Utils.findRequiredViewAsType(source, R.id.common_ordecproductinfo_title_item_salecash, "field 'comOrdecproductinfoTitleItemSalecash'", TextView.class);
  }

  @Override
  public void unbind() {
    EShopRedeemProductInformationAdapterObjectAdapter.TitleViewHolder target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comOrdecproductinfoTitleItemTitle = null;
    target.comOrdecproductinfoTitleItemAppSnum = null;
    target.comOrdecproductinfoTitleItemCash = null;
    target.comOrdecproductinfoTitleItemSalecash = null;
  }
}
