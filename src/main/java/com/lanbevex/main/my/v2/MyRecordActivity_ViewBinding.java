/*
 * Connects MyRecordActivity to its layout. The constructor looks up the title text, the record
 * list, the pull-to-refresh frame and the empty-state layout by ID and writes them into the
 * activity's fields. unbind nulls the same four fields after checking that it has not already run.
 */
package com.lanbevex.main.my.v2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyRecordActivity_ViewBinding implements Unbinder {
  private MyRecordActivity target;

  public MyRecordActivity_ViewBinding(MyRecordActivity target, View source) {
    this.target = target;

    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.myRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_record_page_recyclerview, "field 'myRecordPageRecyclerview'", RecyclerView.class);
    target.myRecordPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.my_record_page_ptr_frame, "field 'myRecordPagePtrFrame'", PtrClassicFrameLayout.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.noDataLinearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyRecordActivity target = this.target;
    // Clearing target first means a second unbind throws IllegalStateException instead of touching
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.myRecordPageRecyclerview = null;
    target.myRecordPagePtrFrame = null;
    target.noDataLinearlayout = null;
  }
}
