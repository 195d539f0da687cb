/*
 * Connects the six views of a StoryScoreRecordListAdapter.MSGViewHolder to its fields and
 * disconnects them. The constructor resolves each view by id inside the row view and writes it
 * into the holder. unbind first drops the held holder reference and then nulls every field, so
 * neither the binder nor the holder keeps the views alive. unbind works once; a second call
 * throws.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;

public class StoryScoreRecordListAdapter$MSGViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private StoryScoreRecordListAdapter.MSGViewHolder target;

  public StoryScoreRecordListAdapter$MSGViewHolder_ViewBinding(
      StoryScoreRecordListAdapter.MSGViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here instead of leaving the field null; the
    // label text appears in that error.
    target.scoreMsgItemImage = Utils.findRequiredViewAsType(source, R.id.score_msg_item_image, "field 'scoreMsgItemImage'", CircularImageView.class);
    target.scoreMsgItemUsername = Utils.findRequiredViewAsType(source, R.id.score_msg_item_username, "field 'scoreMsgItemUsername'", TextView.class);
    target.scoreMsgItemCreatedate = Utils.findRequiredViewAsType(source, R.id.score_msg_item_createdate, "field 'scoreMsgItemCreatedate'", TextView.class);
    target.scoreMsgItemContent = Utils.findRequiredViewAsType(source, R.id.score_msg_item_content, "field 'scoreMsgItemContent'", TextView.class);
    target.scoreMsgItemReport = Utils.findRequiredViewAsType(source, R.id.score_msg_item_report, "field 'scoreMsgItemReport'", TextView.class);
    target.scoreMsgItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.score_msg_item_linearlayout, "field 'scoreMsgItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoryScoreRecordListAdapter.MSGViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreMsgItemImage = null;
    target.scoreMsgItemUsername = null;
    target.scoreMsgItemCreatedate = null;
    target.scoreMsgItemContent = null;
    target.scoreMsgItemReport = null;
    target.scoreMsgItemLinearlayout = null;
  }
}
