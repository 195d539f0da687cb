/*
 * Connects a ContantViewHolder to its row's views: the constructor looks up the
 * SelectAndLinkTextView and the LinearLayout by resource ID in the inflated row and stores them in
 * the holder's fields, and unbind clears them again. Each lookup is required, so a view that is
 * missing or of another type fails construction with an exception naming the field.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.SelectAndLinkTextView;

public class EShopRedeemProductInformationAdapterObjectAdapter$ContantViewHolder_ViewBinding implements Unbinder {
  private EShopRedeemProductInformationAdapterObjectAdapter.ContantViewHolder target;

  public EShopRedeemProductInformationAdapterObjectAdapter$ContantViewHolder_ViewBinding(EShopRedeemProductInformationAdapterObjectAdapter.ContantViewHolder target,
      View source) {
    this.target = target;

    target.comOrdecproductinfoContantItemTitleText = Utils.findRequiredViewAsType(source, R.id.common_ordecproductinfo_contant_item_title_text, "field 'comOrdecproductinfoContantItemTitleText'", SelectAndLinkTextView.class);
    target.comOrdecproductinfoContantItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.common_ordecproductinfo_contant_item_linearlayout, "field 'comOrdecproductinfoContantItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EShopRedeemProductInformationAdapterObjectAdapter.ContantViewHolder target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comOrdecproductinfoContantItemTitleText = null;
    target.comOrdecproductinfoContantItemLinearlayout = null;
  }
}
