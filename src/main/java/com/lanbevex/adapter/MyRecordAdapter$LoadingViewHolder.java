package com.lanbevex.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the given item view. The constructor is protected, so only subclasses can create it.
 */
public class MyRecordAdapter$LoadingViewHolder extends RecyclerView.ViewHolder {
    protected MyRecordAdapter$LoadingViewHolder(View itemView) {
        super(itemView);
    }
}
