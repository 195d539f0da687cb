/*
 * Binds the eight view fields of an AccountPointListAdapter body holder to views found by id under
 * the row's root view, and clears them again on unbind. The constructor fills the fields. After
 * that, unbind can run once, and it leaves the binding with no reference to the holder.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AccountPointListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the binding as already
   * released.
   */
  private AccountPointListAdapter.BodyViewHolder target;

  public AccountPointListAdapter$BodyViewHolder_ViewBinding(
      AccountPointListAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view tree by id and casts the result to the listed widget
    // class. If a required view is missing, the quoted field text is what the library's error
    // names.
    target.accountPointListAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.account_pointlist_adapter_item_company, "field 'accountPointListAdapterItemCompany'", TextView.class);
    target.accountPointListAdapterItemRecord = Utils.findRequiredViewAsType(source, R.id.account_pointlist_adapter_item_record, "field 'accountPointListAdapterItemRecord'", ImageView.class);
    target.accountPointListAdapterItemFlag = Utils.findRequiredViewAsType(source, R.id.account_pointlist_adapter_item_flag, "field 'accountPointListAdapterItemFlag'", ImageView.class);
    target.accountPointListAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.account_pointlist_adapter_item_info, "field 'accountPointListAdapterItemInfo'", ImageView.class);
    target.accountPointListAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.account_pointlist_adapter_item_title, "field 'accountPointListAdapterItemTitle'", TextView.class);
    target.accountPointListAdapterItemRemainquantity = Utils.findRequiredViewAsType(source, R.id.account_pointlist_adapter_item_remainquantity, "field 'accountPointListAdapterItemRemainquantity'", TextView.class);
    target.accountPointListAdapterItemUsedate = Utils.findRequiredViewAsType(source, R.id.account_pointlist_adapter_item_usedate, "field 'accountPointListAdapterItemUsedate'", TextView.class);
    target.accountPointListAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.account_pointlist_adapter_item_linearlayout, "field 'accountPointListAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountPointListAdapter.BodyViewHolder target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the holder's widget fields are all null, so code that reads them later gets null.
    target.accountPointListAdapterItemCompany = null;
    target.accountPointListAdapterItemRecord = null;
    target.accountPointListAdapterItemFlag = null;
    target.accountPointListAdapterItemInfo = null;
    target.accountPointListAdapterItemTitle = null;
    target.accountPointListAdapterItemRemainquantity = null;
    target.accountPointListAdapterItemUsedate = null;
    target.accountPointListAdapterItemLinearlayout = null;
  }
}
