/*
 * Looks up each view of an order row by resource ID inside the inflated row and stores it directly
 * into the matching field of GetClientORDInfoListAdapter.BodyViewHolder; unbind later sets those
 * fields back to null. The constructor does every lookup at once. unbind works only once per
 * binding, because it drops its reference to the holder before clearing the fields.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;

public class GetClientORDInfoListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled. unbind sets this to null, and that null is how a second
     * unbind is detected.
     */
    private GetClientORDInfoListAdapter.BodyViewHolder target;

    /**
     * Each lookup throws if the row layout lacks the ID or holds a view of a different type there.
     * The quoted field name is used only in that error message. The row layout must therefore
     * contain all twelve views, including the ones the adapter always hides.
     */
    public GetClientORDInfoListAdapter$BodyViewHolder_ViewBinding(GetClientORDInfoListAdapter.BodyViewHolder target, View source) {
        this.target = target;

        target.getClientOrdInfoListAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.get_client_ord_info_list_adapter_item_image, "field 'getClientOrdInfoListAdapterItemImage'", CircularImageView.class);
        target.getClientOrdInfoListAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.get_client_ord_info_list_adapter_item_company, "field 'getClientOrdInfoListAdapterItemCompany'", TextView.class);
        target.getClientOrdInfoListAdapterItemStatusname = Utils.findRequiredViewAsType(source, R.id.get_client_ord_info_list_adapter_item_statusname, "field 'getClientOrdInfoListAdapterItemStatusname'", TextView.class);
        target.getClientOrdInfoListAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.get_client_ord_info_list_adapter_item_date, "field 'getClientOrdInfoListAdapterItemDate'", TextView.class);
        target.getClientOrdInfoListAdapterItemTime = Utils.findRequiredViewAsType(source, R.id.get_client_ord_info_list_adapter_item_time, "field 'getClientOrdInfoListAdapterItemTime'", TextView.class);
        target.getClientOrdInfoListAdapterItemKind = Utils.findRequiredViewAsType(source, R.id.get_client_ord_info_list_adapter_item_kind, "field 'getClientOrdInfoListAdapterItemKind'", TextView.class);
        target.getClientOrdInfoListAdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.get_client_ord_info_list_adapter_item_status, "field 'getClientOrdInfoListAdapterItemStatus'", TextView.class);
        target.getClientOrdInfoListAdapterItemCash = Utils.findRequiredViewAsType(source, R.id.get_client_ord_info_list_adapter_item_cash, "field 'getClientOrdInfoListAdapterItemCash'", TextView.class);
        target.getClientOrdInfoListAdapterItemNote = Utils.findRequiredViewAsType(source, R.id.get_client_ord_info_list_adapter_item_note, "field 'getClientOrdInfoListAdapterItemNote'", TextView.class);
        // Bound here as a plain RecyclerView. Its layout manager and adapter are attached later,
        // by the adapter's onBindViewHolder.
        target.getClientOrdInfoListAdapterItemMenuRecyclerview = Utils.findRequiredViewAsType(source, R.id.get_client_ord_info_list_adapter_item_menu_recyclerview, "field 'getClientOrdInfoListAdapterItemMenuRecyclerview'", RecyclerView.class);
        target.getClientOrdInfoListAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.get_client_ord_info_list_adapter_item_linearlayout, "field 'getClientOrdInfoListAdapterItemLinearlayout'", LinearLayout.class);
        target.getClientOrdInfoListAdapterItemSwipeCancel = Utils.findRequiredViewAsType(source, R.id.get_client_ord_info_list_adapter_item_swipe_cancel, "field 'getClientOrdInfoListAdapterItemSwipeCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be nulled before the holder's views are cleared.
        GetClientORDInfoListAdapter.BodyViewHolder target = this.target;
        // A second unbind throws here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, binding data to this holder again would throw a
        // NullPointerException in onBindViewHolder.
        target.getClientOrdInfoListAdapterItemImage = null;
        target.getClientOrdInfoListAdapterItemCompany = null;
        target.getClientOrdInfoListAdapterItemStatusname = null;
        target.getClientOrdInfoListAdapterItemDate = null;
        target.getClientOrdInfoListAdapterItemTime = null;
        target.getClientOrdInfoListAdapterItemKind = null;
        target.getClientOrdInfoListAdapterItemStatus = null;
        target.getClientOrdInfoListAdapterItemCash = null;
        target.getClientOrdInfoListAdapterItemNote = null;
        target.getClientOrdInfoListAdapterItemMenuRecyclerview = null;
        target.getClientOrdInfoListAdapterItemLinearlayout = null;
        target.getClientOrdInfoListAdapterItemSwipeCancel = null;
    }
}
