/*
 * Connects the story score record list activity to its layout: the constructor finds four required
 * views in the given root view and stores them in the activity's bound fields, and unbind clears
 * those fields again.
 */
package com.lanbevex.main.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class StoryScoreRecordListActivity_ViewBinding implements Unbinder {
  private StoryScoreRecordListActivity target;

  public StoryScoreRecordListActivity_ViewBinding(StoryScoreRecordListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or of another type, naming the field in
    // the message.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.storyScoreRecordListPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.story_score_record_list_page_recyclerview, "field 'storyScoreRecordListPageRecyclerview'", RecyclerView.class);
    target.storyScoreRecordListPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.story_score_record_list_page_ptrFrame, "field 'storyScoreRecordListPagePtrFrame'", PtrClassicFrameLayout.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoryScoreRecordListActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.storyScoreRecordListPageRecyclerview = null;
    target.storyScoreRecordListPagePtrFrame = null;
    target.noDataLinearlayout = null;
  }
}
