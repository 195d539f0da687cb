/*
 * Binds the eight views of a story card into a StoryViewHolder: main image, a second ImageView
 * under a home_storylist id, title, content, company picture, company name, reach text and the
 * reach container. The constructor resolves each view by id with a type check, and unbind()
 * refuses a second call and then nulls the same eight fields.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryInformationAdapter$StoryViewHolder_ViewBinding implements Unbinder {
  private HomeStoryInformationAdapter.StoryViewHolder target;

  public HomeStoryInformationAdapter$StoryViewHolder_ViewBinding(
      HomeStoryInformationAdapter.StoryViewHolder target, View source) {
    this.target = target;

    target.comStoryInfoStoryItemImage = Utils.findRequiredViewAsType(source, R.id.com_story_info_story_item_image, "field 'comStoryInfoStoryItemImage'", ImageView.class);
    // This id comes from the home_storylist naming set rather than com_story_info like its
    // neighbours, so the card's layout must contain that id for binding to succeed.
    target.homeStorylistAdapterItemFbimage = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_fbimage, "field 'homeStorylistAdapterItemFbimage'", ImageView.class);
    target.comStoryInfoStoryItemTitle = Utils.findRequiredViewAsType(source, R.id.com_story_info_story_item_title, "field 'comStoryInfoStoryItemTitle'", TextView.class);
    target.comStoryInfoStoryItemContent = Utils.findRequiredViewAsType(source, R.id.com_story_info_story_item_content, "field 'comStoryInfoStoryItemContent'", TextView.class);
    target.comStoryInfoStoryItemPersonImage = Utils.findRequiredViewAsType(source, R.id.com_story_info_story_item_person_image, "field 'comStoryInfoStoryItemPersonImage'", ImageView.class);
    target.comStoryInfoStoryItemCompany = Utils.findRequiredViewAsType(source, R.id.com_story_info_story_item_company, "field 'comStoryInfoStoryItemCompany'", TextView.class);
    target.comStoryInfoStoryItemReach = Utils.findRequiredViewAsType(source, R.id.com_story_info_story_item_reach, "field 'comStoryInfoStoryItemReach'", TextView.class);
    // The reach container is what the adapter shows or hides by the IsShowReach flag, while the
    // reach text is set separately.
    target.comStoryInfoStoryItemReachLinearlayout = Utils.findRequiredViewAsType(source, R.id.com_story_info_story_item_reach_linearlayout, "field 'comStoryInfoStoryItemReachLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeStoryInformationAdapter.StoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on, any further unbind() throws.
    this.target = null;

    target.comStoryInfoStoryItemImage = null;
    target.homeStorylistAdapterItemFbimage = null;
    target.comStoryInfoStoryItemTitle = null;
    target.comStoryInfoStoryItemContent = null;
    target.comStoryInfoStoryItemPersonImage = null;
    target.comStoryInfoStoryItemCompany = null;
    target.comStoryInfoStoryItemReach = null;
    target.comStoryInfoStoryItemReachLinearlayout = null;
  }
}
