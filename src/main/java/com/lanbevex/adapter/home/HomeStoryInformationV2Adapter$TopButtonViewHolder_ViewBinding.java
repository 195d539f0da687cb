package com.lanbevex.adapter.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.widget.ComScoreTextBtn;

/**
 * Binds the sixteen views of the top button row, grouped as store, score, punch, like and
 * attention, each with its own button, count and container.
 */
public class HomeStoryInformationV2Adapter$TopButtonViewHolder_ViewBinding implements Unbinder {
   private HomeStoryInformationV2Adapter.TopButtonViewHolder target;

   /**
    * Every lookup is required, so the row layout must provide all sixteen ids with matching types,
    * including the custom score text button.
    */
   public HomeStoryInformationV2Adapter$TopButtonViewHolder_ViewBinding(HomeStoryInformationV2Adapter.TopButtonViewHolder target, View view) {
      this.target = target;
      target.comStoryInfoTopButtonItemStorename = Utils.findRequiredViewAsType(view, 2131231415, "field 'comStoryInfoTopButtonItemStorename'", TextView.class);
      target.comStoryInfoTopButtonItemStoreBtn = Utils.findRequiredViewAsType(view, 2131231414, "field 'comStoryInfoTopButtonItemStoreBtn'", TextView.class);
      // This field is typed as ComScoreTextBtn; the view under this id must be that class or the
      // cast check throws.
      target.comStoryInfoTopButtonItemScoreTextbtn = Utils.findRequiredViewAsType(view, 2131231412, "field 'comStoryInfoTopButtonItemScoreTextbtn'", ComScoreTextBtn.class);
      target.comStoryInfoTopButtonItemScoreBtn = Utils.findRequiredViewAsType(view, 2131231410, "field 'comStoryInfoTopButtonItemScoreBtn'", TextView.class);
      target.comStoryInfoTopButtonItemScores = Utils.findRequiredViewAsType(view, 2131231413, "field 'comStoryInfoTopButtonItemScores'", TextView.class);
      target.comStoryInfoTopButtonItemScoreLinearlayout = Utils.findRequiredViewAsType(view, 2131231411, "field 'comStoryInfoTopButtonItemScoreLinearlayout'", LinearLayout.class);
      target.comStoryInfoTopButtonItemPunchBtn = Utils.findRequiredViewAsType(view, 2131231407, "field 'comStoryInfoTopButtonItemPunchBtn'", TextView.class);
      target.comStoryInfoTopButtonItemPunchs = Utils.findRequiredViewAsType(view, 2131231409, "field 'comStoryInfoTopButtonItemPunchs'", TextView.class);
      target.comStoryInfoTopButtonItemPunchLinearlayout = Utils.findRequiredViewAsType(view, 2131231408, "field 'comStoryInfoTopButtonItemPunchLinearlayout'", LinearLayout.class);
      target.comStoryInfoTopButtonItemLikeBtn = Utils.findRequiredViewAsType(view, 2131231403, "field 'comStoryInfoTopButtonItemLikeBtn'", TextView.class);
      target.comStoryInfoTopButtonItemLikes = Utils.findRequiredViewAsType(view, 2131231405, "field 'comStoryInfoTopButtonItemLikes'", TextView.class);
      target.comStoryInfoTopButtonItemLikeLinearlayout = Utils.findRequiredViewAsType(view, 2131231404, "field 'comStoryInfoTopButtonItemLikeLinearlayout'", LinearLayout.class);
      target.comStoryInfoTopButtonItemAttentionCompanyBtn = Utils.findRequiredViewAsType(view, 2131231400, "field 'comStoryInfoTopButtonItemAttentionCompanyBtn'", TextView.class);
      target.comStoryInfoTopButtonItemAttentions = Utils.findRequiredViewAsType(view, 2131231402, "field 'comStoryInfoTopButtonItemAttentions'", TextView.class);
      target.comStoryInfoTopButtonItemAttentionCompanyLinearlayout = Utils.findRequiredViewAsType(view, 2131231401, "field 'comStoryInfoTopButtonItemAttentionCompanyLinearlayout'", LinearLayout.class);
      // The outer container is looked up last, but order is free since each lookup reads the root
      // view independently.
      target.comStoryInfoTopButtonItemLinearlayout = Utils.findRequiredViewAsType(view, 2131231406, "field 'comStoryInfoTopButtonItemLinearlayout'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      HomeStoryInformationV2Adapter.TopButtonViewHolder target = this.target;
      // Unbinding twice throws, because the target reference is cleared on the first call.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Each field bound above is nulled here; a field added to the constructor must also be
         // added to this list.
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
