package com.lanbevex.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class MyFragmentAdapter$ADViewHolder extends RecyclerView.ViewHolder {
  protected MyFragmentAdapter$ADViewHolder() {
    super(null);
  }
}
