/*
 * Wraps an item view as a RecyclerView holder, adding no fields or logic beyond the base
 * ViewHolder.
 */
package com.lanbevex.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the given item view.
 */
public class CouponNoUseFragmentSwipeMenuAdapter$BodyViewHolder extends RecyclerView.ViewHolder {

    protected CouponNoUseFragmentSwipeMenuAdapter$BodyViewHolder(View itemView) {
        super(itemView);
    }
}
