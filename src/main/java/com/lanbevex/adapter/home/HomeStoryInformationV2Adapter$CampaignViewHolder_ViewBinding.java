/*
 * Binds three views from a row layout into the given holder: a title text, a join control typed as
 * TextView, and a LinearLayout. The constructor resolves all three by id under the passed root
 * before returning, so the holder ends up fully populated or construction fails. Unbind later
 * nulls the same three fields and drops the holder.
 */
package com.lanbevex.adapter.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryInformationV2Adapter$CampaignViewHolder_ViewBinding implements Unbinder {
    private HomeStoryInformationV2Adapter.CampaignViewHolder campaignHolder;

    public HomeStoryInformationV2Adapter$CampaignViewHolder_ViewBinding(HomeStoryInformationV2Adapter.CampaignViewHolder campaignHolder, View view) {
        this.campaignHolder = campaignHolder;
        campaignHolder.comStoryInfoCampaignItemTitleText = Utils.findRequiredViewAsType(view, R.id.com_story_info_campaign_item_title_text, "field 'comStoryInfoCampaignItemTitleText'", TextView.class);
        // The join control is looked up as a TextView, so the layout element with this id must be
        // a TextView or a subclass of it.
        campaignHolder.comStoryInfoCampaignItemJoinBtn = Utils.findRequiredViewAsType(view, R.id.com_story_info_campaign_item_join_btn, "field 'comStoryInfoCampaignItemJoinBtn'", TextView.class);
        campaignHolder.comStoryInfoCampaignItemLinearlayout = Utils.findRequiredViewAsType(view, R.id.com_story_info_campaign_item_linearlayout, "field 'comStoryInfoCampaignItemLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeStoryInformationV2Adapter.CampaignViewHolder campaignHolder = this.campaignHolder;
        if (campaignHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.campaignHolder = null;
        campaignHolder.comStoryInfoCampaignItemTitleText = null;
        campaignHolder.comStoryInfoCampaignItemJoinBtn = null;
        campaignHolder.comStoryInfoCampaignItemLinearlayout = null;
    }
}
