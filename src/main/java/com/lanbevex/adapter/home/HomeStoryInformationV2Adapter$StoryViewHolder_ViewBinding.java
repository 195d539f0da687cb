/*
 * Wires the nine views of HomeStoryInformationV2Adapter.StoryViewHolder to their ids when
 * ButterKnife binds the holder, and releases them again in unbind. The constructor writes straight
 * into the holder's fields, so those fields cannot be private. unbind clears the same nine fields,
 * leaving the holder with no view references, and it may run only once per binding.
 */
package com.lanbevex.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanbevex.R;

public class HomeStoryInformationV2Adapter$StoryViewHolder_ViewBinding implements Unbinder {
   private HomeStoryInformationV2Adapter.StoryViewHolder target;

   public HomeStoryInformationV2Adapter$StoryViewHolder_ViewBinding(HomeStoryInformationV2Adapter.StoryViewHolder target, View view) {
      this.target = target;
      // Each lookup searches the item view; a missing id, or a view of another class, stops
      // binding with an exception whose message quotes the field string, so the layout must keep
      // every one of these ids with the matching widget type.
      target.comStoryInfoStoryItemImage = Utils.findRequiredViewAsType(view, R.id.com_story_info_story_item_image, "field 'comStoryInfoStoryItemImage'", ImageView.class);
      target.comStoryInfoStoryItemYoutubePlayLayout = Utils.findRequiredViewAsType(view, R.id.com_story_info_story_item_youtube_play_layout, "field 'comStoryInfoStoryItemYoutubePlayLayout'", LinearLayout.class);
      target.comStoryInfoStoryItemTitle = Utils.findRequiredViewAsType(view, R.id.com_story_info_story_item_title, "field 'comStoryInfoStoryItemTitle'", TextView.class);
      target.comStoryInfoStoryItemContent = Utils.findRequiredViewAsType(view, R.id.com_story_info_story_item_content, "field 'comStoryInfoStoryItemContent'", TextView.class);
      target.comStoryInfoStoryItemPersonImage = Utils.findRequiredViewAsType(view, R.id.com_story_info_story_item_person_image, "field 'comStoryInfoStoryItemPersonImage'", ImageView.class);
      target.comStoryInfoStoryItemCompany = Utils.findRequiredViewAsType(view, R.id.com_story_info_story_item_company, "field 'comStoryInfoStoryItemCompany'", TextView.class);
      target.comStoryInfoStoryItemReach = Utils.findRequiredViewAsType(view, R.id.com_story_info_story_item_reach, "field 'comStoryInfoStoryItemReach'", TextView.class);
      target.comStoryInfoStoryItemReachLinearlayout = Utils.findRequiredViewAsType(view, R.id.com_story_info_story_item_reach_linearlayout, "field 'comStoryInfoStoryItemReachLinearlayout'", LinearLayout.class);
      target.comStoryInfoStoryItemLinearlayout = Utils.findRequiredViewAsType(view, R.id.com_story_info_story_item_linearlayout, "field 'comStoryInfoStoryItemLinearlayout'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      HomeStoryInformationV2Adapter.StoryViewHolder target = this.target;
      // The null check makes a repeated unbind fail loudly instead of passing silently; target is
      // cleared before the fields so this binding cannot be reused.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.comStoryInfoStoryItemImage = null;
         target.comStoryInfoStoryItemYoutubePlayLayout = null;
         target.comStoryInfoStoryItemTitle = null;
         target.comStoryInfoStoryItemContent = null;
         target.comStoryInfoStoryItemPersonImage = null;
         target.comStoryInfoStoryItemCompany = null;
         target.comStoryInfoStoryItemReach = null;
         target.comStoryInfoStoryItemReachLinearlayout = null;
         target.comStoryInfoStoryItemLinearlayout = null;
      }
   }
}
