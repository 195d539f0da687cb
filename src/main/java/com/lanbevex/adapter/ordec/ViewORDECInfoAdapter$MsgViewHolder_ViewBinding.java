/*
 * Connects a MsgViewHolder to the avatar, name, date, message and edit views of a message row and
 * nulls them on unbind(). The avatar is requested as a CircularImageView and the rest as TextView,
 * matching the field types declared in the holder.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;

public class ViewORDECInfoAdapter$MsgViewHolder_ViewBinding implements Unbinder {
  private ViewORDECInfoAdapter.MsgViewHolder target;

  /**
   * A missing id, or a view that is not the requested class, throws an IllegalStateException
   * naming the field when the holder is created. For the avatar, a plain ImageView would fail the
   * check.
   */
  public ViewORDECInfoAdapter$MsgViewHolder_ViewBinding(ViewORDECInfoAdapter.MsgViewHolder target,
      View source) {
    this.target = target;

    target.viewOrdecinfoMsgAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoMsgAdapterItemImage, "field 'viewOrdecinfoMsgAdapterItemImage'", CircularImageView.class);
    target.viewOrdecinfoMsgAdapterItemUsername = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoMsgAdapterItemUsername, "field 'viewOrdecinfoMsgAdapterItemUsername'", TextView.class);
    target.viewOrdecinfoMsgAdapterItemCreatedate = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoMsgAdapterItemCreatedate, "field 'viewOrdecinfoMsgAdapterItemCreatedate'", TextView.class);
    target.viewOrdecinfoMsgAdapterItemContent = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoMsgAdapterItemContent, "field 'viewOrdecinfoMsgAdapterItemContent'", TextView.class);
    target.viewOrdecinfoMsgAdapterItemEdit = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoMsgAdapterItemEdit, "field 'viewOrdecinfoMsgAdapterItemEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewORDECInfoAdapter.MsgViewHolder target = this.target;
    // Only the first call clears the fields; target is nulled first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrdecinfoMsgAdapterItemImage = null;
    target.viewOrdecinfoMsgAdapterItemUsername = null;
    target.viewOrdecinfoMsgAdapterItemCreatedate = null;
    target.viewOrdecinfoMsgAdapterItemContent = null;
    target.viewOrdecinfoMsgAdapterItemEdit = null;
  }
}
