/*
 * Connects the lottery screen's single LinearLayout field to the view with that id, failing if it
 * is missing or of another type. unbind nulls the field. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.lanbevex.main.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class LotteryCampaignActivity_ViewBinding implements Unbinder {
  private LotteryCampaignActivity target;

  public LotteryCampaignActivity_ViewBinding(LotteryCampaignActivity target, View source) {
    this.target = target;

    target.lotteryCampaignPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.lottery_campaign_page_linearlayout, "field 'lotteryCampaignPageLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LotteryCampaignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lotteryCampaignPageLinearlayout = null;
  }
}
