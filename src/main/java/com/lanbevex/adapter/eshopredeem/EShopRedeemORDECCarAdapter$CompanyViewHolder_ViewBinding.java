/*
 * Connects the company row holder of EShopRedeemORDECCarAdapter to its row layout. The constructor
 * finds four child views of the row by resource ID and stores them straight into the holder's
 * fields, which the adapter reads whenever it binds a company row. The binding keeps its own
 * reference to the holder, and unbind clears that reference and the four fields, so it can be
 * undone exactly once.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemORDECCarAdapter$CompanyViewHolder_ViewBinding implements Unbinder {
    private EShopRedeemORDECCarAdapter.CompanyViewHolder target;

    public EShopRedeemORDECCarAdapter$CompanyViewHolder_ViewBinding(EShopRedeemORDECCarAdapter.CompanyViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws an exception quoting the field description if the ID
        // is missing from the layout or the view is of another class. A layout edit that drops or
        // retypes one of these views therefore fails here, when the holder is created.
        target.commonCheckBoxListDialogFragmentItemCheckbox = Utils.findRequiredViewAsType(source, R.id.common_check_box_list_dialog_fragment_item_checkbox, "field 'commonCheckBoxListDialogFragmentItemCheckbox'", CheckBox.class);
        target.eshopRedeemOrdecCarAdapterItemCompanyImage = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_company_image, "field 'eshopRedeemOrdecCarAdapterItemCompanyImage'", ImageView.class);
        target.eshopRedeemOrdecCarAdapterItemCompanyTitle = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_company_title, "field 'eshopRedeemOrdecCarAdapterItemCompanyTitle'", TextView.class);
        target.eshopRedeemOrdecCarAdapterItemCompanyCoupon = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_company_coupon, "field 'eshopRedeemOrdecCarAdapterItemCompanyCoupon'", TextView.class);
    }

    @Override
    public void unbind() {
        EShopRedeemORDECCarAdapter.CompanyViewHolder target = this.target;
        // The reference is cleared on the next line, before any field is reset, so a second call
        // finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonCheckBoxListDialogFragmentItemCheckbox = null;
        target.eshopRedeemOrdecCarAdapterItemCompanyImage = null;
        target.eshopRedeemOrdecCarAdapterItemCompanyTitle = null;
        target.eshopRedeemOrdecCarAdapterItemCompanyCoupon = null;
    }
}
