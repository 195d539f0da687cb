/*
 * Wires the two views of a menu row to its holder's fields and later clears them. The constructor
 * looks up each view by id in the row's root view and stores it on the holder. unbind drops the
 * holder reference and then nulls both fields, so it can run only once after construction; a
 * second call finds no target and throws.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewOrdecinfoPageMenuAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private ViewOrdecinfoPageMenuAdapter.BodyViewHolder target;

  @UiThread
  public ViewOrdecinfoPageMenuAdapter$BodyViewHolder_ViewBinding(
      ViewOrdecinfoPageMenuAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another class, and puts
    // the quoted field name into that error.
    target.viewOrdecinfopagemenuadapterItemDate = Utils.findRequiredViewAsType(source, R.id.view_ordecinfopagemenuadapter_item_date, "field 'viewOrdecinfopagemenuadapterItemDate'", TextView.class);
    target.viewOrdecinfopagemenuadapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.view_ordecinfopagemenuadapter_item_linearlayout, "field 'viewOrdecinfopagemenuadapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewOrdecinfoPageMenuAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrdecinfopagemenuadapterItemDate = null;
    target.viewOrdecinfopagemenuadapterItemLinearlayout = null;
  }
}
