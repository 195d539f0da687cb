package com.lanbevex.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class MyFragmentAdapter$USERViewHolder extends RecyclerView.ViewHolder {
  protected MyFragmentAdapter$USERViewHolder() {
    super(null);
  }
}
