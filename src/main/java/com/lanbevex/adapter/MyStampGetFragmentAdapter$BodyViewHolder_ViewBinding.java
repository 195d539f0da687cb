/*
 * Connects the eight text views of a stamp record row to MyStampGetFragmentAdapter.BodyViewHolder
 * and clears them again in unbind. ButterKnife.bind in the holder loads this class by the holder's
 * binary name with "_ViewBinding" appended, so renaming the holder or moving it out of the adapter
 * needs this class renamed too.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyStampGetFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private MyStampGetFragmentAdapter.BodyViewHolder target;

  public MyStampGetFragmentAdapter$BodyViewHolder_ViewBinding(
      MyStampGetFragmentAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each call throws if the inflated my_stamp_get_fragment_adapter_body_item row lacks the id or
    // holds a view that is not a TextView, so that layout must keep all eight ids; the quoted text
    // names the field in that error.
    target.myStampGetFragmentAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.my_stamp_get_fragment_adapter_item_company, "field 'myStampGetFragmentAdapterItemCompany'", TextView.class);
    target.myStampGetFragmentAdapterItemTraid = Utils.findRequiredViewAsType(source, R.id.my_stamp_get_fragment_adapter_item_traid, "field 'myStampGetFragmentAdapterItemTraid'", TextView.class);
    target.myStampGetFragmentAdapterItemStore = Utils.findRequiredViewAsType(source, R.id.my_stamp_get_fragment_adapter_item_store, "field 'myStampGetFragmentAdapterItemStore'", TextView.class);
    target.myStampGetFragmentAdapterItemMoney = Utils.findRequiredViewAsType(source, R.id.my_stamp_get_fragment_adapter_item_money, "field 'myStampGetFragmentAdapterItemMoney'", TextView.class);
    target.myStampGetFragmentAdapterItemActionkind = Utils.findRequiredViewAsType(source, R.id.my_stamp_get_fragment_adapter_item_actionkind, "field 'myStampGetFragmentAdapterItemActionkind'", TextView.class);
    target.myStampGetFragmentAdapterItemNum = Utils.findRequiredViewAsType(source, R.id.my_stamp_get_fragment_adapter_item_num, "field 'myStampGetFragmentAdapterItemNum'", TextView.class);
    target.myStampGetFragmentAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.my_stamp_get_fragment_adapter_item_date, "field 'myStampGetFragmentAdapterItemDate'", TextView.class);
    target.myStampGetFragmentAdapterItemStampName = Utils.findRequiredViewAsType(source, R.id.my_stamp_get_fragment_adapter_item_stamp_name, "field 'myStampGetFragmentAdapterItemStampName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyStampGetFragmentAdapter.BodyViewHolder target = this.target;
    // A second unbind finds target already null and throws, since the reference is cleared before
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared through the local copy, so the holder no longer references the row's
    // views.
    target.myStampGetFragmentAdapterItemCompany = null;
    target.myStampGetFragmentAdapterItemTraid = null;
    target.myStampGetFragmentAdapterItemStore = null;
    target.myStampGetFragmentAdapterItemMoney = null;
    target.myStampGetFragmentAdapterItemActionkind = null;
    target.myStampGetFragmentAdapterItemNum = null;
    target.myStampGetFragmentAdapterItemDate = null;
    target.myStampGetFragmentAdapterItemStampName = null;
  }
}
