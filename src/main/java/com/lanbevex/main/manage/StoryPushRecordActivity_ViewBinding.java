/*
 * Connects the activity's four annotated view fields to the inflated layout. The constructor looks
 * up each view by ID in the source view and assigns it, failing if the view is missing or of
 * another type. unbind sets the fields back to null.
 */
package com.lanbevex.main.manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class StoryPushRecordActivity_ViewBinding implements Unbinder {
  private StoryPushRecordActivity target;

  @UiThread
  public StoryPushRecordActivity_ViewBinding(StoryPushRecordActivity target, View source) {
    this.target = target;

    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.commonTitle_textview, "field 'commonTitleTextview'", TextView.class);
    target.storyPushRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.storyPushRecordPage_recyclerview, "field 'storyPushRecordPageRecyclerview'", RecyclerView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.noData_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.storyPushRecordPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.storyPushRecordPage_ptrFrame, "field 'storyPushRecordPagePtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryPushRecordActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.storyPushRecordPageRecyclerview = null;
    target.noDataLinearlayout = null;
    target.storyPushRecordPagePtrFrame = null;
  }
}
