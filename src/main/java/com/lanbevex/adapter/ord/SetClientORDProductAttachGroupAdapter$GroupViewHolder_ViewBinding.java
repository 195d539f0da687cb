/*
 * Connects the group header holder's title TextView and LinearLayout to the views with matching
 * ids in the inflated row, and undoes that in unbind(). It has the same lifecycle as the other
 * bindings: it is built once through ButterKnife.bind and unbound at most once.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SetClientORDProductAttachGroupAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private SetClientORDProductAttachGroupAdapter.GroupViewHolder target;

  public SetClientORDProductAttachGroupAdapter$GroupViewHolder_ViewBinding(
     SetClientORDProductAttachGroupAdapter. GroupViewHolder  target, View source) {
    this.target = target;

    // Both ids must exist in the group item layout; a missing view, or one of another class, makes
    // the constructor throw IllegalStateException.
    target.setClientordproductattachgroupadapterGroupItemTitle = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroupadapter_group_item_title, "field 'setClientordproductattachgroupadapterGroupItemTitle'", TextView.class);
    target.setClientordproductattachgroupadapterGroupItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroupadapter_group_item_linearlayout, "field 'setClientordproductattachgroupadapterGroupItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetClientORDProductAttachGroupAdapter.GroupViewHolder target = this.target;
    // target doubles as the bound flag, so calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setClientordproductattachgroupadapterGroupItemTitle = null;
    target.setClientordproductattachgroupadapterGroupItemLinearlayout = null;
  }
}
