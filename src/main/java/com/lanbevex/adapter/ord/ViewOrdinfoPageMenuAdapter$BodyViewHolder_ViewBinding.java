/*
 * Binds the two views of a ViewOrdinfoPageMenuAdapter body row into that holder's fields when
 * constructed, and nulls them again on unbind, as Butter Knife's Unbinder.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewOrdinfoPageMenuAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private ViewOrdinfoPageMenuAdapter.BodyViewHolder target;

  public ViewOrdinfoPageMenuAdapter$BodyViewHolder_ViewBinding(
      ViewOrdinfoPageMenuAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id under source and casts it. A missing view or one of
    // the wrong type throws here, with the quoted field name in the message.
    target.viewOrdecinfopagemenuadapterItemDate = Utils.findRequiredViewAsType(source, R.id.view_ordecinfopagemenuadapter_item_date, "field 'viewOrdecinfopagemenuadapterItemDate'", TextView.class);
    target.viewOrdecinfopagemenuadapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.view_ordecinfopagemenuadapter_item_linearlayout, "field 'viewOrdecinfopagemenuadapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewOrdinfoPageMenuAdapter.BodyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrdecinfopagemenuadapterItemDate = null;
    target.viewOrdecinfopagemenuadapterItemLinearlayout = null;
  }
}
