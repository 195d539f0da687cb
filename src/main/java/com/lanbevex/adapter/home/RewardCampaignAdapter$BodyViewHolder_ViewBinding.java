/*
 * Fills the five view fields of RewardCampaignAdapter.BodyViewHolder when that holder's
 * constructor calls ButterKnife.bind, which finds this class by name, and sets them to null again
 * in unbind. RewardCampaignAdapter.onBindViewHolder relies on these fields. The image, company and
 * getcampaign views carry each reward's content. rewardCampaignAdapterItemLayout gets its width
 * set in full-width mode, and rewardCampaignAdapterItemLayout2 gets new layout params otherwise.
 */
package com.lanbevex.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanbevex.R;

public class RewardCampaignAdapter$BodyViewHolder_ViewBinding implements Unbinder {
   private RewardCampaignAdapter.BodyViewHolder target;

   public RewardCampaignAdapter$BodyViewHolder_ViewBinding(RewardCampaignAdapter.BodyViewHolder target, View view) {
      this.target = target;
      // A missing id, or a view of another class, stops binding with an exception, so the body
      // layout must hold all five ids.
      target.rewardCampaignAdapterItemImage = Utils.findRequiredViewAsType(view, R.id.reward_campaign_adapter_item_image, "field 'rewardCampaignAdapterItemImage'", ImageView.class);
      target.rewardCampaignAdapterItemCompany = Utils.findRequiredViewAsType(view, R.id.reward_campaign_adapter_item_company, "field 'rewardCampaignAdapterItemCompany'", TextView.class);
      target.rewardCampaignAdapterItemGetcampaign = Utils.findRequiredViewAsType(view, R.id.reward_campaign_adapter_item_getcampaign, "field 'rewardCampaignAdapterItemGetcampaign'", TextView.class);
      target.rewardCampaignAdapterItemLayout2 = Utils.findRequiredViewAsType(view, R.id.reward_campaign_adapter_item_layout2, "field 'rewardCampaignAdapterItemLayout2'", LinearLayout.class);
      target.rewardCampaignAdapterItemLayout = Utils.findRequiredViewAsType(view, R.id.reward_campaign_adapter_item_layout, "field 'rewardCampaignAdapterItemLayout'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      RewardCampaignAdapter.BodyViewHolder target = this.target;
      // Throws on a second call because the first call cleared target.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.rewardCampaignAdapterItemImage = null;
         target.rewardCampaignAdapterItemCompany = null;
         target.rewardCampaignAdapterItemGetcampaign = null;
         target.rewardCampaignAdapterItemLayout2 = null;
         target.rewardCampaignAdapterItemLayout = null;
      }
   }
}
