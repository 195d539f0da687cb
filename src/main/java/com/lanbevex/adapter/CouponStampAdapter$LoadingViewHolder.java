/*
 * Holds an item view for a RecyclerView; its protected constructor only hands the view to the base
 * ViewHolder.
 */
package com.lanbevex.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the given item view.
 */
public class CouponStampAdapter$LoadingViewHolder extends RecyclerView.ViewHolder {

    protected CouponStampAdapter$LoadingViewHolder(View itemView) {
        super(itemView);
    }
}
