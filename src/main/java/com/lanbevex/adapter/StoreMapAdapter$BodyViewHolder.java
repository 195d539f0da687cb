package com.lanbevex.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor passes a null item view, so this class cannot serve as a working holder.
 */
public class StoreMapAdapter$BodyViewHolder extends RecyclerView.ViewHolder {

    protected StoreMapAdapter$BodyViewHolder() {
        super(null);
    }
}
