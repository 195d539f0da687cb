/*
 * Holds one row view for RecyclerView, passing it straight to the base class and declaring no
 * fields.
 */
package com.lanbevex.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyFragmentAdapter$ADViewHolder extends RecyclerView.ViewHolder {
  protected MyFragmentAdapter$ADViewHolder(View itemView) {
    super(itemView);
  }
}
