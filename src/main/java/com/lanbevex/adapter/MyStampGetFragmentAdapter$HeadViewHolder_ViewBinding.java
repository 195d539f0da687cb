/*
 * Connects the help, number and unit text views of the stamp balance header to
 * MyStampGetFragmentAdapter.HeadViewHolder and clears them in unbind, which throws if called a
 * second time. The adapter inflates adapter_item_my_record_head_layout for this holder, so that
 * layout must contain all three ids or construction throws.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyStampGetFragmentAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private MyStampGetFragmentAdapter.HeadViewHolder target;

  public MyStampGetFragmentAdapter$HeadViewHolder_ViewBinding(
      MyStampGetFragmentAdapter.HeadViewHolder target, View source) {
    this.target = target;

    target.myRecordHeadItemHelp = Utils.findRequiredViewAsType(source, R.id.myRecordHeadItemHelp, "field 'myRecordHeadItemHelp'", TextView.class);
    target.myRecordHeadItemNum = Utils.findRequiredViewAsType(source, R.id.myRecordHeadItemNum, "field 'myRecordHeadItemNum'", TextView.class);
    target.myRecordHeadItemUnit = Utils.findRequiredViewAsType(source, R.id.myRecordHeadItemUnit, "field 'myRecordHeadItemUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    MyStampGetFragmentAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecordHeadItemHelp = null;
    target.myRecordHeadItemNum = null;
    target.myRecordHeadItemUnit = null;
  }
}
