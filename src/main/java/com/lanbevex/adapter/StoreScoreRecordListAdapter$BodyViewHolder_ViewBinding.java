/*
 * Binds each view field of a StoreScoreRecordListAdapter body row holder to a view found by id
 * under the row's root, and clears those fields on request. The constructor looks up every id with
 * a type check, so a missing id or a view of another type fails when the binding is built rather
 * than when the holder is first used. unbind releases the holder and every field it set, and it
 * may run only once per binding.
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

public class StoreScoreRecordListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private StoreScoreRecordListAdapter.BodyViewHolder target;

  public StoreScoreRecordListAdapter$BodyViewHolder_ViewBinding(StoreScoreRecordListAdapter.BodyViewHolder target, View source) {
    this.target = target;
    target.storyScoreRecordListAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.storyScoreRecordListAdapterItemImage, "field 'storyScoreRecordListAdapterItemImage'", CircularImageView.class);
    target.storyScoreRecordListAdapterItemUsername = Utils.findRequiredViewAsType(source, R.id.storyScoreRecordListAdapterItemUsername, "field 'storyScoreRecordListAdapterItemUsername'", TextView.class);
    target.storyScoreRecordListAdapterItemCreatedate = Utils.findRequiredViewAsType(source, R.id.storyScoreRecordListAdapterItemCreatedate, "field 'storyScoreRecordListAdapterItemCreatedate'", TextView.class);
    target.storyScoreRecordListAdapterItemRatingBar = Utils.findRequiredViewAsType(source, R.id.storyScoreRecordListAdapterItemRatingBar, "field 'storyScoreRecordListAdapterItemRatingBar'", RatingBar.class);
    target.storyScoreRecordListAdapterItemContent = Utils.findRequiredViewAsType(source, R.id.storyScoreRecordListAdapterItemContent, "field 'storyScoreRecordListAdapterItemContent'", TextView.class);
    target.storyScoreRecordListAdapterItemReport = Utils.findRequiredViewAsType(source, R.id.storyScoreRecordListAdapterItemReport, "field 'storyScoreRecordListAdapterItemReport'", TextView.class);
    target.storyScoreRecordListAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.storyScoreRecordListAdapterItemLayout, "field 'storyScoreRecordListAdapterItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the holder's fields can still be nulled after the member
    // reference is reset below.
    StoreScoreRecordListAdapter.BodyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so the binding is marked spent; any later unbind hits the
    // exception above.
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
