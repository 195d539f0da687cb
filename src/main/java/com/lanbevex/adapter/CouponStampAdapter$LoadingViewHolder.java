package com.lanbevex.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Has no usable view, because the constructor passes null to super.
 */
public class CouponStampAdapter$LoadingViewHolder extends RecyclerView.ViewHolder {

    protected CouponStampAdapter$LoadingViewHolder() {
        super(null);
    }
}
