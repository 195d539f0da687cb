/*
 * Connects an InfoImageViewHolder to its row: the constructor fetches the ImageView and the
 * play-overlay LinearLayout by resource ID from the row and assigns them to the holder's fields,
 * and unbind nulls them. A missing or mistyped view makes construction fail with an exception
 * naming the field.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemProductInformationAdapterObjectAdapter$InfoImageViewHolder_ViewBinding implements Unbinder {
  private EShopRedeemProductInformationAdapterObjectAdapter.InfoImageViewHolder target;

  public EShopRedeemProductInformationAdapterObjectAdapter$InfoImageViewHolder_ViewBinding(EShopRedeemProductInformationAdapterObjectAdapter.InfoImageViewHolder target,
      View source) {
    this.target = target;

    target.comOrdecproductinfoInfoimageItemImage = Utils.findRequiredViewAsType(source, R.id.common_ordecproductinfo_infoimage_item_image, "field 'comOrdecproductinfoInfoimageItemImage'", ImageView.class);
    target.comOrdecproductinfoInfoimageItemYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.common_ordecproductinfo_infoimage_item_youtube_play_layout, "field 'comOrdecproductinfoInfoimageItemYoutubePlayLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EShopRedeemProductInformationAdapterObjectAdapter.InfoImageViewHolder target = this.target;
    // Target is nulled before the fields, so a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comOrdecproductinfoInfoimageItemImage = null;
    target.comOrdecproductinfoInfoimageItemYoutubePlayLayout = null;
  }
}
