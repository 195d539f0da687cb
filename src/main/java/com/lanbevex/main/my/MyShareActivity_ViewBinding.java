/*
 * Connects MyShareActivity's four @BindView fields to views looked up by id under the given root,
 * failing when a view is missing or has the wrong type. unbind sets those fields back to null.
 */
package com.lanbevex.main.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyShareActivity_ViewBinding implements Unbinder {
  private MyShareActivity target;

  /**
   * This must run before the activity uses the fields. MyShareActivity reaches it through
   * ButterKnife.bind in onCreate, right after setContentView.
   */
  public MyShareActivity_ViewBinding(MyShareActivity target, View source) {
    this.target = target;

    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.mySharePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_share_page_recyclerview, "field 'mySharePageRecyclerview'", RecyclerView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.mySharePagePtrFrame = Utils.findRequiredViewAsType(source, R.id.my_share_page_ptr_frame, "field 'mySharePagePtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    MyShareActivity target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.mySharePageRecyclerview = null;
    target.noDataLinearlayout = null;
    target.mySharePagePtrFrame = null;
  }
}
