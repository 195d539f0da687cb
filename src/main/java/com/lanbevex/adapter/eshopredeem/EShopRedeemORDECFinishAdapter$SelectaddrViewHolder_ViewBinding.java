/*
 * Connects the invoice address row's holder to its layout. The constructor finds the name, email
 * and address texts and the select icon by id, and unbind() clears all four fields and the target.
 * The adapter fills the three texts from the invoice address entry; it binds the select icon but
 * never sets it.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemORDECFinishAdapter$SelectaddrViewHolder_ViewBinding implements Unbinder {
  private EShopRedeemORDECFinishAdapter.SelectaddrViewHolder target;

  /**
   * Lookups search only source, the inflated row. Each throws IllegalStateException naming the
   * field if its id is missing or has the wrong view type.
   */
  public EShopRedeemORDECFinishAdapter$SelectaddrViewHolder_ViewBinding(
      EShopRedeemORDECFinishAdapter.SelectaddrViewHolder target, View source) {
    this.target = target;

    target.eshopRedeemOrdecFinishAdapterItemSelectaddrInvoiceaddrText = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_selectaddr_invoiceaddr_text, "field 'eshopRedeemOrdecFinishAdapterItemSelectaddrInvoiceaddrText'", TextView.class);
    target.eshopRedeemOrdecFinishAdapterItemSelectaddrInvoiceaddrEmailText = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_selectaddr_invoiceaddr_email_text, "field 'eshopRedeemOrdecFinishAdapterItemSelectaddrInvoiceaddrEmailText'", TextView.class);
    target.eshopRedeemOrdecFinishAdapterItemSelectaddrInvoiceaddrValueText = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_selectaddr_invoiceaddr_value_text, "field 'eshopRedeemOrdecFinishAdapterItemSelectaddrInvoiceaddrValueText'", TextView.class);
    target.eshopRedeemOrdecFinishAdapterItemSelectaddrInvoiceaddrSelectImage = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_selectaddr_invoiceaddr_select_image, "field 'eshopRedeemOrdecFinishAdapterItemSelectaddrInvoiceaddrSelectImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    EShopRedeemORDECFinishAdapter.SelectaddrViewHolder target = this.target;
    // Throws on a second call, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eshopRedeemOrdecFinishAdapterItemSelectaddrInvoiceaddrText = null;
    target.eshopRedeemOrdecFinishAdapterItemSelectaddrInvoiceaddrEmailText = null;
    target.eshopRedeemOrdecFinishAdapterItemSelectaddrInvoiceaddrValueText = null;
    target.eshopRedeemOrdecFinishAdapterItemSelectaddrInvoiceaddrSelectImage = null;
  }
}
