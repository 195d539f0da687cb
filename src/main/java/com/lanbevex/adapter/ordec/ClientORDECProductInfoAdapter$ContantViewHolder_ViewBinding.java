/*
 * Looks up the content row's text view and linear layout inside the row View by resource id and
 * stores them in the holder's fields, then nulls them again in unbind. ButterKnife.bind in
 * ContantViewHolder finds this class by its name and calls the two-argument constructor once per
 * holder.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.SelectAndLinkTextView;

public class ClientORDECProductInfoAdapter$ContantViewHolder_ViewBinding implements Unbinder {
  private ClientORDECProductInfoAdapter.ContantViewHolder target;

  public ClientORDECProductInfoAdapter$ContantViewHolder_ViewBinding(
      ClientORDECProductInfoAdapter.ContantViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException, using the quoted field text in its message, if the id is
    // missing from the row or the view there is not a SelectAndLinkTextView.
    target.comOrdecproductinfoContantItemTitleText = Utils.findRequiredViewAsType(source, R.id.com_ordecproductinfo_contant_item_title_text, "field 'comOrdecproductinfoContantItemTitleText'", SelectAndLinkTextView.class);
    target.comOrdecproductinfoContantItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.com_ordecproductinfo_contant_item_linearlayout, "field 'comOrdecproductinfoContantItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClientORDECProductInfoAdapter.ContantViewHolder target = this.target;
    // After the first unbind, target is null, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comOrdecproductinfoContantItemTitleText = null;
    target.comOrdecproductinfoContantItemLinearlayout = null;
  }
}
