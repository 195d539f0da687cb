/*
 * Connects MyStampGetFragment's three view fields to views in its layout and clears them again;
 * ButterKnife.bind(this, view) in onCreateView creates this binding.
 */
package com.lanbevex.main.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyStampGetFragment_ViewBinding implements Unbinder {
  private MyStampGetFragment target;

  public MyStampGetFragment_ViewBinding(MyStampGetFragment target, View source) {
    this.target = target;

    // Each view is looked up by id under source; findRequiredViewAsType throws if it is absent or
    // of another type.
    target.myStampGetFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_stamp_get_fragment_recyclerview, "field 'myStampGetFragmentRecyclerview'", RecyclerView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.myStampGetFragmentPtrFrame = Utils.findRequiredViewAsType(source, R.id.my_stamp_get_fragment_ptr_frame, "field 'myStampGetFragmentPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    MyStampGetFragment target = this.target;
    // A second unbind throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myStampGetFragmentRecyclerview = null;
    target.noDataLinearlayout = null;
    target.myStampGetFragmentPtrFrame = null;
  }
}
