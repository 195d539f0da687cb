/*
 * Fills the seven view fields of an attach option row holder from its inflated layout, and later
 * clears them again. The constructor looks up each view id in source and stores the view on
 * target. unbind() may run at most once after that: it drops its own reference to target before
 * nulling the holder's fields.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

/**
 * Butter Knife pairs this class with AttachViewHolder by its class name, so
 * ButterKnife.bind(holder, view) in the holder's constructor builds this object and returns it as
 * the Unbinder.
 */
public class SetClientORDProductAttachGroupAdapter$AttachViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind() sets it to null, and that null also marks the
   * binding as already undone.
   */
  private SetClientORDProductAttachGroupAdapter.AttachViewHolder target;

  public SetClientORDProductAttachGroupAdapter$AttachViewHolder_ViewBinding(
     SetClientORDProductAttachGroupAdapter. AttachViewHolder  target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if source has no view with the id, or if the view
    // is not of the requested class; the quoted field text only feeds that error message. So the
    // attach item layout must contain all seven ids, even the ones the adapter later hides.
    target.setClientordproductattachgroupadapterAttachItemRadiobtn = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroupadapter_attach_item_radiobtn, "field 'setClientordproductattachgroupadapterAttachItemRadiobtn'", RadioButton.class);
    target.setClientordproductattachgroupadapterAttachItemName = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroupadapter_attach_item_name, "field 'setClientordproductattachgroupadapterAttachItemName'", TextView.class);
    target.setClientordproductattachgroupadapterAttachItemCheckLayout = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroupadapter_attach_item_check_layout, "field 'setClientordproductattachgroupadapterAttachItemCheckLayout'", LinearLayout.class);
    target.setClientordproductattachgroupadapterAttachItemMinus = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroupadapter_attach_item_minus, "field 'setClientordproductattachgroupadapterAttachItemMinus'", TextView.class);
    target.setClientordproductattachgroupadapterAttachItemNum = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroupadapter_attach_item_num, "field 'setClientordproductattachgroupadapterAttachItemNum'", TextView.class);
    target.setClientordproductattachgroupadapterAttachItemAdd = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroupadapter_attach_item_add, "field 'setClientordproductattachgroupadapterAttachItemAdd'", TextView.class);
    target.setClientordproductattachgroupadapterAttachItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroupadapter_attach_item_linearlayout, "field 'setClientordproductattachgroupadapterAttachItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetClientORDProductAttachGroupAdapter.AttachViewHolder target = this.target;
    // A second unbind() stops here with an exception instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the holder no longer references the row's views, and any later use of these
    // fields gets a NullPointerException.
    target.setClientordproductattachgroupadapterAttachItemRadiobtn = null;
    target.setClientordproductattachgroupadapterAttachItemName = null;
    target.setClientordproductattachgroupadapterAttachItemCheckLayout = null;
    target.setClientordproductattachgroupadapterAttachItemMinus = null;
    target.setClientordproductattachgroupadapterAttachItemNum = null;
    target.setClientordproductattachgroupadapterAttachItemAdd = null;
    target.setClientordproductattachgroupadapterAttachItemLinearlayout = null;
  }
}
