/*
 * Sets and clears the tip TextView of a MessageBottomViewHolder; the constructor fails if the row
 * lacks it, and unbind() fails if it has already run.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryInformationAdapter$MessageBottomViewHolder_ViewBinding implements Unbinder {
  private HomeStoryInformationAdapter.MessageBottomViewHolder target;

  public HomeStoryInformationAdapter$MessageBottomViewHolder_ViewBinding(
      HomeStoryInformationAdapter.MessageBottomViewHolder target, View source) {
    this.target = target;

    // The adapter later writes the formatted score count tip into this field.
    target.comStoryInfoMessageBottomItemTip = Utils.findRequiredViewAsType(source, R.id.com_story_info_message_bottom_item_tip, "field 'comStoryInfoMessageBottomItemTip'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeStoryInformationAdapter.MessageBottomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgetting the holder marks this binding as spent.
    this.target = null;

    target.comStoryInfoMessageBottomItemTip = null;
  }
}
