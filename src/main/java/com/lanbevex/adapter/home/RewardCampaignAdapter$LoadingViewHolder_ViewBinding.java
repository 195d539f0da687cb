/*
 * Binds the three views of RewardCampaignAdapter.LoadingViewHolder; the holder's constructor calls
 * this through ButterKnife.bind, and unbind clears the views again. The adapter later sets the
 * text from the show-more tip and may attach a click listener to the button layout. It also sizes
 * the outer layout to a share of the screen width.
 */
package com.lanbevex.adapter.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanbevex.R;

public class RewardCampaignAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
   private RewardCampaignAdapter.LoadingViewHolder target;

   public RewardCampaignAdapter$LoadingViewHolder_ViewBinding(RewardCampaignAdapter.LoadingViewHolder target, View view) {
      this.target = target;
      // Each id must exist in the loading item layout with the stated class, or binding throws
      // before the holder is usable.
      target.rewardCampaignAdapterItemLoadmoreText = Utils.findRequiredViewAsType(view, R.id.reward_campaign_adapter_item_loadmore_text, "field 'rewardCampaignAdapterItemLoadmoreText'", TextView.class);
      target.rewardCampaignAdapterItemLoadmoreBtn = Utils.findRequiredViewAsType(view, R.id.reward_campaign_adapter_item_loadmore_btn, "field 'rewardCampaignAdapterItemLoadmoreBtn'", LinearLayout.class);
      target.rewardCampaignAdapterItemLoadmoreLayout = Utils.findRequiredViewAsType(view, R.id.reward_campaign_adapter_item_loadmore_layout, "field 'rewardCampaignAdapterItemLoadmoreLayout'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      RewardCampaignAdapter.LoadingViewHolder target = this.target;
      // A null target marks a binding that was already released.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.rewardCampaignAdapterItemLoadmoreText = null;
         target.rewardCampaignAdapterItemLoadmoreBtn = null;
         target.rewardCampaignAdapterItemLoadmoreLayout = null;
      }
   }
}
