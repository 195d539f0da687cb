/*
 * Binds the sixteen views of HomeStoryInformationV2Adapter.TopButtonViewHolder when ButterKnife
 * binds that holder, and sets them to null in unbind. The views are a store name and a store
 * button, then four groups (score, punch, like and attention), plus one outer layout. Each group
 * has a button, a count text and a wrapping LinearLayout, and the score group also has a
 * ComScoreTextBtn. The constructor writes straight into the holder's fields and unbind clears the
 * same set, so a field added to one list must be added to the other.
 */
package com.lanbevex.adapter.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.ComScoreTextBtn;

public class HomeStoryInformationV2Adapter$TopButtonViewHolder_ViewBinding implements Unbinder {
   private HomeStoryInformationV2Adapter.TopButtonViewHolder target;

   public HomeStoryInformationV2Adapter$TopButtonViewHolder_ViewBinding(HomeStoryInformationV2Adapter.TopButtonViewHolder target, View view) {
      this.target = target;
      // Every lookup runs against the holder's item view; a missing id, or a widget of another
      // class, ends binding with an exception whose message quotes the field string.
      target.comStoryInfoTopButtonItemStorename = Utils.findRequiredViewAsType(view, R.id.com_story_info_top_button_item_storename, "field 'comStoryInfoTopButtonItemStorename'", TextView.class);
      target.comStoryInfoTopButtonItemStoreBtn = Utils.findRequiredViewAsType(view, R.id.com_story_info_top_button_item_store_btn, "field 'comStoryInfoTopButtonItemStoreBtn'", TextView.class);
      // Requested as the app's ComScoreTextBtn class, so the layout must declare that widget at
      // this id, not a plain TextView.
      target.comStoryInfoTopButtonItemScoreTextbtn = Utils.findRequiredViewAsType(view, R.id.com_story_info_top_button_item_score_textbtn, "field 'comStoryInfoTopButtonItemScoreTextbtn'", ComScoreTextBtn.class);
      target.comStoryInfoTopButtonItemScoreBtn = Utils.findRequiredViewAsType(view, R.id.com_story_info_top_button_item_score_btn, "field 'comStoryInfoTopButtonItemScoreBtn'", TextView.class);
      target.comStoryInfoTopButtonItemScores = Utils.findRequiredViewAsType(view, R.id.com_story_info_top_button_item_scores, "field 'comStoryInfoTopButtonItemScores'", TextView.class);
      target.comStoryInfoTopButtonItemScoreLinearlayout = Utils.findRequiredViewAsType(view, R.id.com_story_info_top_button_item_score_linearlayout, "field 'comStoryInfoTopButtonItemScoreLinearlayout'", LinearLayout.class);
      target.comStoryInfoTopButtonItemPunchBtn = Utils.findRequiredViewAsType(view, R.id.com_story_info_top_button_item_punch_btn, "field 'comStoryInfoTopButtonItemPunchBtn'", TextView.class);
      // The count text views here and in the like and attention groups sit next to their buttons;
      // each is a separate id, so the layout must define all three views for every group.
      target.comStoryInfoTopButtonItemPunchs = Utils.findRequiredViewAsType(view, R.id.com_story_info_top_button_item_punchs, "field 'comStoryInfoTopButtonItemPunchs'", TextView.class);
      target.comStoryInfoTopButtonItemPunchLinearlayout = Utils.findRequiredViewAsType(view, R.id.com_story_info_top_button_item_punch_linearlayout, "field 'comStoryInfoTopButtonItemPunchLinearlayout'", LinearLayout.class);
      target.comStoryInfoTopButtonItemLikeBtn = Utils.findRequiredViewAsType(view, R.id.com_story_info_top_button_item_like_btn, "field 'comStoryInfoTopButtonItemLikeBtn'", TextView.class);
      target.comStoryInfoTopButtonItemLikes = Utils.findRequiredViewAsType(view, R.id.com_story_info_top_button_item_likes, "field 'comStoryInfoTopButtonItemLikes'", TextView.class);
      target.comStoryInfoTopButtonItemLikeLinearlayout = Utils.findRequiredViewAsType(view, R.id.com_story_info_top_button_item_like_linearlayout, "field 'comStoryInfoTopButtonItemLikeLinearlayout'", LinearLayout.class);
      target.comStoryInfoTopButtonItemAttentionCompanyBtn = Utils.findRequiredViewAsType(view, R.id.com_story_info_top_button_item_attention_company_btn, "field 'comStoryInfoTopButtonItemAttentionCompanyBtn'", TextView.class);
      target.comStoryInfoTopButtonItemAttentions = Utils.findRequiredViewAsType(view, R.id.com_story_info_top_button_item_attentions, "field 'comStoryInfoTopButtonItemAttentions'", TextView.class);
      target.comStoryInfoTopButtonItemAttentionCompanyLinearlayout = Utils.findRequiredViewAsType(view, R.id.com_story_info_top_button_item_attention_company_linearlayout, "field 'comStoryInfoTopButtonItemAttentionCompanyLinearlayout'", LinearLayout.class);
      // The outer LinearLayout that wraps the whole row is looked up last; like the others, it
      // must exist or binding fails.
      target.comStoryInfoTopButtonItemLinearlayout = Utils.findRequiredViewAsType(view, R.id.com_story_info_top_button_item_linearlayout, "field 'comStoryInfoTopButtonItemLinearlayout'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      HomeStoryInformationV2Adapter.TopButtonViewHolder target = this.target;
      // A second unbind sees a null target and throws IllegalStateException, so the owner must
      // call it once per binding.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // target is cleared before the fields, which makes this object unusable, while the local
         // copy is still used to release the sixteen views so the holder no longer pins them.
         this.target = null;
         target.comStoryInfoTopButtonItemStorename = null;
         target.comStoryInfoTopButtonItemStoreBtn = null;
         target.comStoryInfoTopButtonItemScoreTextbtn = null;
         target.comStoryInfoTopButtonItemScoreBtn = null;
         target.comStoryInfoTopButtonItemScores = null;
         target.comStoryInfoTopButtonItemScoreLinearlayout = null;
         target.comStoryInfoTopButtonItemPunchBtn = null;
         target.comStoryInfoTopButtonItemPunchs = null;
         target.comStoryInfoTopButtonItemPunchLinearlayout = null;
         target.comStoryInfoTopButtonItemLikeBtn = null;
         target.comStoryInfoTopButtonItemLikes = null;
         target.comStoryInfoTopButtonItemLikeLinearlayout = null;
         target.comStoryInfoTopButtonItemAttentionCompanyBtn = null;
         target.comStoryInfoTopButtonItemAttentions = null;
         target.comStoryInfoTopButtonItemAttentionCompanyLinearlayout = null;
         target.comStoryInfoTopButtonItemLinearlayout = null;
      }
   }
}
