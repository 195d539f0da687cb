package com.lanbevex.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class MyFragmentAdapter$RECORDViewHolder extends RecyclerView.ViewHolder {
  protected MyFragmentAdapter$RECORDViewHolder() {
    super(null);
  }
}
