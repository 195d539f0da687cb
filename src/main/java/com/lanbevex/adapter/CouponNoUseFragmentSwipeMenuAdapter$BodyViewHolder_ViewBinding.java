/*
 * Implements ButterKnife's Unbinder for the swipe-menu body holder. The constructor looks up the
 * lock-image ImageButton by id in the source view, and findRequiredViewAsType throws
 * IllegalStateException when that view is absent or of another type.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponNoUseFragmentSwipeMenuAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    public CouponNoUseFragmentSwipeMenuAdapter$BodyViewHolder_ViewBinding(CouponNoUseFragmentSwipeMenuAdapter$BodyViewHolder target, View source) {
        ImageButton lockImage = Utils.findRequiredViewAsType(source, R.id.couponnouse_fragment_adapter_item_lockimage, "field 'couponNouseFragmentAdapterItemLockImage'", ImageButton.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
