package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;

/**
 * Binds each body-row field to its view in the inflated layout. Every view is required, so a
 * missing id or a wrong view class throws while the row is being created.
 */
public class StoreScoreRecordListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private StoreScoreRecordListAdapter.BodyViewHolder target;

  public StoreScoreRecordListAdapter$BodyViewHolder_ViewBinding(StoreScoreRecordListAdapter.BodyViewHolder paramBodyViewHolder, View paramView) {
    this.target = paramBodyViewHolder;
    paramBodyViewHolder.storyScoreRecordListAdapterItemImage = ((CircularImageView)Utils.findRequiredViewAsType(paramView, R.id.storyScoreRecordListAdapterItemImage, "field 'storyScoreRecordListAdapterItemImage'", CircularImageView.class));
    paramBodyViewHolder.storyScoreRecordListAdapterItemUsername = ((TextView)Utils.findRequiredViewAsType(paramView, R.id.storyScoreRecordListAdapterItemUsername, "field 'storyScoreRecordListAdapterItemUsername'", TextView.class));
    paramBodyViewHolder.storyScoreRecordListAdapterItemCreatedate = ((TextView)Utils.findRequiredViewAsType(paramView, R.id.storyScoreRecordListAdapterItemCreatedate, "field 'storyScoreRecordListAdapterItemCreatedate'", TextView.class));
    paramBodyViewHolder.storyScoreRecordListAdapterItemRatingBar = ((RatingBar)Utils.findRequiredViewAsType(paramView, R.id.storyScoreRecordListAdapterItemRatingBar, "field 'storyScoreRecordListAdapterItemRatingBar'", RatingBar.class));
    paramBodyViewHolder.storyScoreRecordListAdapterItemContent = ((TextView)Utils.findRequiredViewAsType(paramView, R.id.storyScoreRecordListAdapterItemContent, "field 'storyScoreRecordListAdapterItemContent'", TextView.class));
    paramBodyViewHolder.storyScoreRecordListAdapterItemReport = ((TextView)Utils.findRequiredViewAsType(paramView, R.id.storyScoreRecordListAdapterItemReport, "field 'storyScoreRecordListAdapterItemReport'", TextView.class));
    paramBodyViewHolder.storyScoreRecordListAdapterItemLayout = ((LinearLayout)Utils.findRequiredViewAsType(paramView, R.id.storyScoreRecordListAdapterItemLayout, "field 'storyScoreRecordListAdapterItemLayout'", LinearLayout.class));
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws. Clearing the target first makes any later call fail
    // fast.
    StoreScoreRecordListAdapter.BodyViewHolder localBodyViewHolder = this.target;
    if (localBodyViewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    // The field references are cleared so the holder no longer keeps the views alive after
    // unbinding.
    localBodyViewHolder.storyScoreRecordListAdapterItemImage = null;
    localBodyViewHolder.storyScoreRecordListAdapterItemUsername = null;
    localBodyViewHolder.storyScoreRecordListAdapterItemCreatedate = null;
    localBodyViewHolder.storyScoreRecordListAdapterItemRatingBar = null;
    localBodyViewHolder.storyScoreRecordListAdapterItemContent = null;
    localBodyViewHolder.storyScoreRecordListAdapterItemReport = null;
    localBodyViewHolder.storyScoreRecordListAdapterItemLayout = null;
  }
}
