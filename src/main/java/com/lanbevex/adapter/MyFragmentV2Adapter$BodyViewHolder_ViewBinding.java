/*
 * Wires the BodyViewHolder's image and three text views from its inflated row, and clears them
 * again on unbind. Lookups run in constructor order, each by resource id with a type cast. Unbind
 * drops the holder reference before nulling the fields.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyFragmentV2Adapter$BodyViewHolder_ViewBinding implements Unbinder {
  private MyFragmentV2Adapter.BodyViewHolder target;

  /**
   * A missing id, or a view of another class, makes the lookup throw IllegalStateException naming
   * the quoted field.
   */
  public MyFragmentV2Adapter$BodyViewHolder_ViewBinding(MyFragmentV2Adapter.BodyViewHolder target,
      View source) {
    this.target = target;

    target.myFragmentAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.my_fragment_adapter_item_image, "field 'myFragmentAdapterItemImage'", ImageView.class);
    target.myFragmentAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.my_fragment_adapter_item_title, "field 'myFragmentAdapterItemTitle'", TextView.class);
    target.myFragmentAdapterItemScore = Utils.findRequiredViewAsType(source, R.id.my_fragment_adapter_item_score, "field 'myFragmentAdapterItemScore'", TextView.class);
    target.myFragmentAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.my_fragment_adapter_item_contant, "field 'myFragmentAdapterItemContant'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFragmentV2Adapter.BodyViewHolder target = this.target;
    // A second unbind call stops here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFragmentAdapterItemImage = null;
    target.myFragmentAdapterItemTitle = null;
    target.myFragmentAdapterItemScore = null;
    target.myFragmentAdapterItemContant = null;
  }
}
