/*
 * Connects a selection row's holder to its layout. The constructor finds seven views by id (icon,
 * label, value text, select icon, two note texts and row layout) and stores them in the holder.
 * unbind() clears them along with the target. The adapter reuses one such holder for delivery,
 * payment, discount, invoice and service rows, so each of these views must be present in that one
 * layout.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemORDECFinishAdapter$Select1ViewHolder_ViewBinding implements Unbinder {
  private EShopRedeemORDECFinishAdapter.Select1ViewHolder target;

  /**
   * The quoted descriptions appear only in the error raised when a lookup fails, so they should
   * keep naming the holder fields they fill.
   */
  public EShopRedeemORDECFinishAdapter$Select1ViewHolder_ViewBinding(
      EShopRedeemORDECFinishAdapter.Select1ViewHolder target, View source) {
    this.target = target;

    target.eshopRedeemOrdecFinishAdapterItemSelect1Image = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_select1_image, "field 'eshopRedeemOrdecFinishAdapterItemSelect1Image'", ImageView.class);
    target.eshopRedeemOrdecFinishAdapterItemSelect1Text = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_select1_text, "field 'eshopRedeemOrdecFinishAdapterItemSelect1Text'", TextView.class);
    target.eshopRedeemOrdecFinishAdapterItemSelect1ValueText = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_select1_value_text, "field 'eshopRedeemOrdecFinishAdapterItemSelect1ValueText'", TextView.class);
    target.eshopRedeemOrdecFinishAdapterItemSelect1SelectImage = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_select1_select_image, "field 'eshopRedeemOrdecFinishAdapterItemSelect1SelectImage'", ImageView.class);
    // The adapter only hides and empties the second note text, but its id must still exist in the
    // layout for this lookup to succeed.
    target.eshopRedeemOrdecFinishAdapterItemSelect1NotNull = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_select1_not_null, "field 'eshopRedeemOrdecFinishAdapterItemSelect1NotNull'", TextView.class);
    target.eshopRedeemOrdecFinishAdapterItemSelect1NotNull2 = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_select1_not_null2, "field 'eshopRedeemOrdecFinishAdapterItemSelect1NotNull2'", TextView.class);
    target.eshopRedeemOrdecFinishAdapterItemSelect1Linearlayout = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_select1_linearlayout, "field 'eshopRedeemOrdecFinishAdapterItemSelect1Linearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EShopRedeemORDECFinishAdapter.Select1ViewHolder target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eshopRedeemOrdecFinishAdapterItemSelect1Image = null;
    target.eshopRedeemOrdecFinishAdapterItemSelect1Text = null;
    target.eshopRedeemOrdecFinishAdapterItemSelect1ValueText = null;
    target.eshopRedeemOrdecFinishAdapterItemSelect1SelectImage = null;
    target.eshopRedeemOrdecFinishAdapterItemSelect1NotNull = null;
    target.eshopRedeemOrdecFinishAdapterItemSelect1NotNull2 = null;
    target.eshopRedeemOrdecFinishAdapterItemSelect1Linearlayout = null;
  }
}
