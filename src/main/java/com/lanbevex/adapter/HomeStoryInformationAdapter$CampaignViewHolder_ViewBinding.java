/*
 * Connects a CampaignViewHolder to the views of its row: the constructor looks up three required
 * views by id and stores them in the holder's fields, and unbind() releases them. ButterKnife.bind
 * in the holder's constructor reaches this class by the holder's class name plus _ViewBinding.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryInformationAdapter$CampaignViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null once unbind() has run.
   */
  private HomeStoryInformationAdapter.CampaignViewHolder target;

  public HomeStoryInformationAdapter$CampaignViewHolder_ViewBinding(
      HomeStoryInformationAdapter.CampaignViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent from
    // the row view or the view has another type, so a layout change fails at bind time.
    target.comStoryInfoCampaignItemTitleText = Utils.findRequiredViewAsType(source, R.id.com_story_info_campaign_item_title_text, "field 'comStoryInfoCampaignItemTitleText'", TextView.class);
    target.comStoryInfoCampaignItemJoinBtn = Utils.findRequiredViewAsType(source, R.id.com_story_info_campaign_item_join_btn, "field 'comStoryInfoCampaignItemJoinBtn'", TextView.class);
    target.comStoryInfoCampaignItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.com_story_info_campaign_item_linearlayout, "field 'comStoryInfoCampaignItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeStoryInformationAdapter.CampaignViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comStoryInfoCampaignItemTitleText = null;
    target.comStoryInfoCampaignItemJoinBtn = null;
    target.comStoryInfoCampaignItemLinearlayout = null;
  }
}
