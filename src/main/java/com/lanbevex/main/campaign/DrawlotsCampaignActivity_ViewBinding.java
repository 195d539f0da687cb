/*
 * Binds the campaign activity's page LinearLayout from a root view and clears it on unbind.
 * findRequiredViewAsType throws when the id is missing or has another view type, and a second
 * unbind throws because the first sets target to null.
 */
package com.lanbevex.main.campaign;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class DrawlotsCampaignActivity_ViewBinding implements Unbinder {
  private DrawlotsCampaignActivity target;

  public DrawlotsCampaignActivity_ViewBinding(DrawlotsCampaignActivity target, View source) {
    this.target = target;

    target.drawlotscampaignPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.drawlotscampaign_page_linearlayout, "field 'drawlotscampaignPageLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DrawlotsCampaignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawlotscampaignPageLinearlayout = null;
  }
}
