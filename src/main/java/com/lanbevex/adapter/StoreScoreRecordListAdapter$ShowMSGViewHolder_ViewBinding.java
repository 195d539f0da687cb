/*
 * Attaches the single text view of the row that shows the message count, found by id under the
 * row's root with a type check. It releases that view in unbind, which throws if the binding was
 * already cleared.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanbevex.R;

public class StoreScoreRecordListAdapter$ShowMSGViewHolder_ViewBinding implements Unbinder {
  private StoreScoreRecordListAdapter.ShowMSGViewHolder target;

  public StoreScoreRecordListAdapter$ShowMSGViewHolder_ViewBinding(StoreScoreRecordListAdapter.ShowMSGViewHolder target, View source) {
    this.target = target;
    target.scoreShowmsgItemText = Utils.findRequiredViewAsType(source, R.id.scoreShowmsgItemText, "field 'scoreShowmsgItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreScoreRecordListAdapter.ShowMSGViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.scoreShowmsgItemText = null;
  }
}
