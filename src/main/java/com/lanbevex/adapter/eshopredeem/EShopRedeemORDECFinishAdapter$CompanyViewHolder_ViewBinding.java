/*
 * Connects a company row's holder to its inflated layout. The constructor finds the logo image,
 * the title text and the note layout by id and stores them in the holder's fields, and unbind()
 * sets those fields back to null. ButterKnife.bind, called from the holder's constructor, finds
 * this class by the holder's binary name plus "_ViewBinding" and calls its (target, View)
 * constructor, so that name and signature must stay as they are.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemORDECFinishAdapter$CompanyViewHolder_ViewBinding implements Unbinder {
  private EShopRedeemORDECFinishAdapter.CompanyViewHolder target;

  public EShopRedeemORDECFinishAdapter$CompanyViewHolder_ViewBinding(
      EShopRedeemORDECFinishAdapter.CompanyViewHolder target, View source) {
    this.target = target;

    target.eshopRedeemOrdecFinishAdapterItemCompanyImage = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_company_image, "field 'eshopRedeemOrdecFinishAdapterItemCompanyImage'", ImageView.class);
    target.eshopRedeemOrdecFinishAdapterItemCompanyTitle = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_company_title, "field 'eshopRedeemOrdecFinishAdapterItemCompanyTitle'", TextView.class);
    target.eshopRedeemOrdecFinishAdapterItemCompanyNotLayout = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_company_not_layout, "field 'eshopRedeemOrdecFinishAdapterItemCompanyNotLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EShopRedeemORDECFinishAdapter.CompanyViewHolder target = this.target;
    // Target is cleared before the fields, so a second unbind() throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eshopRedeemOrdecFinishAdapterItemCompanyImage = null;
    target.eshopRedeemOrdecFinishAdapterItemCompanyTitle = null;
    target.eshopRedeemOrdecFinishAdapterItemCompanyNotLayout = null;
  }
}
