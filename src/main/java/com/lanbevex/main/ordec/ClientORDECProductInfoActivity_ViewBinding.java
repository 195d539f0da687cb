/*
 * Connects ClientORDECProductInfoActivity to its layout: the constructor writes the title text,
 * the no-network layout and the detail list into the activity's fields, and unbind nulls those
 * three fields.
 */
package com.lanbevex.main.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ClientORDECProductInfoActivity_ViewBinding implements Unbinder {
  private ClientORDECProductInfoActivity target;

  public ClientORDECProductInfoActivity_ViewBinding(ClientORDECProductInfoActivity target,
      View source) {
    this.target = target;

    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.clientOrdecproductinfoPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.client_ordecproductinfo_page_recyclerview, "field 'clientOrdecproductinfoPageRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClientORDECProductInfoActivity target = this.target;
    // target is cleared before the fields are nulled, so calling unbind a second time throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.noNetworkLayout = null;
    target.clientOrdecproductinfoPageRecyclerview = null;
  }
}
