package com.lanbevex.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the given item view.
 */
public class StoreMapAdapter$LoadingViewHolder extends RecyclerView.ViewHolder {

    protected StoreMapAdapter$LoadingViewHolder(View itemView) {
        super(itemView);
    }
}
