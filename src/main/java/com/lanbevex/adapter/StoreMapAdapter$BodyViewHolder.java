package com.lanbevex.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the given item view.
 */
public class StoreMapAdapter$BodyViewHolder extends RecyclerView.ViewHolder {

    protected StoreMapAdapter$BodyViewHolder(View itemView) {
        super(itemView);
    }
}
