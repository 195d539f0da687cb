/*
 * Attaches the title text view and its container layout to
 * HomeStoryInformationV2Adapter.TitleViewHolder during ButterKnife binding. unbind releases both
 * views and clears target, so it can succeed only once.
 */
package com.lanbevex.adapter.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanbevex.R;

public class HomeStoryInformationV2Adapter$TitleViewHolder_ViewBinding implements Unbinder {
   private HomeStoryInformationV2Adapter.TitleViewHolder target;

   public HomeStoryInformationV2Adapter$TitleViewHolder_ViewBinding(HomeStoryInformationV2Adapter.TitleViewHolder target, View view) {
      this.target = target;
      // Both lookups search the holder's item view; a missing id or a wrong widget class aborts
      // binding with an exception quoting the field.
      target.comStoryInfoTitleItemTitleText = Utils.findRequiredViewAsType(view, R.id.com_story_info_title_item_title_text, "field 'comStoryInfoTitleItemTitleText'", TextView.class);
      target.comStoryInfoTitleItemLinearlayout = Utils.findRequiredViewAsType(view, R.id.com_story_info_title_item_linearlayout, "field 'comStoryInfoTitleItemLinearlayout'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      HomeStoryInformationV2Adapter.TitleViewHolder target = this.target;
      // A null target means unbind has already run.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.comStoryInfoTitleItemTitleText = null;
         target.comStoryInfoTitleItemLinearlayout = null;
      }
   }
}
