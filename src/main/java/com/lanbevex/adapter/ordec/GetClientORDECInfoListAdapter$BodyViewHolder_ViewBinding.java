/*
 * Looks up each required child view of a body row in the supplied source view and assigns it to
 * the matching field of a GetClientORDECInfoListAdapter.BodyViewHolder, then clears those same
 * fields on unbind. The constructor must finish before the holder's fields are used. unbind can
 * succeed only once, because a second call finds the target already cleared and throws.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;

/**
 * Implements Unbinder, the type ButterKnife.bind returns, so whoever holds the result can release
 * every view reference the holder keeps.
 */
public class GetClientORDECInfoListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private GetClientORDECInfoListAdapter.BodyViewHolder target;

  public GetClientORDECInfoListAdapter$BodyViewHolder_ViewBinding(
      GetClientORDECInfoListAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType finds the view by id and casts it to the given class; the
    // quoted field description is used only in the error it raises when the id is missing or the
    // view has another type.
    target.getClientOrdecInfoListAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.getClientOrdecInfoListAdapterItem_image, "field 'getClientOrdecInfoListAdapterItemImage'", CircularImageView.class);
    target.getClientOrdecInfoListAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.getClientOrdecInfoListAdapterItem_company, "field 'getClientOrdecInfoListAdapterItemCompany'", TextView.class);
    target.getClientOrdecInfoListAdapterItemStatusname = Utils.findRequiredViewAsType(source, R.id.getClientOrdecInfoListAdapterItem_statusname, "field 'getClientOrdecInfoListAdapterItemStatusname'", TextView.class);
    target.getClientOrdecInfoListAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.getClientOrdecInfoListAdapterItem_date, "field 'getClientOrdecInfoListAdapterItemDate'", TextView.class);
    target.getClientOrdecInfoListAdapterItemTime = Utils.findRequiredViewAsType(source, R.id.getClientOrdecInfoListAdapterItem_time, "field 'getClientOrdecInfoListAdapterItemTime'", TextView.class);
    target.getClientOrdecInfoListAdapterItemCash = Utils.findRequiredViewAsType(source, R.id.getClientOrdecInfoListAdapterItem_cash, "field 'getClientOrdecInfoListAdapterItemCash'", TextView.class);
    target.getClientOrdecInfoListAdapterItemKind = Utils.findRequiredViewAsType(source, R.id.getClientOrdecInfoListAdapterItem_kind, "field 'getClientOrdecInfoListAdapterItemKind'", TextView.class);
    target.getClientOrdecInfoListAdapterItemNote = Utils.findRequiredViewAsType(source, R.id.getClientOrdecInfoListAdapterItem_note, "field 'getClientOrdecInfoListAdapterItemNote'", TextView.class);
    // Each lookup is independent, so their order does not matter, but every id must exist in the
    // inflated row layout or construction fails.
    target.getClientOrdecInfoListAdapterItemMenuRecyclerview = Utils.findRequiredViewAsType(source, R.id.getClientOrdecInfoListAdapterItem_Menus_recyclerview, "field 'getClientOrdecInfoListAdapterItemMenuRecyclerview'", RecyclerView.class);
    target.getClientOrdecInfoListAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.getClientOrdecInfoListAdapterItem_linearlayout, "field 'getClientOrdecInfoListAdapterItemLinearlayout'", LinearLayout.class);
    target.getClientOrdecInfoListAdapterItemSwipeCancel = Utils.findRequiredViewAsType(source, R.id.getClientOrdecInfoListAdapterItem_swipe_cancel, "field 'getClientOrdecInfoListAdapterItemSwipeCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local first, so the field can be nulled before the holder's views are
    // reset through the local.
    GetClientORDECInfoListAdapter.BodyViewHolder target = this.target;
    // Guards against a second unbind: once this.target is null, any later call throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row views so the holder no longer keeps them reachable
    // after unbinding.
    target.getClientOrdecInfoListAdapterItemImage = null;
    target.getClientOrdecInfoListAdapterItemCompany = null;
    target.getClientOrdecInfoListAdapterItemStatusname = null;
    target.getClientOrdecInfoListAdapterItemDate = null;
    target.getClientOrdecInfoListAdapterItemTime = null;
    target.getClientOrdecInfoListAdapterItemCash = null;
    target.getClientOrdecInfoListAdapterItemKind = null;
    target.getClientOrdecInfoListAdapterItemNote = null;
    target.getClientOrdecInfoListAdapterItemMenuRecyclerview = null;
    target.getClientOrdecInfoListAdapterItemLinearlayout = null;
    target.getClientOrdecInfoListAdapterItemSwipeCancel = null;
  }
}
