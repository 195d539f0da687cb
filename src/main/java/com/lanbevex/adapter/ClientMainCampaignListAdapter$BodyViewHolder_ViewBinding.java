/*
 * Binds the eleven views of a campaign card into ClientMainCampaignListAdapter.BodyViewHolder and
 * clears them again. The constructor finds each view by id under the inflated card and assigns it
 * to the holder field of the same name. unbind nulls every one of those fields and allows a single
 * call: a repeated call throws IllegalStateException because target is already null.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ClientMainCampaignListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private ClientMainCampaignListAdapter.BodyViewHolder target;

  public ClientMainCampaignListAdapter$BodyViewHolder_ViewBinding(ClientMainCampaignListAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist under source and to be of the stated class. Otherwise it
    // throws with the quoted field description in the message, so the card layout has to define
    // all eleven ids.
    target.clientMainCampaignListAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.client_main_campaign_list_adapter_item_image, "field 'clientMainCampaignListAdapterItemImage'", ImageView.class);
    target.clientMainCampaignListAdapterItemNoimageText = Utils.findRequiredViewAsType(source, R.id.client_main_campaign_list_adapter_item_noimage_text, "field 'clientMainCampaignListAdapterItemNoimageText'", TextView.class);
    target.clientMainCampaignListAdapterItemNoimagelayout = Utils.findRequiredViewAsType(source, R.id.client_main_campaign_list_adapter_item_noimagelayout, "field 'clientMainCampaignListAdapterItemNoimagelayout'", LinearLayout.class);
    target.clientMainCampaignListAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.client_main_campaign_list_adapter_item_company, "field 'clientMainCampaignListAdapterItemCompany'", TextView.class);
    target.clientMainCampaignListAdapterItemFlag = Utils.findRequiredViewAsType(source, R.id.client_main_campaign_list_adapter_item_flag, "field 'clientMainCampaignListAdapterItemFlag'", ImageView.class);
    target.clientMainCampaignListAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.client_main_campaign_list_adapter_item_info, "field 'clientMainCampaignListAdapterItemInfo'", ImageView.class);
    target.clientMainCampaignListAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.client_main_campaign_list_adapter_item_title, "field 'clientMainCampaignListAdapterItemTitle'", TextView.class);
    target.clientMainCampaignListAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.client_main_campaign_list_adapter_item_contant, "field 'clientMainCampaignListAdapterItemContant'", TextView.class);
    target.clientMainCampaignListAdapterItemStartdate = Utils.findRequiredViewAsType(source, R.id.client_main_campaign_list_adapter_item_startdate, "field 'clientMainCampaignListAdapterItemStartdate'", TextView.class);
    target.clientMainCampaignListAdapterItemEnddate = Utils.findRequiredViewAsType(source, R.id.client_main_campaign_list_adapter_item_enddate, "field 'clientMainCampaignListAdapterItemEnddate'", TextView.class);
    // The action label is bound as a TextView; the adapter sets its text, its clickability and a
    // click listener on it.
    target.clientMainCampaignListAdapterItemGetcampaign = Utils.findRequiredViewAsType(source, R.id.client_main_campaign_list_adapter_item_getcampaign, "field 'clientMainCampaignListAdapterItemGetcampaign'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientMainCampaignListAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the null check instead of touching
    // the fields again.
    this.target = null;

    // Nulling each field drops the holder's references to the card's views; the holder must not be
    // bound to data after this.
    target.clientMainCampaignListAdapterItemImage = null;
    target.clientMainCampaignListAdapterItemNoimageText = null;
    target.clientMainCampaignListAdapterItemNoimagelayout = null;
    target.clientMainCampaignListAdapterItemCompany = null;
    target.clientMainCampaignListAdapterItemFlag = null;
    target.clientMainCampaignListAdapterItemInfo = null;
    target.clientMainCampaignListAdapterItemTitle = null;
    target.clientMainCampaignListAdapterItemContant = null;
    target.clientMainCampaignListAdapterItemStartdate = null;
    target.clientMainCampaignListAdapterItemEnddate = null;
    target.clientMainCampaignListAdapterItemGetcampaign = null;
  }
}
