/*
 * Binds the views of one body row to the fields of a StoryPushRecordListAdapter.BodyViewHolder and
 * later releases them, using ButterKnife's Unbinder contract. The constructor looks up each view
 * under `source` by resource id, checks its type and stores it in the matching holder field.
 * unbind() clears those same fields and drops the holder, and it may run only once per binding.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoryPushRecordListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind(); null means the bindings were already cleared.
   */
  private StoryPushRecordListAdapter.BodyViewHolder target;

  public StoryPushRecordListAdapter$BodyViewHolder_ViewBinding(StoryPushRecordListAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field given in the quoted text when the
    // id is missing from the row layout or the view has another type, so the layout and the holder
    // fields must stay in step.
    target.storyPushRecordListAdapterItemCompanyImage = Utils.findRequiredViewAsType(source, R.id.story_push_record_list_adapter_item_companyImage, "field 'storyPushRecordListAdapterItemCompanyImage'", ImageView.class);
    target.storyPushRecordListAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.story_push_record_list_adapter_item_title, "field 'storyPushRecordListAdapterItemTitle'", TextView.class);
    target.storyPushRecordListAdapterItemTime = Utils.findRequiredViewAsType(source, R.id.story_push_record_list_adapter_item_time, "field 'storyPushRecordListAdapterItemTime'", TextView.class);
    target.storyPushRecordListAdapterItemFbimage = Utils.findRequiredViewAsType(source, R.id.story_push_record_list_adapter_item_fbimage, "field 'storyPushRecordListAdapterItemFbimage'", ImageView.class);
    target.storyPushRecordListAdapterItemFbimagelayout = Utils.findRequiredViewAsType(source, R.id.story_push_record_list_adapter_item_fbimagelayout, "field 'storyPushRecordListAdapterItemFbimagelayout'", LinearLayout.class);
    target.comStoryInfoStoryItemYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.com_story_info_story_item_youtube_play_layout, "field 'comStoryInfoStoryItemYoutubePlayLayout'", LinearLayout.class);
    target.storyPushRecordListAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.story_push_record_list_adapter_item_linearlayout, "field 'storyPushRecordListAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoryPushRecordListAdapter.BodyViewHolder target = this.target;
    // A second unbind() on the same binding ends here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call meets the null guard above.
    this.target = null;

    // Each field set in the constructor is nulled here; a field added there needs a matching line
    // in this block.
    target.storyPushRecordListAdapterItemCompanyImage = null;
    target.storyPushRecordListAdapterItemTitle = null;
    target.storyPushRecordListAdapterItemTime = null;
    target.storyPushRecordListAdapterItemFbimage = null;
    target.storyPushRecordListAdapterItemFbimagelayout = null;
    target.comStoryInfoStoryItemYoutubePlayLayout = null;
    target.storyPushRecordListAdapterItemLinearlayout = null;
  }
}
