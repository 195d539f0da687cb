package com.lanbevex.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder with no item view. The constructor is protected, so only subclasses can create it.
 */
public class MyRecordAdapter$LoadingViewHolder extends RecyclerView.ViewHolder {
    protected MyRecordAdapter$LoadingViewHolder() {
        super(null);
    }
}
