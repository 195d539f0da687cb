/*
 * Binds one nested RecyclerView of a reward campaign row into the given holder and nulls it on
 * unbind.
 */
package com.lanbevex.adapter.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryInformationV2Adapter$RewardcampaignViewHolder_ViewBinding implements Unbinder {
    private HomeStoryInformationV2Adapter.RewardcampaignViewHolder rewardcampaignHolder;

    public HomeStoryInformationV2Adapter$RewardcampaignViewHolder_ViewBinding(HomeStoryInformationV2Adapter.RewardcampaignViewHolder rewardcampaignHolder, View view) {
        this.rewardcampaignHolder = rewardcampaignHolder;
        // Only the list view is bound; the lookup throws if the id is missing or the view there is
        // not an AndroidX RecyclerView.
        rewardcampaignHolder.comStoryInfoRewardcampaignItemRecyclerview = Utils.findRequiredViewAsType(view, R.id.com_story_info_rewardcampaign_item_recyclerview, "field 'comStoryInfoRewardcampaignItemRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeStoryInformationV2Adapter.RewardcampaignViewHolder rewardcampaignHolder = this.rewardcampaignHolder;
        if (rewardcampaignHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The null holder reference is the only state telling a later unbind that the bindings are
        // already gone.
        this.rewardcampaignHolder = null;
        rewardcampaignHolder.comStoryInfoRewardcampaignItemRecyclerview = null;
    }
}
