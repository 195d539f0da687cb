/*
 * Connects a BUTTONViewHolder to the six child views of its inflated row, and disconnects them
 * again in unbind. The constructor looks up each view in source by resource id and casts it to the
 * field's type. Unbind then nulls the same six fields. ButterKnife.bind in the holder's
 * constructor finds this class by name: the holder's binary name plus _ViewBinding.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyFragmentV2Adapter$BUTTONViewHolder_ViewBinding implements Unbinder {
  private MyFragmentV2Adapter.BUTTONViewHolder target;

  /**
   * Each lookup throws IllegalStateException, naming the quoted field, when the id is absent from
   * source or the view is of another class. So the inflated layout must hold all six ids with
   * matching widget types.
   */
  public MyFragmentV2Adapter$BUTTONViewHolder_ViewBinding(MyFragmentV2Adapter.BUTTONViewHolder target,
      View source) {
    this.target = target;

    target.myButtonLayoutTitleIcon = Utils.findRequiredViewAsType(source, R.id.my_button_layout_title_icon, "field 'myButtonLayoutTitleIcon'", ImageView.class);
    target.myButtonLayoutTitleText = Utils.findRequiredViewAsType(source, R.id.my_button_layout_title_text, "field 'myButtonLayoutTitleText'", TextView.class);
    target.myButtonLayoutValueText = Utils.findRequiredViewAsType(source, R.id.my_button_layout_value_text, "field 'myButtonLayoutValueText'", TextView.class);
    target.myButtonLayoutImg = Utils.findRequiredViewAsType(source, R.id.my_button_layout_img, "field 'myButtonLayoutImg'", ImageView.class);
    target.myButtonLayoutArrow = Utils.findRequiredViewAsType(source, R.id.my_button_layout_arrow, "field 'myButtonLayoutArrow'", ImageView.class);
    target.myButtonLayoutLayout = Utils.findRequiredViewAsType(source, R.id.my_button_layout_layout, "field 'myButtonLayoutLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyFragmentV2Adapter.BUTTONViewHolder target = this.target;
    // Nulling this.target before clearing the fields makes unbind single-use: a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myButtonLayoutTitleIcon = null;
    target.myButtonLayoutTitleText = null;
    target.myButtonLayoutValueText = null;
    target.myButtonLayoutImg = null;
    target.myButtonLayoutArrow = null;
    target.myButtonLayoutLayout = null;
  }
}
