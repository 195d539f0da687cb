/*
 * Binds the ad row holder's auto-scrolling pager and page counter text by resource id from the row
 * view, and clears both on unbind. Each instance serves one holder, and unbind works only once: it
 * nulls target before clearing the fields, so a second call throws IllegalStateException.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import me.zaldenor.autoscrollviewpager.AutoScrollViewPager;

public class EShopredeemV2WithCompanyAdapter$AD_ViewHolder_ViewBinding implements Unbinder {
  private EShopredeemV2WithCompanyAdapter.AD_ViewHolder target;

  public EShopredeemV2WithCompanyAdapter$AD_ViewHolder_ViewBinding(
      EShopredeemV2WithCompanyAdapter.AD_ViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming the quoted field if the id is missing or the view is not the
    // requested type.
    target.eshopRedeemFragmentAdAdapterItemPager = Utils.findRequiredViewAsType(source, R.id.eshopRedeemFragmentAdAdapterItemPager, "field 'eshopRedeemFragmentAdAdapterItemPager'", AutoScrollViewPager.class);
    target.eshopRedeemFragmentAdAdapterItemPageText = Utils.findRequiredViewAsType(source, R.id.eshopRedeemFragmentAdAdapterItemPageText, "field 'eshopRedeemFragmentAdAdapterItemPageText'", TextView.class);
  }

  @Override
  public void unbind() {
    EShopredeemV2WithCompanyAdapter.AD_ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eshopRedeemFragmentAdAdapterItemPager = null;
    target.eshopRedeemFragmentAdAdapterItemPageText = null;
  }
}
