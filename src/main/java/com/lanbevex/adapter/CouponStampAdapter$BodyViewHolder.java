package com.lanbevex.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the given item view.
 */
public class CouponStampAdapter$BodyViewHolder extends RecyclerView.ViewHolder {

    protected CouponStampAdapter$BodyViewHolder(View itemView) {
        super(itemView);
    }
}
