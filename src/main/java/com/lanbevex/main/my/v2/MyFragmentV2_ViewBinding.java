/*
 * Connects MyFragmentV2 to its layout: the constructor finds the required RecyclerView inside the
 * source view and stores it in the fragment's field, and unbind clears that field and may run only
 * once.
 */
package com.lanbevex.main.my.v2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyFragmentV2_ViewBinding implements Unbinder {
  private MyFragmentV2 target;

  public MyFragmentV2_ViewBinding(MyFragmentV2 target, View source) {
    this.target = target;

    target.myFragmentv2Recyclerview = Utils.findRequiredViewAsType(source, R.id.my_fragmentv2_recyclerview, "field 'myFragmentv2Recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFragmentv2Recyclerview = null;
  }
}
