/*
 * Finds the six views of an address row by resource ID in the inflated view and writes them into
 * GetORDUserAddrInfoListAdapter.BodyViewHolder's fields; unbind nulls them again. All lookups
 * happen at once in the constructor. unbind works only once per binding, since it drops the holder
 * reference first.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class GetORDUserAddrInfoListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    private GetORDUserAddrInfoListAdapter.BodyViewHolder target;

    /**
     * Every lookup throws if the address row layout lacks the ID or holds a different view type
     * there. The quoted field name appears only in that error.
     */
    public GetORDUserAddrInfoListAdapter$BodyViewHolder_ViewBinding(GetORDUserAddrInfoListAdapter.BodyViewHolder target, View source) {
        this.target = target;

        target.getOrdUseraddrInfoListAdapterItemAddr = Utils.findRequiredViewAsType(source, R.id.get_ord_useraddr_info_list_adapter_item_addr, "field 'getOrdUseraddrInfoListAdapterItemAddr'", TextView.class);
        target.getOrdUseraddrInfoListAdapterItemName = Utils.findRequiredViewAsType(source, R.id.get_ord_useraddr_info_list_adapter_item_name, "field 'getOrdUseraddrInfoListAdapterItemName'", TextView.class);
        target.getOrdUseraddrInfoListAdapterItemEmail = Utils.findRequiredViewAsType(source, R.id.get_ord_useraddr_info_list_adapter_item_email, "field 'getOrdUseraddrInfoListAdapterItemEmail'", TextView.class);
        target.getOrdUseraddrInfoListAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.get_ord_useraddr_info_list_adapter_item_linearlayout, "field 'getOrdUseraddrInfoListAdapterItemLinearlayout'", LinearLayout.class);
        // The edit and cancel IDs are written swipeEdit and swipeCancel, and must match the
        // layout's IDs exactly.
        target.getOrdUseraddrInfoListAdapterItemSwipeEdit = Utils.findRequiredViewAsType(source, R.id.get_ord_useraddr_info_list_adapter_item_swipeEdit, "field 'getOrdUseraddrInfoListAdapterItemSwipeEdit'", TextView.class);
        target.getOrdUseraddrInfoListAdapterItemSwipeCancel = Utils.findRequiredViewAsType(source, R.id.get_ord_useraddr_info_list_adapter_item_swipeCancel, "field 'getOrdUseraddrInfoListAdapterItemSwipeCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        GetORDUserAddrInfoListAdapter.BodyViewHolder target = this.target;
        // A repeated unbind throws instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the holder's view fields are null, so binding data to it again would fail.
        target.getOrdUseraddrInfoListAdapterItemAddr = null;
        target.getOrdUseraddrInfoListAdapterItemName = null;
        target.getOrdUseraddrInfoListAdapterItemEmail = null;
        target.getOrdUseraddrInfoListAdapterItemLinearlayout = null;
        target.getOrdUseraddrInfoListAdapterItemSwipeEdit = null;
        target.getOrdUseraddrInfoListAdapterItemSwipeCancel = null;
    }
}
