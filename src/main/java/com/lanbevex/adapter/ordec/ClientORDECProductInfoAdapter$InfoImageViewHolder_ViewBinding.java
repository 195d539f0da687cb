/*
 * Binds the info-image row holder's image view and play-button layout from the row View by
 * resource id, and nulls them in unbind. The holder's constructor reaches it through
 * ButterKnife.bind before installing its click listener.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ClientORDECProductInfoAdapter$InfoImageViewHolder_ViewBinding implements Unbinder {
  private ClientORDECProductInfoAdapter.InfoImageViewHolder target;

  public ClientORDECProductInfoAdapter$InfoImageViewHolder_ViewBinding(
      ClientORDECProductInfoAdapter.InfoImageViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException with the quoted field text when the id is missing or the view
    // is not an ImageView, or for the next line a LinearLayout.
    target.comOrdecproductinfoInfoimageItemImage = Utils.findRequiredViewAsType(source, R.id.com_ordecproductinfo_infoimage_item_image, "field 'comOrdecproductinfoInfoimageItemImage'", ImageView.class);
    target.comOrdecproductinfoInfoimageItemYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.com_ordecproductinfo_infoimage_item_youtubePlayLayout, "field 'comOrdecproductinfoInfoimageItemYoutubePlayLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClientORDECProductInfoAdapter.InfoImageViewHolder target = this.target;
    // A repeated unbind sees the cleared target and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comOrdecproductinfoInfoimageItemImage = null;
    target.comOrdecproductinfoInfoimageItemYoutubePlayLayout = null;
  }
}
