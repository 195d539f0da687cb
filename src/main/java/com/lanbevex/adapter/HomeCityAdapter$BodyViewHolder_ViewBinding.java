/*
 * Binds a city row holder to its layout by storing the row's name text view and selection image
 * view in the holder's fields, then releases them on unbind. The constructor fills both fields at
 * once, and each binding object can be unbound only once.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeCityAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private HomeCityAdapter.BodyViewHolder target;

  public HomeCityAdapter$BodyViewHolder_ViewBinding(HomeCityAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // If a view is missing or has the wrong type, the lookup fails, and the quoted field name
    // identifies it in the error.
    target.homeCityAdapterItemName = Utils.findRequiredViewAsType(source, R.id.homeCityAdapterItemName, "field 'homeCityAdapterItemName'", TextView.class);
    target.homeCityAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.homeCityAdapterItemImage, "field 'homeCityAdapterItemImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeCityAdapter.BodyViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeCityAdapterItemName = null;
    target.homeCityAdapterItemImage = null;
  }
}
