/*
 * Binds the coupon card holder used by CouponNoUseFragmentAdapter. ButterKnife.bind, called in
 * BodyViewHolder's constructor, finds this class by name and runs its constructor. The constructor
 * resolves all eighteen widgets from the inflated row by resource id and writes them into the
 * holder's package-private fields. onBindViewHolder later dereferences those fields without
 * checks, so they must be filled first. unbind nulls the same fields, and it works only once: the
 * first call clears target, and any later call finds it null and throws IllegalStateException.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lanbevex.R;

public class CouponNoUseFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private CouponNoUseFragmentAdapter.BodyViewHolder target;

    /**
     * Utils.findRequiredViewAsType throws IllegalStateException when an id is missing from source
     * or the view has another type. The quoted field description only feeds that error message.
     */
    public CouponNoUseFragmentAdapter$BodyViewHolder_ViewBinding(CouponNoUseFragmentAdapter.BodyViewHolder target, View source) {
        this.target = target;

        // Several ids below start with couponused while every field starts with couponNouse. The
        // id argument, not the field name, decides which widget lands in which field.
        target.couponNouseFragmentAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.couponnouse_fragment_adapter_item_image, "field 'couponNouseFragmentAdapterItemImage'", ImageView.class);
        target.couponNouseFragmentAdapterItemNoimageText = Utils.findRequiredViewAsType(source, R.id.couponnouse_fragment_adapter_item_noimagetext, "field 'couponNouseFragmentAdapterItemNoimageText'", TextView.class);
        target.couponNouseFragmentAdapterItemNoimagelayout = Utils.findRequiredViewAsType(source, R.id.couponnouse_fragment_adapter_item_noimagelayout, "field 'couponNouseFragmentAdapterItemNoimagelayout'", LinearLayout.class);
        target.couponNouseFragmentAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.couponnouse_fragment_adapter_item_company, "field 'couponNouseFragmentAdapterItemCompany'", TextView.class);
        target.couponNouseFragmentAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.couponnouse_fragment_adapter_item_title, "field 'couponNouseFragmentAdapterItemTitle'", TextView.class);
        target.couponNouseFragmentAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.couponnouse_fragment_adapter_item_contant, "field 'couponNouseFragmentAdapterItemContant'", TextView.class);
        target.couponNouseFragmentAdapterItemRemainquantity = Utils.findRequiredViewAsType(source, R.id.couponnouse_fragment_adapter_item_remainquantity, "field 'couponNouseFragmentAdapterItemRemainquantity'", TextView.class);
        target.couponNouseFragmentAdapterItemRecord = Utils.findRequiredViewAsType(source, R.id.couponused_fragment_adapter_item_record, "field 'couponNouseFragmentAdapterItemRecord'", ImageView.class);
        target.couponNouseFragmentAdapterItemFlag = Utils.findRequiredViewAsType(source, R.id.couponnouse_fragment_adapter_item_imageFlag, "field 'couponNouseFragmentAdapterItemFlag'", ImageView.class);
        target.couponNouseFragmentAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.couponnouse_fragment_adapter_item_imageinfo, "field 'couponNouseFragmentAdapterItemInfo'", ImageView.class);
        // The names of these ids do not mirror the field names; for example, Usedstartdate gets
        // the usestime id. The adapter writes the validity dates into the first two views, and the
        // use-time window and its "|" separator into the next three.
        target.couponNouseFragmentAdapterItemUsedstartdate = Utils.findRequiredViewAsType(source, R.id.couponused_fragment_adapter_item_linearlayout_usestime, "field 'couponNouseFragmentAdapterItemUsedstartdate'", TextView.class);
        target.couponNouseFragmentAdapterItemUsedEnddate = Utils.findRequiredViewAsType(source, R.id.couponused_fragment_adapter_item_linearlayout_useetime, "field 'couponNouseFragmentAdapterItemUsedEnddate'", TextView.class);
        target.couponNouseFragmentAdapterItemUseStime = Utils.findRequiredViewAsType(source, R.id.couponused_fragment_adapter_item_linearlayout_usestext, "field 'couponNouseFragmentAdapterItemUseStime'", TextView.class);
        target.couponNouseFragmentAdapterItemUsetimedash = Utils.findRequiredViewAsType(source, R.id.couponused_fragment_adapter_item_linearlayout_usestimetext, "field 'couponNouseFragmentAdapterItemUsetimedash'", TextView.class);
        target.couponNouseFragmentAdapterItemUseEtime = Utils.findRequiredViewAsType(source, R.id.couponused_fragment_adapter_item_linearlayout_useetimetext, "field 'couponNouseFragmentAdapterItemUseEtime'", TextView.class);
        target.couponNouseFragmentAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.couponused_fragment_adapter_item_linearlayout, "field 'couponNouseFragmentAdapterItemLinearlayout'", LinearLayout.class);
        target.couponNouseFragmentAdapterItemTranImage = Utils.findRequiredViewAsType(source, R.id.couponused_fragment_adapter_item_transImage, "field 'couponNouseFragmentAdapterItemTranImage'", ImageButton.class);
        // The row's swipe container is found under the bare id swipe.
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeMenuLayout.class);
    }

    @Override
    public void unbind() {
        // Read into a local so this.target can be cleared at once. The null check turns a second
        // unbind into an IllegalStateException rather than a repeat of the clearing.
        CouponNoUseFragmentAdapter.BodyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point every widget field of the holder is null, so any later onBindViewHolder
        // on this holder would fail on the first field it touches.
        target.couponNouseFragmentAdapterItemImage = null;
        target.couponNouseFragmentAdapterItemNoimageText = null;
        target.couponNouseFragmentAdapterItemNoimagelayout = null;
        target.couponNouseFragmentAdapterItemCompany = null;
        target.couponNouseFragmentAdapterItemTitle = null;
        target.couponNouseFragmentAdapterItemContant = null;
        target.couponNouseFragmentAdapterItemRemainquantity = null;
        target.couponNouseFragmentAdapterItemRecord = null;
        target.couponNouseFragmentAdapterItemFlag = null;
        target.couponNouseFragmentAdapterItemInfo = null;
        target.couponNouseFragmentAdapterItemUsedstartdate = null;
        target.couponNouseFragmentAdapterItemUsedEnddate = null;
        target.couponNouseFragmentAdapterItemUseStime = null;
        target.couponNouseFragmentAdapterItemUsetimedash = null;
        target.couponNouseFragmentAdapterItemUseEtime = null;
        target.couponNouseFragmentAdapterItemLinearlayout = null;
        target.couponNouseFragmentAdapterItemTranImage = null;
        target.swipe = null;
    }
}
