/*
 * Binds the title text and row container of the group adapter's body holder by resource id and
 * clears both on unbind. A missing or mistyped view fails in the constructor. unbind clears its
 * target reference first, so a repeated call throws instead of nulling the fields again.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AddClientORDECProductInfoGroupAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private AddClientORDECProductInfoGroupAdapter.BodyViewHolder target;

  public AddClientORDECProductInfoGroupAdapter$BodyViewHolder_ViewBinding(AddClientORDECProductInfoGroupAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    target.addClientOrdecproductInfoGroupAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.addClientOrdecproductInfoGroupAdapterItemTitle, "field 'addClientOrdecproductInfoGroupAdapterItemTitle'", TextView.class);
    target.addClientOrdecproductInfoGroupAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.addClientOrdecproductInfoGroupAdapterItemLinearlayout, "field 'addClientOrdecproductInfoGroupAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddClientORDECProductInfoGroupAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addClientOrdecproductInfoGroupAdapterItemTitle = null;
    target.addClientOrdecproductInfoGroupAdapterItemLinearlayout = null;
  }
}
