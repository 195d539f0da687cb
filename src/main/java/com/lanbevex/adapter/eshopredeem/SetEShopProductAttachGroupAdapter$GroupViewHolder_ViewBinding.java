/*
 * Connects a group header holder to its layout: the constructor finds the title text and the
 * header layout by id in the inflated view and stores them in the holder. unbind() nulls both
 * fields and drops its own reference to the holder, after which a second unbind() throws.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SetEShopProductAttachGroupAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private SetEShopProductAttachGroupAdapter.GroupViewHolder target;

  public SetEShopProductAttachGroupAdapter$GroupViewHolder_ViewBinding(
      SetEShopProductAttachGroupAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the holder is built, not when it is bound, if the layout
    // lacks this id or holds a different view type.
    target.setClientordproductattachgroupadapterGroupItemTitle = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroupadapter_group_item_title, "field 'setClientordproductattachgroupadapterGroupItemTitle'", TextView.class);
    target.setClientordproductattachgroupadapterGroupItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroupadapter_group_item_linearlayout, "field 'setClientordproductattachgroupadapterGroupItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetEShopProductAttachGroupAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setClientordproductattachgroupadapterGroupItemTitle = null;
    target.setClientordproductattachgroupadapterGroupItemLinearlayout = null;
  }
}
