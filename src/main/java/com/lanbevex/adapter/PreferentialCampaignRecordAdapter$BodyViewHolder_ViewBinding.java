/*
 * Wires a campaign record body holder to its layout by finding the two text views by id and
 * storing them in the holder, failing with an exception if either is absent or not a TextView.
 * unbind nulls both fields and marks the binding as cleared, so a second unbind throws
 * IllegalStateException.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class PreferentialCampaignRecordAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind.
   */
  private PreferentialCampaignRecordAdapter.BodyViewHolder target;

  public PreferentialCampaignRecordAdapter$BodyViewHolder_ViewBinding(
      PreferentialCampaignRecordAdapter.BodyViewHolder target, View source) {
    this.target = target;

    target.preferentialCampaignRecordAdapterItemPoint = Utils.findRequiredViewAsType(source, R.id.preferential_campaign_record_adapter_item_point, "field 'preferentialCampaignRecordAdapterItemPoint'", TextView.class);
    target.preferentialCampaignRecordAdapterItemPointname = Utils.findRequiredViewAsType(source, R.id.preferential_campaign_record_adapter_item_pointname, "field 'preferentialCampaignRecordAdapterItemPointname'", TextView.class);
  }

  @Override
  public void unbind() {
    PreferentialCampaignRecordAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preferentialCampaignRecordAdapterItemPoint = null;
    target.preferentialCampaignRecordAdapterItemPointname = null;
  }
}
