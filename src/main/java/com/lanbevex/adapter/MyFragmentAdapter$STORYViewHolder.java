package com.lanbevex.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class MyFragmentAdapter$STORYViewHolder extends RecyclerView.ViewHolder {
  protected MyFragmentAdapter$STORYViewHolder() {
    super(null);
  }
}
