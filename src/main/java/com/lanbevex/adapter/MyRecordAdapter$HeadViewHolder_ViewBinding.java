/*
 * Looks up the required help TextView, by its id, in the given head item view for a
 * MyRecordAdapter$HeadViewHolder.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyRecordAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  public MyRecordAdapter$HeadViewHolder_ViewBinding(MyRecordAdapter$HeadViewHolder holder, View view) {
    // Raises an IllegalStateException naming the quoted field if the view is missing or is not a
    // TextView.
    TextView helpView = Utils.findRequiredViewAsType(view, R.id.myrecordhead_item_help, "field 'myRecordHeadItemHelp'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
