/*
 * Connects an ImageViewHolder to the carousel row's views: the constructor finds the ViewPager,
 * the page-counter TextView and the enclosing RelativeLayout by resource ID in the row and stores
 * them in the holder, and unbind sets those fields back to null. Every lookup is required, so a
 * layout that lacks one of the IDs, or holds a different view type there, fails at construction
 * with an exception naming the field.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemProductInformationAdapterObjectAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private EShopRedeemProductInformationAdapterObjectAdapter.ImageViewHolder target;

  public EShopRedeemProductInformationAdapterObjectAdapter$ImageViewHolder_ViewBinding(EShopRedeemProductInformationAdapterObjectAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    target.comOrdecproductinfoImageItemPager = Utils.findRequiredViewAsType(source, R.id.common_ordecproductinfo_image_item_pager, "field 'comOrdecproductinfoImageItemPager'", ViewPager.class);
    target.comOrdecproductinfoImageItemPageText = Utils.findRequiredViewAsType(source, R.id.common_ordecproductinfo_image_item_page_text, "field 'comOrdecproductinfoImageItemPageText'", TextView.class);
    target.comOrdecproductinfoImageItemPageLayout = Utils.findRequiredViewAsType(source, R.id.common_ordecproductinfo_image_item_page_layout, "field 'comOrdecproductinfoImageItemPageLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EShopRedeemProductInformationAdapterObjectAdapter.ImageViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException, since target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comOrdecproductinfoImageItemPager = null;
    target.comOrdecproductinfoImageItemPageText = null;
    target.comOrdecproductinfoImageItemPageLayout = null;
  }
}
