/*
 * Fills each view field of a message row holder from views found by id under the row's root,
 * checking each view's type so an absent or mistyped id fails at construction. unbind can run
 * once: it drops the holder reference, then nulls every field it set, so any later unbind call
 * throws IllegalStateException.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;

public class StoreScoreRecordListAdapter$MSGViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private StoreScoreRecordListAdapter.MSGViewHolder target;

  public StoreScoreRecordListAdapter$MSGViewHolder_ViewBinding(StoreScoreRecordListAdapter.MSGViewHolder target, View source) {
    this.target = target;
    target.scoreMsgItemImage = Utils.findRequiredViewAsType(source, R.id.scoreMsgItemImage, "field 'scoreMsgItemImage'", CircularImageView.class);
    target.scoreMsgItemUsername = Utils.findRequiredViewAsType(source, R.id.scoreMsgItemUsername, "field 'scoreMsgItemUsername'", TextView.class);
    target.scoreMsgItemCreatedate = Utils.findRequiredViewAsType(source, R.id.scoreMsgItemCreatedate, "field 'scoreMsgItemCreatedate'", TextView.class);
    target.scoreMsgItemContent = Utils.findRequiredViewAsType(source, R.id.scoreMsgItemContent, "field 'scoreMsgItemContent'", TextView.class);
    target.scoreMsgItemReport = Utils.findRequiredViewAsType(source, R.id.scoreMsgItemReport, "field 'scoreMsgItemReport'", TextView.class);
    target.scoreMsgItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.scoreMsgItemLinearlayout, "field 'scoreMsgItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreScoreRecordListAdapter.MSGViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Reset before the fields are cleared so the null check above rejects repeat calls.
    this.target = null;
    target.scoreMsgItemImage = null;
    target.scoreMsgItemUsername = null;
    target.scoreMsgItemCreatedate = null;
    target.scoreMsgItemContent = null;
    target.scoreMsgItemReport = null;
    target.scoreMsgItemLinearlayout = null;
  }
}
