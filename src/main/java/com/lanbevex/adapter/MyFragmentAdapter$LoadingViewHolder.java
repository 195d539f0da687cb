package com.lanbevex.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class MyFragmentAdapter$LoadingViewHolder extends RecyclerView.ViewHolder {
  protected MyFragmentAdapter$LoadingViewHolder() {
    super(null);
  }
}
