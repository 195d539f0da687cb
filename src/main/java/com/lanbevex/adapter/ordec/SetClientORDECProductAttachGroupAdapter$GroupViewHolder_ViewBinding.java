/*
 * Fills the GroupViewHolder's title label and container from an inflated group row by id, and
 * nulls both fields on unbind, which can be done only once.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SetClientORDECProductAttachGroupAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private SetClientORDECProductAttachGroupAdapter.GroupViewHolder target;

  public SetClientORDECProductAttachGroupAdapter$GroupViewHolder_ViewBinding(SetClientORDECProductAttachGroupAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the quoted field name,
    // so a layout without these ids fails as soon as the holder is built.
    target.setClientordproductattachgroupadapterGroupItemTitle = Utils.findRequiredViewAsType(source, R.id.setClientordproductattachgroupadapter_group_item_title, "field 'setClientordproductattachgroupadapterGroupItemTitle'", TextView.class);
    target.setClientordproductattachgroupadapterGroupItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.setClientordproductattachgroupadapter_group_item_linearlayout, "field 'setClientordproductattachgroupadapterGroupItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetClientORDECProductAttachGroupAdapter.GroupViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setClientordproductattachgroupadapterGroupItemTitle = null;
    target.setClientordproductattachgroupadapterGroupItemLinearlayout = null;
  }
}
