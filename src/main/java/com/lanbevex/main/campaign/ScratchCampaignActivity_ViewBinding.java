/*
 * Binds the page container view into ScratchCampaignActivity when constructed, and clears that
 * reference again on unbind.
 */
package com.lanbevex.main.campaign;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ScratchCampaignActivity_ViewBinding implements Unbinder {
  private ScratchCampaignActivity target;

  public ScratchCampaignActivity_ViewBinding(ScratchCampaignActivity target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not a LinearLayout; the quoted field name
    // is used in that error.
    target.scratchCampaignPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.scratch_campaign_page_linearlayout, "field 'scratchCampaignPageLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScratchCampaignActivity target = this.target;
    // A second unbind call throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scratchCampaignPageLinearlayout = null;
  }
}
