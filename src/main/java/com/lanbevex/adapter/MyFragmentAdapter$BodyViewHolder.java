package com.lanbevex.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class MyFragmentAdapter$BodyViewHolder extends RecyclerView.ViewHolder {
  protected MyFragmentAdapter$BodyViewHolder() {
    super(null);
  }
}
