/*
 * Binds the sixteen views of the story's action bar into a TopButtonViewHolder: the store name and
 * store button, four groups (score, punch, like, attention company) that each have a button, a
 * count text and a LinearLayout container, the score group's extra ComScoreTextBtn, and the outer
 * container. The constructor resolves every view by id with a required type check, so an id
 * missing from the row or carrying the wrong widget type fails at bind time with
 * IllegalStateException. unbind() refuses a second call and then nulls all sixteen fields.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.ComScoreTextBtn;

public class HomeStoryInformationAdapter$TopButtonViewHolder_ViewBinding implements Unbinder {
  private HomeStoryInformationAdapter.TopButtonViewHolder target;

  public HomeStoryInformationAdapter$TopButtonViewHolder_ViewBinding(
      HomeStoryInformationAdapter.TopButtonViewHolder target, View source) {
    // The holder is remembered so unbind() can clear its fields later.
    this.target = target;

    // The adapter fills the store name with a size span and tags the store button with the row
    // position for the Store action.
    target.comStoryInfoTopButtonItemStorename = Utils.findRequiredViewAsType(source, R.id.com_story_info_top_button_item_storename, "field 'comStoryInfoTopButtonItemStorename'", TextView.class);
    target.comStoryInfoTopButtonItemStoreBtn = Utils.findRequiredViewAsType(source, R.id.com_story_info_top_button_item_store_btn, "field 'comStoryInfoTopButtonItemStoreBtn'", TextView.class);
    // The score text button is the project's ComScoreTextBtn; the adapter reaches its rating bar
    // and value text through getRatingBar() and getValue() on this field.
    target.comStoryInfoTopButtonItemScoreTextbtn = Utils.findRequiredViewAsType(source, R.id.com_story_info_top_button_item_score_textbtn, "field 'comStoryInfoTopButtonItemScoreTextbtn'", ComScoreTextBtn.class);
    target.comStoryInfoTopButtonItemScoreBtn = Utils.findRequiredViewAsType(source, R.id.com_story_info_top_button_item_score_btn, "field 'comStoryInfoTopButtonItemScoreBtn'", TextView.class);
    // The count texts (scores, punchs, likes, attentions) receive counts in parentheses, while the
    // matching linearlayout containers carry the click listeners and position tags.
    target.comStoryInfoTopButtonItemScores = Utils.findRequiredViewAsType(source, R.id.com_story_info_top_button_item_scores, "field 'comStoryInfoTopButtonItemScores'", TextView.class);
    target.comStoryInfoTopButtonItemScoreLinearlayout = Utils.findRequiredViewAsType(source, R.id.com_story_info_top_button_item_score_linearlayout, "field 'comStoryInfoTopButtonItemScoreLinearlayout'", LinearLayout.class);
    target.comStoryInfoTopButtonItemPunchBtn = Utils.findRequiredViewAsType(source, R.id.com_story_info_top_button_item_punch_btn, "field 'comStoryInfoTopButtonItemPunchBtn'", TextView.class);
    target.comStoryInfoTopButtonItemPunchs = Utils.findRequiredViewAsType(source, R.id.com_story_info_top_button_item_punchs, "field 'comStoryInfoTopButtonItemPunchs'", TextView.class);
    target.comStoryInfoTopButtonItemPunchLinearlayout = Utils.findRequiredViewAsType(source, R.id.com_story_info_top_button_item_punch_linearlayout, "field 'comStoryInfoTopButtonItemPunchLinearlayout'", LinearLayout.class);
    // The like and attention company buttons show a green icon when the story's IsLike or
    // IsAttention flag is "1".
    target.comStoryInfoTopButtonItemLikeBtn = Utils.findRequiredViewAsType(source, R.id.com_story_info_top_button_item_like_btn, "field 'comStoryInfoTopButtonItemLikeBtn'", TextView.class);
    target.comStoryInfoTopButtonItemLikes = Utils.findRequiredViewAsType(source, R.id.com_story_info_top_button_item_likes, "field 'comStoryInfoTopButtonItemLikes'", TextView.class);
    target.comStoryInfoTopButtonItemLikeLinearlayout = Utils.findRequiredViewAsType(source, R.id.com_story_info_top_button_item_like_linearlayout, "field 'comStoryInfoTopButtonItemLikeLinearlayout'", LinearLayout.class);
    target.comStoryInfoTopButtonItemAttentionCompanyBtn = Utils.findRequiredViewAsType(source, R.id.com_story_info_top_button_item_attention_company_btn, "field 'comStoryInfoTopButtonItemAttentionCompanyBtn'", TextView.class);
    target.comStoryInfoTopButtonItemAttentions = Utils.findRequiredViewAsType(source, R.id.com_story_info_top_button_item_attentions, "field 'comStoryInfoTopButtonItemAttentions'", TextView.class);
    target.comStoryInfoTopButtonItemAttentionCompanyLinearlayout = Utils.findRequiredViewAsType(source, R.id.com_story_info_top_button_item_attention_company_linearlayout, "field 'comStoryInfoTopButtonItemAttentionCompanyLinearlayout'", LinearLayout.class);
    target.comStoryInfoTopButtonItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.com_story_info_top_button_item_linearlayout, "field 'comStoryInfoTopButtonItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeStoryInformationAdapter.TopButtonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes a repeat unbind() fail at the check
    // above.
    this.target = null;

    // Fields are cleared in the same order they were bound; a field added to the constructor needs
    // a matching null here.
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
