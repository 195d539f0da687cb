/*
 * Connects a SpaceViewHolder to its single LinearLayout by id and nulls it on unbind(). The
 * adapter's bind code has no branch for spacer rows, so the row shows its layout exactly as
 * inflated.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewORDECInfoAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
  private ViewORDECInfoAdapter.SpaceViewHolder target;

  public ViewORDECInfoAdapter$SpaceViewHolder_ViewBinding(ViewORDECInfoAdapter.SpaceViewHolder target,
      View source) {
    this.target = target;

    target.comSpaceViewLayout = Utils.findRequiredViewAsType(source, R.id.comSpaceViewLayout, "field 'comSpaceViewLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewORDECInfoAdapter.SpaceViewHolder target = this.target;
    // A repeat call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comSpaceViewLayout = null;
  }
}
