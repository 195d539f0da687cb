/*
 * Looks up the three views of an attach row (radio button, name label and container) in an
 * inflated row view and stores them in the AttachViewHolder's fields, then clears them again on
 * unbind. The constructor does every lookup at once, and unbind may run only once per binding.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SetClientORDECProductAttachGroupAdapter$AttachViewHolder_ViewBinding implements Unbinder {
  private SetClientORDECProductAttachGroupAdapter.AttachViewHolder target;

  public SetClientORDECProductAttachGroupAdapter$AttachViewHolder_ViewBinding(SetClientORDECProductAttachGroupAdapter.AttachViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted string names the field in that error message.
    target.setClientordproductattachgroupadapterAttachItemRadiobtn = Utils.findRequiredViewAsType(source, R.id.setClientordproductattachgroupadapter_attach_item_radiobtn, "field 'setClientordproductattachgroupadapterAttachItemRadiobtn'", RadioButton.class);
    target.setClientordproductattachgroupadapterAttachItemName = Utils.findRequiredViewAsType(source, R.id.setClientordproductattachgroupadapter_attach_item_name, "field 'setClientordproductattachgroupadapterAttachItemName'", TextView.class);
    target.setClientordproductattachgroupadapterAttachItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.setClientordproductattachgroupadapter_attach_item_linearlayout, "field 'setClientordproductattachgroupadapterAttachItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetClientORDECProductAttachGroupAdapter.AttachViewHolder target = this.target;
    // A second unbind ends up here, because the first one nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setClientordproductattachgroupadapterAttachItemRadiobtn = null;
    target.setClientordproductattachgroupadapterAttachItemName = null;
    target.setClientordproductattachgroupadapterAttachItemLinearlayout = null;
  }
}
