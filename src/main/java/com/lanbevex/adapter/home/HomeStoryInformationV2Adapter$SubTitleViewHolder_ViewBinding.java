/*
 * Connects the title text and its enclosing layout in
 * HomeStoryInformationV2Adapter.SubTitleViewHolder when ButterKnife binds that holder, and unbind
 * drops both references again.
 */
package com.lanbevex.adapter.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanbevex.R;

public class HomeStoryInformationV2Adapter$SubTitleViewHolder_ViewBinding implements Unbinder {
   private HomeStoryInformationV2Adapter.SubTitleViewHolder target;

   public HomeStoryInformationV2Adapter$SubTitleViewHolder_ViewBinding(HomeStoryInformationV2Adapter.SubTitleViewHolder target, View view) {
      this.target = target;
      // Fails with an exception naming the field if the inflated layout lacks this id or holds
      // something other than a TextView there.
      target.comStoryInfoSubtitleItemTitleText = Utils.findRequiredViewAsType(view, R.id.com_story_info_subtitle_item_title_text, "field 'comStoryInfoSubtitleItemTitleText'", TextView.class);
      target.comStoryInfoSubtitleItemLinearlayout = Utils.findRequiredViewAsType(view, R.id.com_story_info_subtitle_item_linearlayout, "field 'comStoryInfoSubtitleItemLinearlayout'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      HomeStoryInformationV2Adapter.SubTitleViewHolder target = this.target;
      // Unbinding twice throws, because the first call set target to null.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.comStoryInfoSubtitleItemTitleText = null;
         target.comStoryInfoSubtitleItemLinearlayout = null;
      }
   }
}
