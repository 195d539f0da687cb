/*
 * Finds the spacer row's comSpaceViewLayout and stores it on ViewORDInfoAdapter.SpaceViewHolder;
 * unbind nulls it and throws if the binding is already cleared.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewORDInfoAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
  private ViewORDInfoAdapter.SpaceViewHolder target;

  public ViewORDInfoAdapter$SpaceViewHolder_ViewBinding(ViewORDInfoAdapter.SpaceViewHolder target,
      View source) {
    this.target = target;

    // Throws with the field name if the spacer layout has no such id or the view there is not a
    // LinearLayout.
    target.comSpaceViewLayout = Utils.findRequiredViewAsType(source, R.id.comSpaceViewLayout, "field 'comSpaceViewLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewORDInfoAdapter.SpaceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comSpaceViewLayout = null;
  }
}
