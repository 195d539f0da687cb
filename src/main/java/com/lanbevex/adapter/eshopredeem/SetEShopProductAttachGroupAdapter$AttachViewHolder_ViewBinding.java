/*
 * Connects an attach row's holder to its layout: the constructor looks up the radio button, the
 * name text and the row layout by id in the inflated row and stores them in the holder's fields.
 * unbind() later nulls those fields so the holder stops pointing at the views, and it can run only
 * once per binding.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SetEShopProductAttachGroupAdapter$AttachViewHolder_ViewBinding implements Unbinder {
  private SetEShopProductAttachGroupAdapter.AttachViewHolder target;

  /**
   * Each lookup throws if source has no view with that id or the view has another type, and the
   * quoted field name goes into the error message.
   */
  public SetEShopProductAttachGroupAdapter$AttachViewHolder_ViewBinding(
      SetEShopProductAttachGroupAdapter.AttachViewHolder target, View source) {
    this.target = target;

    target.setClientordproductattachgroupadapterAttachItemRadiobtn = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroupadapter_attach_item_radiobtn, "field 'setClientordproductattachgroupadapterAttachItemRadiobtn'", RadioButton.class);
    target.setClientordproductattachgroupadapterAttachItemName = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroupadapter_attach_item_name, "field 'setClientordproductattachgroupadapterAttachItemName'", TextView.class);
    target.setClientordproductattachgroupadapterAttachItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroupadapter_attach_item_linearlayout, "field 'setClientordproductattachgroupadapterAttachItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetEShopProductAttachGroupAdapter.AttachViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any later unbind() call fails at the check above instead of clearing
    // the fields a second time.
    this.target = null;

    target.setClientordproductattachgroupadapterAttachItemRadiobtn = null;
    target.setClientordproductattachgroupadapterAttachItemName = null;
    target.setClientordproductattachgroupadapterAttachItemLinearlayout = null;
  }
}
