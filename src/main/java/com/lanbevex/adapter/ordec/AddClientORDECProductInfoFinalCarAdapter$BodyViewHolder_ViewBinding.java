/*
 * Binds the nine view fields of the final-car adapter's body row holder to views in an inflated
 * row, looked up by resource id, and clears them again on unbind. The constructor does every
 * lookup up front. A row layout that lacks any of these ids, or holds a view of another type
 * there, therefore fails when the holder is built rather than when the field is first used. unbind
 * nulls the same fields and works only once per binding object, because it drops its target
 * reference before anything else.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AddClientORDECProductInfoFinalCarAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private AddClientORDECProductInfoFinalCarAdapter.BodyViewHolder target;

  public AddClientORDECProductInfoFinalCarAdapter$BodyViewHolder_ViewBinding(AddClientORDECProductInfoFinalCarAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a field description that ButterKnife puts into the exception message when
    // the id is absent or the view type does not match. No lookup depends on another, so their
    // order does not matter.
    target.addClientOrdecproductInfoFinalcarAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.addClientOrdecproductInfoFinalcarAdapterItemImage, "field 'addClientOrdecproductInfoFinalcarAdapterItemImage'", ImageView.class);
    target.addClientOrdecproductInfoFinalcarAdapterItemYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.addClientOrdecproductInfoFinalcarAdapterItemYoutubePlayLayout, "field 'addClientOrdecproductInfoFinalcarAdapterItemYoutubePlayLayout'", LinearLayout.class);
    target.addClientOrdecproductInfoFinalcarAdapterItemIcontitle = Utils.findRequiredViewAsType(source, R.id.addClientOrdecproductInfoFinalcarAdapterItemIcontitle, "field 'addClientOrdecproductInfoFinalcarAdapterItemIcontitle'", TextView.class);
    target.addClientOrdecproductInfoFinalcarAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.addClientOrdecproductInfoFinalcarAdapterItemLinearlayout, "field 'addClientOrdecproductInfoFinalcarAdapterItemLinearlayout'", LinearLayout.class);
    target.addClientOrdecproductInfoFinalcarAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.addClientOrdecproductInfoFinalcarAdapterItemTitle, "field 'addClientOrdecproductInfoFinalcarAdapterItemTitle'", TextView.class);
    target.addClientOrdecproductInfoFinalcarAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.addClientOrdecproductInfoFinalcarAdapterItemContant, "field 'addClientOrdecproductInfoFinalcarAdapterItemContant'", TextView.class);
    target.addClientOrdecproductInfoFinalcarAdapterItemTip = Utils.findRequiredViewAsType(source, R.id.addClientOrdecproductInfoFinalcarAdapterItemTip, "field 'addClientOrdecproductInfoFinalcarAdapterItemTip'", TextView.class);
    target.addClientOrdecproductInfoFinalcarAdapterItemNum = Utils.findRequiredViewAsType(source, R.id.addClientOrdecproductInfoFinalcarAdapterItemNum, "field 'addClientOrdecproductInfoFinalcarAdapterItemNum'", TextView.class);
    target.addClientOrdecproductInfoFinalcarAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.addClientOrdecproductInfoFinalcarAdapterItemPrice, "field 'addClientOrdecproductInfoFinalcarAdapterItemPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    AddClientORDECProductInfoFinalCarAdapter.BodyViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. Code that reads these
    // fields after unbind gets null.
    target.addClientOrdecproductInfoFinalcarAdapterItemImage = null;
    target.addClientOrdecproductInfoFinalcarAdapterItemYoutubePlayLayout = null;
    target.addClientOrdecproductInfoFinalcarAdapterItemIcontitle = null;
    target.addClientOrdecproductInfoFinalcarAdapterItemLinearlayout = null;
    target.addClientOrdecproductInfoFinalcarAdapterItemTitle = null;
    target.addClientOrdecproductInfoFinalcarAdapterItemContant = null;
    target.addClientOrdecproductInfoFinalcarAdapterItemTip = null;
    target.addClientOrdecproductInfoFinalcarAdapterItemNum = null;
    target.addClientOrdecproductInfoFinalcarAdapterItemPrice = null;
  }
}
