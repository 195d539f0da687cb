package com.lanbevex.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class MyFragmentStoryListByLBSAdapter$BodyViewHolder extends RecyclerView.ViewHolder {
  protected MyFragmentStoryListByLBSAdapter$BodyViewHolder() {
    super(null);
  }
}
