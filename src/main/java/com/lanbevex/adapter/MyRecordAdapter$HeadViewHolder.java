package com.lanbevex.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder with no item view. The constructor is protected, so only subclasses can create it.
 */
public class MyRecordAdapter$HeadViewHolder extends RecyclerView.ViewHolder {
    protected MyRecordAdapter$HeadViewHolder() {
        super(null);
    }
}
