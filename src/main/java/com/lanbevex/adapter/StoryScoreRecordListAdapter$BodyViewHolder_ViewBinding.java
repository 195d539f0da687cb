/*
 * Fills the seven view fields of a StoryScoreRecordListAdapter.BodyViewHolder from a row view and
 * clears them again later. The constructor looks up each view by its resource id under the given
 * source view and stores it straight into the holder's fields, and unbind releases them. The
 * instance keeps the holder it filled so that unbind can reach it. unbind may be called only once.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;

public class StoryScoreRecordListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private StoryScoreRecordListAdapter.BodyViewHolder target;

  public StoryScoreRecordListAdapter$BodyViewHolder_ViewBinding(StoryScoreRecordListAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws instead of returning null when the id is absent under source or the view
    // has another type; the quoted field text names the field in that error.
    target.storyScoreRecordListAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.story_score_record_list_adapter_item_image, "field 'storyScoreRecordListAdapterItemImage'", CircularImageView.class);
    target.storyScoreRecordListAdapterItemUsername = Utils.findRequiredViewAsType(source, R.id.story_score_record_list_adapter_item_username, "field 'storyScoreRecordListAdapterItemUsername'", TextView.class);
    target.storyScoreRecordListAdapterItemCreatedate = Utils.findRequiredViewAsType(source, R.id.story_score_record_list_adapter_item_createdate, "field 'storyScoreRecordListAdapterItemCreatedate'", TextView.class);
    target.storyScoreRecordListAdapterItemRatingBar = Utils.findRequiredViewAsType(source, R.id.story_score_record_list_adapter_item_ratingbar, "field 'storyScoreRecordListAdapterItemRatingBar'", RatingBar.class);
    target.storyScoreRecordListAdapterItemContent = Utils.findRequiredViewAsType(source, R.id.story_score_record_list_adapter_item_content, "field 'storyScoreRecordListAdapterItemContent'", TextView.class);
    target.storyScoreRecordListAdapterItemReport = Utils.findRequiredViewAsType(source, R.id.story_score_record_list_adapter_item_report, "field 'storyScoreRecordListAdapterItemReport'", TextView.class);
    target.storyScoreRecordListAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.story_score_record_list_adapter_item_layout, "field 'storyScoreRecordListAdapterItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoryScoreRecordListAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind fails the check above.
    this.target = null;

    target.storyScoreRecordListAdapterItemImage = null;
    target.storyScoreRecordListAdapterItemUsername = null;
    target.storyScoreRecordListAdapterItemCreatedate = null;
    target.storyScoreRecordListAdapterItemRatingBar = null;
    target.storyScoreRecordListAdapterItemContent = null;
    target.storyScoreRecordListAdapterItemReport = null;
    target.storyScoreRecordListAdapterItemLayout = null;
  }
}
