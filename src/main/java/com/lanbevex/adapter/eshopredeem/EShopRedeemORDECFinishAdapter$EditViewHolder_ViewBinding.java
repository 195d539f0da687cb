/*
 * Connects a text entry row's holder to its layout. The constructor finds the icon, label, tip,
 * entry field, select icon and row layout by id and stores each one in the holder, and unbind()
 * clears them. The adapter feeds the entry field's text into the request through a TextWatcher, so
 * that field must be found as an EditText.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemORDECFinishAdapter$EditViewHolder_ViewBinding implements Unbinder {
  private EShopRedeemORDECFinishAdapter.EditViewHolder target;

  /**
   * Each lookup throws IllegalStateException naming the quoted field when the id is missing from
   * the layout or belongs to a view of another type. A layout edit that drops one of these ids
   * therefore fails as soon as the row is created.
   */
  public EShopRedeemORDECFinishAdapter$EditViewHolder_ViewBinding(
      EShopRedeemORDECFinishAdapter.EditViewHolder target, View source) {
    this.target = target;

    target.eshopRedeemOrdecFinishAdapterItemEditImage = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_edit_image, "field 'eshopRedeemOrdecFinishAdapterItemEditImage'", ImageView.class);
    target.eshopRedeemOrdecFinishAdapterItemEditText = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_edit_text, "field 'eshopRedeemOrdecFinishAdapterItemEditText'", TextView.class);
    target.eshopRedeemOrdecFinishAdapterItemEditTip = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_edit_tip, "field 'eshopRedeemOrdecFinishAdapterItemEditTip'", TextView.class);
    target.eshopRedeemOrdecFinishAdapterItemEditValueText = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_edit_value_text, "field 'eshopRedeemOrdecFinishAdapterItemEditValueText'", EditText.class);
    target.eshopRedeemOrdecFinishAdapterItemEditSelectImage = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_edit_select_image, "field 'eshopRedeemOrdecFinishAdapterItemEditSelectImage'", ImageView.class);
    target.eshopRedeemOrdecFinishAdapterItemEditLinearlayout = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_edit_linearlayout, "field 'eshopRedeemOrdecFinishAdapterItemEditLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EShopRedeemORDECFinishAdapter.EditViewHolder target = this.target;
    // Target is set to null before the fields are cleared, so a second call throws instead of
    // clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eshopRedeemOrdecFinishAdapterItemEditImage = null;
    target.eshopRedeemOrdecFinishAdapterItemEditText = null;
    target.eshopRedeemOrdecFinishAdapterItemEditTip = null;
    target.eshopRedeemOrdecFinishAdapterItemEditValueText = null;
    target.eshopRedeemOrdecFinishAdapterItemEditSelectImage = null;
    target.eshopRedeemOrdecFinishAdapterItemEditLinearlayout = null;
  }
}
