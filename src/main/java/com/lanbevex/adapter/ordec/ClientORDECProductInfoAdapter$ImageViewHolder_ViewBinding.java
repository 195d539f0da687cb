/*
 * Fills the carousel row holder's pager, page counter text and surrounding layout from the row
 * View by resource id, and clears all three in unbind. ButterKnife.bind in ImageViewHolder creates
 * it, so the fields are set before that constructor's click listener can run.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ClientORDECProductInfoAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private ClientORDECProductInfoAdapter.ImageViewHolder target;

  public ClientORDECProductInfoAdapter$ImageViewHolder_ViewBinding(
      ClientORDECProductInfoAdapter.ImageViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent or the found view has a different class, here ViewPager, TextView and RelativeLayout.
    target.comOrdecproductinfoImageItemPager = Utils.findRequiredViewAsType(source, R.id.com_ordecproductinfo_image_item_pager, "field 'comOrdecproductinfoImageItemPager'", ViewPager.class);
    target.comOrdecproductinfoImageItemPageText = Utils.findRequiredViewAsType(source, R.id.com_ordecproductinfo_image_item_pageText, "field 'comOrdecproductinfoImageItemPageText'", TextView.class);
    target.comOrdecproductinfoImageItemPageLayout = Utils.findRequiredViewAsType(source, R.id.com_ordecproductinfo_image_item_pageLayout, "field 'comOrdecproductinfoImageItemPageLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClientORDECProductInfoAdapter.ImageViewHolder target = this.target;
    // this.target is cleared before the fields, so any later unbind fails fast with the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comOrdecproductinfoImageItemPager = null;
    target.comOrdecproductinfoImageItemPageText = null;
    target.comOrdecproductinfoImageItemPageLayout = null;
  }
}
