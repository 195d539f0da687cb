package com.lanbevex.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class MyFragmentStoryListByLBSAdapter$LoadingViewHolder extends RecyclerView.ViewHolder {
  protected MyFragmentStoryListByLBSAdapter$LoadingViewHolder() {
    super(null);
  }
}
