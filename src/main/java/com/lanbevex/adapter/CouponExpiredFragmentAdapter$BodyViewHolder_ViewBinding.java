/*
 * Wires the sixteen views of one coupon card into a BodyViewHolder and later clears them again.
 * The constructor looks up each view by its resource id inside the inflated item view and assigns
 * it to the matching holder field. unbind() sets every one of those fields back to null and drops
 * the holder reference. A binding can therefore be unbound only once; a second call throws.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

/**
 * Unbinder for one BodyViewHolder; while target is non-null, the holder's view fields are filled.
 */
public class CouponExpiredFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(), so it doubles as the marker that the binding
     * is still live.
     */
    private CouponExpiredFragmentAdapter.BodyViewHolder target;

    /**
     * source is the item root the holder was built from, and each lookup searches only its
     * subtree. If an id is absent or the view has the wrong type, findRequiredViewAsType throws
     * IllegalStateException, quoting the field string given as its third argument. Construction
     * stops at the first such view, so the fields after it are never assigned.
     */
    public CouponExpiredFragmentAdapter$BodyViewHolder_ViewBinding(CouponExpiredFragmentAdapter.BodyViewHolder target, View source) {
        this.target = target;

        // Both the picture view and the no-picture layout are bound here; onBindViewHolder later
        // makes exactly one of them visible for each row.
        target.couponUseedFragmentAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_image, "field 'couponUseedFragmentAdapterItemImage'", ImageView.class);
        target.couponUseedFragmentAdapterItemNoimageText = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_noimage_text, "field 'couponUseedFragmentAdapterItemNoimageText'", TextView.class);
        target.couponUseedFragmentAdapterItemNoimagelayout = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_noimagelayout, "field 'couponUseedFragmentAdapterItemNoimagelayout'", LinearLayout.class);
        target.couponUseedFragmentAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_company, "field 'couponUseedFragmentAdapterItemCompany'", TextView.class);
        target.couponUseedFragmentAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_title, "field 'couponUseedFragmentAdapterItemTitle'", TextView.class);
        target.couponUseedFragmentAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_contant, "field 'couponUseedFragmentAdapterItemContant'", TextView.class);
        target.couponUseedFragmentAdapterItemRemainquantity = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_remainquantity, "field 'couponUseedFragmentAdapterItemRemainquantity'", TextView.class);
        target.couponUseedFragmentAdapterItemRecord = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_record, "field 'couponUseedFragmentAdapterItemRecord'", ImageView.class);
        target.couponUseedFragmentAdapterItemFlag = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_flag, "field 'couponUseedFragmentAdapterItemFlag'", ImageView.class);
        target.couponUseedFragmentAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_info, "field 'couponUseedFragmentAdapterItemInfo'", ImageView.class);
        target.couponUseedFragmentAdapterItemUsedstartdate = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_usedstartdate, "field 'couponUseedFragmentAdapterItemUsedstartdate'", TextView.class);
        target.couponUseedFragmentAdapterItemUsedEnddate = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_used_enddate, "field 'couponUseedFragmentAdapterItemUsedEnddate'", TextView.class);
        target.couponUseedFragmentAdapterItemUseStime = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_use_stime, "field 'couponUseedFragmentAdapterItemUseStime'", TextView.class);
        // Looked up by its R.id constant, the same id as the @BindView annotation on
        // couponUseedFragmentAdapterItemUsetimedash.
        target.couponUseedFragmentAdapterItemUsetimedash = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_usetimedash, "field 'couponUseedFragmentAdapterItemUsetimedash'", TextView.class);
        target.couponUseedFragmentAdapterItemUseEtime = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_use_etime, "field 'couponUseedFragmentAdapterItemUseEtime'", TextView.class);
        target.couponUseedFragmentAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.coupon_useed_fragment_adapter_item_linearlayout, "field 'couponUseedFragmentAdapterItemLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the rest of the method can still reach
        // the holder.
        CouponExpiredFragmentAdapter.BodyViewHolder target = this.target;
        // Repeating unbind() on the same binding fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, any code that dereferences these holder fields fails with a
        // NullPointerException, so unbind must come after the last use of the card's views.
        target.couponUseedFragmentAdapterItemImage = null;
        target.couponUseedFragmentAdapterItemNoimageText = null;
        target.couponUseedFragmentAdapterItemNoimagelayout = null;
        target.couponUseedFragmentAdapterItemCompany = null;
        target.couponUseedFragmentAdapterItemTitle = null;
        target.couponUseedFragmentAdapterItemContant = null;
        target.couponUseedFragmentAdapterItemRemainquantity = null;
        target.couponUseedFragmentAdapterItemRecord = null;
        target.couponUseedFragmentAdapterItemFlag = null;
        target.couponUseedFragmentAdapterItemInfo = null;
        target.couponUseedFragmentAdapterItemUsedstartdate = null;
        target.couponUseedFragmentAdapterItemUsedEnddate = null;
        target.couponUseedFragmentAdapterItemUseStime = null;
        target.couponUseedFragmentAdapterItemUsetimedash = null;
        target.couponUseedFragmentAdapterItemUseEtime = null;
        target.couponUseedFragmentAdapterItemLinearlayout = null;
    }
}
