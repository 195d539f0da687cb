/*
 * Implements ButterKnife's Unbinder for the stamp adapter's body holder. The constructor looks up
 * the company TextView by id in the source view, and findRequiredViewAsType throws
 * IllegalStateException if it is absent or of another type.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponStampAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    public CouponStampAdapter$BodyViewHolder_ViewBinding(CouponStampAdapter$BodyViewHolder target, View source) {
        TextView companyText = Utils.findRequiredViewAsType(source, R.id.couponstamp_adapter_item_company, "field 'couponStampAdapterItemCompany'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
