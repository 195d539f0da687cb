/*
 * Holds an item view for a RecyclerView. Its protected constructor only passes the view to the
 * base ViewHolder, adding nothing else.
 */
package com.lanbevex.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the given item view.
 */
public class CouponNoUseFragmentSwipeMenuAdapter$LoadingViewHolder extends RecyclerView.ViewHolder {

    protected CouponNoUseFragmentSwipeMenuAdapter$LoadingViewHolder(View itemView) {
        super(itemView);
    }
}
