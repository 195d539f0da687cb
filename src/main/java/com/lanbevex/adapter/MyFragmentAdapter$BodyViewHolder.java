/*
 * Holds one row view for RecyclerView, handing it to the base class and declaring no fields of its
 * own.
 */
package com.lanbevex.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyFragmentAdapter$BodyViewHolder extends RecyclerView.ViewHolder {
  protected MyFragmentAdapter$BodyViewHolder(View itemView) {
    super(itemView);
  }
}
