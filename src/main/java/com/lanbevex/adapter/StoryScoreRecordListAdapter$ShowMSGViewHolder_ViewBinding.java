/*
 * Ties the one text view of a StoryScoreRecordListAdapter.ShowMSGViewHolder to its field on
 * construction and clears it in unbind. unbind refuses a second call by checking whether the held
 * holder is already null.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoryScoreRecordListAdapter$ShowMSGViewHolder_ViewBinding implements Unbinder {
  private StoryScoreRecordListAdapter.ShowMSGViewHolder target;

  public StoryScoreRecordListAdapter$ShowMSGViewHolder_ViewBinding(
      StoryScoreRecordListAdapter.ShowMSGViewHolder target, View source) {
    this.target = target;

    // Throws if the id is not found under source or the view is not a TextView.
    target.scoreShowmsgItemText = Utils.findRequiredViewAsType(source, R.id.score_showmsg_item_text, "field 'scoreShowmsgItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    StoryScoreRecordListAdapter.ShowMSGViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreShowmsgItemText = null;
  }
}
