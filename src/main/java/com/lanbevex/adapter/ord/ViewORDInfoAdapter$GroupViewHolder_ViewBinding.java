/*
 * Binds the heading title and its container into ViewORDInfoAdapter.GroupViewHolder when the
 * holder's ButterKnife.bind call runs, and clears both on unbind.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewORDInfoAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ViewORDInfoAdapter.GroupViewHolder target;

  public ViewORDInfoAdapter$GroupViewHolder_ViewBinding(ViewORDInfoAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw with the quoted field name if the group layout lacks either id or holds a
    // different view class there.
    target.viewOrderinfoGroupAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoGroupAdapterItemTitle, "field 'viewOrderinfoGroupAdapterItemTitle'", TextView.class);
    target.viewOrderinfoGroupAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoGroupAdapterItemLinearlayout, "field 'viewOrderinfoGroupAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewORDInfoAdapter.GroupViewHolder target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrderinfoGroupAdapterItemTitle = null;
    target.viewOrderinfoGroupAdapterItemLinearlayout = null;
  }
}
