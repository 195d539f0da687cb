/*
 * Connects a MyAttentionAdapter.BodyViewHolder to the company and brand TextViews inside its item
 * view, and later releases those references. The constructor looks each view up by id and throws
 * if one is absent or not a TextView. unbind drops both references and may run only once.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyAttentionAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private MyAttentionAdapter.BodyViewHolder holder;

  public MyAttentionAdapter$BodyViewHolder_ViewBinding(MyAttentionAdapter.BodyViewHolder holder,
      View view) {
    this.holder = holder;
    holder.myAttentionAdapterItemCompany = Utils.findRequiredViewAsType(view, R.id.myAttentionAdapterItemCompany, "field 'myAttentionAdapterItemCompany'", TextView.class);
    holder.myAttentionAdapterItemBrand = Utils.findRequiredViewAsType(view, R.id.myAttentionAdapterItemBrand, "field 'myAttentionAdapterItemBrand'", TextView.class);
  }

  @Override 
  public void unbind() {
    MyAttentionAdapter.BodyViewHolder holder = this.holder;
    // A second unbind call finds the holder already cleared and throws here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;
    holder.myAttentionAdapterItemCompany = null;
    holder.myAttentionAdapterItemBrand = null;
  }
}
