/*
 * Holds one row view for RecyclerView, handing it to the base class and declaring no fields of its
 * own; the protected constructor limits creation to this package and subclasses.
 */
package com.lanbevex.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyFragmentStoryListByLBSAdapter$LoadingViewHolder extends RecyclerView.ViewHolder {
  protected MyFragmentStoryListByLBSAdapter$LoadingViewHolder(View itemView) {
    super(itemView);
  }
}
