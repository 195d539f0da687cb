/*
 * Connects the four views of a share row to MyShareAdapter.BodyViewHolder and clears them in
 * unbind. ButterKnife.bind in the holder loads this class by the holder's binary name plus
 * "_ViewBinding", so renaming either side breaks the lookup.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyShareAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private MyShareAdapter.BodyViewHolder target;

  public MyShareAdapter$BodyViewHolder_ViewBinding(MyShareAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the inflated row lacks the id or holds another view type there, and
    // the quoted text names the field in that error.
    target.myShareAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.my_share_adapter_item_image, "field 'myShareAdapterItemImage'", ImageView.class);
    target.myShareAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.my_share_adapter_item_title, "field 'myShareAdapterItemTitle'", TextView.class);
    target.myShareAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.my_share_adapter_item_contant, "field 'myShareAdapterItemContant'", TextView.class);
    target.myShareAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.my_share_adapter_item_date, "field 'myShareAdapterItemDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MyShareAdapter.BodyViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myShareAdapterItemImage = null;
    target.myShareAdapterItemTitle = null;
    target.myShareAdapterItemContant = null;
    target.myShareAdapterItemDate = null;
  }
}
