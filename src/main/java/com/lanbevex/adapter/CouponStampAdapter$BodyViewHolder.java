package com.lanbevex.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Has no usable view, because the constructor passes null to super.
 */
public class CouponStampAdapter$BodyViewHolder extends RecyclerView.ViewHolder {

    protected CouponStampAdapter$BodyViewHolder() {
        super(null);
    }
}
