/*
 * Attaches the avatar, name, date, message text and edit views of a message row to
 * ViewORDInfoAdapter.MsgViewHolder when ButterKnife.bind runs in its constructor, and detaches
 * them on unbind.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;

public class ViewORDInfoAdapter$MsgViewHolder_ViewBinding implements Unbinder {
  private ViewORDInfoAdapter.MsgViewHolder target;

  public ViewORDInfoAdapter$MsgViewHolder_ViewBinding(ViewORDInfoAdapter.MsgViewHolder target,
      View source) {
    this.target = target;

    // The avatar must be a CircularImageView from the shapeimageview library; any other view class
    // under this id throws here with the field name.
    target.viewOrderinfoMsgAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoMsgAdapterItemImage, "field 'viewOrderinfoMsgAdapterItemImage'", CircularImageView.class);
    target.viewOrderinfoMsgAdapterItemUsername = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoMsgAdapterItemUsername, "field 'viewOrderinfoMsgAdapterItemUsername'", TextView.class);
    target.viewOrderinfoMsgAdapterItemCreatedate = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoMsgAdapterItemCreatedate, "field 'viewOrderinfoMsgAdapterItemCreatedate'", TextView.class);
    target.viewOrderinfoMsgAdapterItemContent = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoMsgAdapterItemContent, "field 'viewOrderinfoMsgAdapterItemContent'", TextView.class);
    // The edit view is a plain TextView; onBindViewHolder attaches its click listener.
    target.viewOrderinfoMsgAdapterItemEdit = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoMsgAdapterItemEdit, "field 'viewOrderinfoMsgAdapterItemEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewORDInfoAdapter.MsgViewHolder target = this.target;
    // After the first unbind the target is null, so later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the holder keeps no reference to the detached views.
    target.viewOrderinfoMsgAdapterItemImage = null;
    target.viewOrderinfoMsgAdapterItemUsername = null;
    target.viewOrderinfoMsgAdapterItemCreatedate = null;
    target.viewOrderinfoMsgAdapterItemContent = null;
    target.viewOrderinfoMsgAdapterItemEdit = null;
  }
}
