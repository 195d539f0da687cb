/*
 * Connects each of the eight widget fields of an AccountStampListAdapter card holder to the view
 * with the matching id inside the row, then releases them on unbind. Construction does all lookups
 * at once. unbind may follow only once, and it leaves the binding without its holder reference and
 * the holder without those fields.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AccountStampListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is how a repeat call is
   * detected.
   */
  private AccountStampListAdapter.BodyViewHolder target;

  public AccountStampListAdapter$BodyViewHolder_ViewBinding(
      AccountStampListAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each call finds the view by id below source and casts it to the given class. If the view is
    // missing, the library's error names the quoted field.
    target.accountStampListAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.account_stamplist_adapter_item_company, "field 'accountStampListAdapterItemCompany'", TextView.class);
    target.accountStampListAdapterItemRecord = Utils.findRequiredViewAsType(source, R.id.account_stamplist_adapter_item_record, "field 'accountStampListAdapterItemRecord'", ImageView.class);
    target.accountStampListAdapterItemFlag = Utils.findRequiredViewAsType(source, R.id.account_stamplist_adapter_item_flag, "field 'accountStampListAdapterItemFlag'", ImageView.class);
    target.accountStampListAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.account_stamplist_adapter_item_info, "field 'accountStampListAdapterItemInfo'", ImageView.class);
    target.accountStampListAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.account_stamplist_adapter_item_title, "field 'accountStampListAdapterItemTitle'", TextView.class);
    target.accountStampListAdapterItemRemainquantity = Utils.findRequiredViewAsType(source, R.id.account_stamplist_adapter_item_remainquantity, "field 'accountStampListAdapterItemRemainquantity'", TextView.class);
    target.accountStampListAdapterItemUsedate = Utils.findRequiredViewAsType(source, R.id.account_stamplist_adapter_item_usedate, "field 'accountStampListAdapterItemUsedate'", TextView.class);
    target.accountStampListAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.account_stamplist_adapter_item_linearlayout, "field 'accountStampListAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountStampListAdapter.BodyViewHolder target = this.target;
    // Throws on a second unbind, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every widget field of the holder is null, so binding code that runs later would
    // hit a NullPointerException.
    target.accountStampListAdapterItemCompany = null;
    target.accountStampListAdapterItemRecord = null;
    target.accountStampListAdapterItemFlag = null;
    target.accountStampListAdapterItemInfo = null;
    target.accountStampListAdapterItemTitle = null;
    target.accountStampListAdapterItemRemainquantity = null;
    target.accountStampListAdapterItemUsedate = null;
    target.accountStampListAdapterItemLinearlayout = null;
  }
}
