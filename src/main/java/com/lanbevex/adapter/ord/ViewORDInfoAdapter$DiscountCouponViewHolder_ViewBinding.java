/*
 * Connects the nine views of a discount row to ViewORDInfoAdapter.DiscountCouponViewHolder: the
 * picture, the no-image block and its text, the company, two icons, the title, the date range and
 * the count. The ButterKnife.bind call in the holder's constructor creates this object before the
 * holder sets its click listener, so the fields are filled before onBindViewHolder uses them.
 * unbind reverses the work and may be called once.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewORDInfoAdapter$DiscountCouponViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; null once unbind has run.
   */
  private ViewORDInfoAdapter.DiscountCouponViewHolder target;

  public ViewORDInfoAdapter$DiscountCouponViewHolder_ViewBinding(
      ViewORDInfoAdapter.DiscountCouponViewHolder target, View source) {
    this.target = target;

    // Each view is found by its id in source and checked against the expected class: ImageView for
    // the picture and the flag and info icons, LinearLayout for the no-image block, and TextView
    // for the rest. A mismatch with the layout throws at construction, with the field name in the
    // message.
    target.viewOrderinfoDiscountcouponAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoDiscountcouponAdapterItemImage, "field 'viewOrderinfoDiscountcouponAdapterItemImage'", ImageView.class);
    target.viewOrderinfoDiscountcouponAdapterItemNoimageText = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoDiscountcouponAdapterItemNoimageText, "field 'viewOrderinfoDiscountcouponAdapterItemNoimageText'", TextView.class);
    target.viewOrderinfoDiscountcouponAdapterItemNoimagelayout = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoDiscountcouponAdapterItemNoimagelayout, "field 'viewOrderinfoDiscountcouponAdapterItemNoimagelayout'", LinearLayout.class);
    target.viewOrderinfoDiscountcouponAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoDiscountcouponAdapterItemCompany, "field 'viewOrderinfoDiscountcouponAdapterItemCompany'", TextView.class);
    target.viewOrderinfoDiscountcouponAdapterItemFlag = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoDiscountcouponAdapterItemFlag, "field 'viewOrderinfoDiscountcouponAdapterItemFlag'", ImageView.class);
    target.viewOrderinfoDiscountcouponAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoDiscountcouponAdapterItemInfo, "field 'viewOrderinfoDiscountcouponAdapterItemInfo'", ImageView.class);
    target.viewOrderinfoDiscountcouponAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoDiscountcouponAdapterItemTitle, "field 'viewOrderinfoDiscountcouponAdapterItemTitle'", TextView.class);
    target.viewOrderinfoDiscountcouponAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoDiscountcouponAdapterItemContant, "field 'viewOrderinfoDiscountcouponAdapterItemContant'", TextView.class);
    target.viewOrderinfoDiscountcouponAdapterItemCount = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoDiscountcouponAdapterItemCount, "field 'viewOrderinfoDiscountcouponAdapterItemCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewORDInfoAdapter.DiscountCouponViewHolder target = this.target;
    // Throwing on a second call makes a double unbind visible instead of letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views.
    target.viewOrderinfoDiscountcouponAdapterItemImage = null;
    target.viewOrderinfoDiscountcouponAdapterItemNoimageText = null;
    target.viewOrderinfoDiscountcouponAdapterItemNoimagelayout = null;
    target.viewOrderinfoDiscountcouponAdapterItemCompany = null;
    target.viewOrderinfoDiscountcouponAdapterItemFlag = null;
    target.viewOrderinfoDiscountcouponAdapterItemInfo = null;
    target.viewOrderinfoDiscountcouponAdapterItemTitle = null;
    target.viewOrderinfoDiscountcouponAdapterItemContant = null;
    target.viewOrderinfoDiscountcouponAdapterItemCount = null;
  }
}
