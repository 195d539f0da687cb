/*
 * Connects a ProductViewHolder to the image, play-overlay layout, title, content and price views
 * of a product row and nulls them again on unbind(). It runs from ButterKnife.bind in the holder's
 * constructor, so all five fields are set before onBindViewHolder writes to them.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewORDECInfoAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private ViewORDECInfoAdapter.ProductViewHolder target;

  /**
   * Each findRequiredViewAsType throws an IllegalStateException naming the field if the id is
   * absent or the view has another class. The play-overlay id must be a LinearLayout in the
   * product row.
   */
  public ViewORDECInfoAdapter$ProductViewHolder_ViewBinding(ViewORDECInfoAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    target.viewOrdecinfoProductAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoProductAdapterItemImage, "field 'viewOrdecinfoProductAdapterItemImage'", ImageView.class);
    target.viewOrdecinfoProductAdapterItemYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoProductAdapterItemYoutubePlayLayout, "field 'viewOrdecinfoProductAdapterItemYoutubePlayLayout'", LinearLayout.class);
    target.viewOrdecinfoProductAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoProductAdapterItemTitle, "field 'viewOrdecinfoProductAdapterItemTitle'", TextView.class);
    target.viewOrdecinfoProductAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoProductAdapterItemContant, "field 'viewOrdecinfoProductAdapterItemContant'", TextView.class);
    target.viewOrdecinfoProductAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoProductAdapterItemPrice, "field 'viewOrdecinfoProductAdapterItemPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewORDECInfoAdapter.ProductViewHolder target = this.target;
    // target is nulled before the fields, so a second call throws instead of clearing them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrdecinfoProductAdapterItemImage = null;
    target.viewOrdecinfoProductAdapterItemYoutubePlayLayout = null;
    target.viewOrdecinfoProductAdapterItemTitle = null;
    target.viewOrdecinfoProductAdapterItemContant = null;
    target.viewOrdecinfoProductAdapterItemPrice = null;
  }
}
