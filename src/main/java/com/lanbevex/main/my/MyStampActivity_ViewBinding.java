/*
 * Connects MyStampActivity's five view fields to views in its content layout and clears them
 * again; ButterKnife.bind(this) in onCreate creates this binding, and unbind sets the same fields
 * back to null.
 */
package com.lanbevex.main.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyStampActivity_ViewBinding implements Unbinder {
  private MyStampActivity target;

  public MyStampActivity_ViewBinding(MyStampActivity target, View source) {
    this.target = target;

    // Each view is looked up by id under source and cast to the field's type;
    // findRequiredViewAsType throws if the view is absent or of another type, naming the field in
    // the message.
    target.myStampPageSlidingtablayout = Utils.findRequiredViewAsType(source, R.id.my_stamp_page_slidingtablayout, "field 'myStampPageSlidingtablayout'", SlidingTabLayout.class);
    target.myStampPageViewpager = Utils.findRequiredViewAsType(source, R.id.my_stamp_page_viewpager, "field 'myStampPageViewpager'", ViewPager.class);
    target.myStampPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_stamp_page_recyclerview, "field 'myStampPageRecyclerview'", RecyclerView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.myStampPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.my_stamp_page_ptr_frame, "field 'myStampPagePtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    MyStampActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myStampPageSlidingtablayout = null;
    target.myStampPageViewpager = null;
    target.myStampPageRecyclerview = null;
    target.noDataLinearlayout = null;
    target.myStampPagePtrFrame = null;
  }
}
