/*
 * Binds the title TextView and container LinearLayout of a SubTitleViewHolder from its row view,
 * and sets both back to null in unbind().
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryInformationAdapter$SubTitleViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are assigned here; cleared to null by unbind().
   */
  private HomeStoryInformationAdapter.SubTitleViewHolder target;

  public HomeStoryInformationAdapter$SubTitleViewHolder_ViewBinding(
      HomeStoryInformationAdapter.SubTitleViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw IllegalStateException with the
    // quoted field description in the message.
    target.comStoryInfoSubtitleItemTitleText = Utils.findRequiredViewAsType(source, R.id.com_story_info_subtitle_item_title_text, "field 'comStoryInfoSubtitleItemTitleText'", TextView.class);
    target.comStoryInfoSubtitleItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.com_story_info_subtitle_item_linearlayout, "field 'comStoryInfoSubtitleItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeStoryInformationAdapter.SubTitleViewHolder target = this.target;
    // Guards against a second unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comStoryInfoSubtitleItemTitleText = null;
    target.comStoryInfoSubtitleItemLinearlayout = null;
  }
}
