/*
 * Binds the title TextView and container LinearLayout of a TitleViewHolder, the holder that is
 * also used for unknown view types, and clears them in unbind().
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryInformationAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private HomeStoryInformationAdapter.TitleViewHolder target;

  public HomeStoryInformationAdapter$TitleViewHolder_ViewBinding(
      HomeStoryInformationAdapter.TitleViewHolder target, View source) {
    this.target = target;

    // The adapter writes the story title into this field when the row's object is a
    // StoryInformationModel.
    target.comStoryInfoTitleItemTitleText = Utils.findRequiredViewAsType(source, R.id.com_story_info_title_item_title_text, "field 'comStoryInfoTitleItemTitleText'", TextView.class);
    target.comStoryInfoTitleItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.com_story_info_title_item_linearlayout, "field 'comStoryInfoTitleItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeStoryInformationAdapter.TitleViewHolder target = this.target;
    // unbind() is one-shot; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comStoryInfoTitleItemTitleText = null;
    target.comStoryInfoTitleItemLinearlayout = null;
  }
}
