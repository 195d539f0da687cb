/*
 * Looks up the progress bar of a campaign loading row by id, stores it in
 * ClientMainCampaignListAdapter.LoadingViewHolder, and clears it on unbind. unbind can run once
 * only; a later call throws IllegalStateException.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ClientMainCampaignListAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ClientMainCampaignListAdapter.LoadingViewHolder target;

  public ClientMainCampaignListAdapter$LoadingViewHolder_ViewBinding(ClientMainCampaignListAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ClientMainCampaignListAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
