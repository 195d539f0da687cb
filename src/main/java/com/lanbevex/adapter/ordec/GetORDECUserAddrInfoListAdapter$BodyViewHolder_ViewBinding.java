/*
 * Finds each required view of an address row in the source view and stores it in the matching
 * GetORDECUserAddrInfoListAdapter.BodyViewHolder field, then nulls those fields on unbind.
 * Construction fails if the row layout lacks any of the six ids or a view has another type. unbind
 * throws if it is called after the bindings were already cleared.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class GetORDECUserAddrInfoListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the only marker of a cleared binding.
   */
  private GetORDECUserAddrInfoListAdapter.BodyViewHolder target;

  public GetORDECUserAddrInfoListAdapter$BodyViewHolder_ViewBinding(
      GetORDECUserAddrInfoListAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // The quoted field description only feeds the error message when a lookup fails.
    target.getOrdecUseraddrInfoListAdapterItemAddr = Utils.findRequiredViewAsType(source, R.id.getOrdecUseraddrInfoListAdapterItem_addr, "field 'getOrdecUseraddrInfoListAdapterItemAddr'", TextView.class);
    target.getOrdecUseraddrInfoListAdapterItemName = Utils.findRequiredViewAsType(source, R.id.getOrdecUseraddrInfoListAdapterItem_name, "field 'getOrdecUseraddrInfoListAdapterItemName'", TextView.class);
    target.getOrdecUseraddrInfoListAdapterItemEmail = Utils.findRequiredViewAsType(source, R.id.getOrdecUseraddrInfoListAdapterItem_email, "field 'getOrdecUseraddrInfoListAdapterItemEmail'", TextView.class);
    target.getOrdecUseraddrInfoListAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.getOrdecUseraddrInfoListAdapterItem_linearlayout, "field 'getOrdecUseraddrInfoListAdapterItemLinearlayout'", LinearLayout.class);
    target.getOrdecUseraddrInfoListAdapterItemSwipeEdit = Utils.findRequiredViewAsType(source, R.id.getOrdecUseraddrInfoListAdapterItem_swipe_edit, "field 'getOrdecUseraddrInfoListAdapterItemSwipeEdit'", TextView.class);
    target.getOrdecUseraddrInfoListAdapterItemSwipeCancel = Utils.findRequiredViewAsType(source, R.id.getOrdecUseraddrInfoListAdapterItem_swipe_cancel, "field 'getOrdecUseraddrInfoListAdapterItemSwipeCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    GetORDECUserAddrInfoListAdapter.BodyViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's references to the row views.
    target.getOrdecUseraddrInfoListAdapterItemAddr = null;
    target.getOrdecUseraddrInfoListAdapterItemName = null;
    target.getOrdecUseraddrInfoListAdapterItemEmail = null;
    target.getOrdecUseraddrInfoListAdapterItemLinearlayout = null;
    target.getOrdecUseraddrInfoListAdapterItemSwipeEdit = null;
    target.getOrdecUseraddrInfoListAdapterItemSwipeCancel = null;
  }
}
