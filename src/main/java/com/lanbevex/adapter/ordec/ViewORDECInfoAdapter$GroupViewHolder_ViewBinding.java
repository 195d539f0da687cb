/*
 * Connects a GroupViewHolder to its title text and layout and nulls both fields on unbind(). The
 * views are looked up by id when ButterKnife.bind runs in the holder's constructor.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewORDECInfoAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ViewORDECInfoAdapter.GroupViewHolder target;

  /**
   * Either lookup throws an IllegalStateException naming its field if the row lacks that id or the
   * view is of another class.
   */
  public ViewORDECInfoAdapter$GroupViewHolder_ViewBinding(ViewORDECInfoAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.viewOrdecinfoGroupAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoGroupAdapterItemTitle, "field 'viewOrdecinfoGroupAdapterItemTitle'", TextView.class);
    target.viewOrdecinfoGroupAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoGroupAdapterItemLinearlayout, "field 'viewOrdecinfoGroupAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewORDECInfoAdapter.GroupViewHolder target = this.target;
    // A second call throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrdecinfoGroupAdapterItemTitle = null;
    target.viewOrdecinfoGroupAdapterItemLinearlayout = null;
  }
}
