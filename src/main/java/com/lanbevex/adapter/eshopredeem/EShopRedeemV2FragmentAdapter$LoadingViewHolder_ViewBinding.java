/*
 * Looks up the loading row's progress bar by id with ButterKnife and stores it on the holder, and
 * unbind clears that field once; a second unbind throws because target is already null.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemV2FragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private EShopRedeemV2FragmentAdapter.LoadingViewHolder target;

    public EShopRedeemV2FragmentAdapter$LoadingViewHolder_ViewBinding(EShopRedeemV2FragmentAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        // The lookup throws if the row has no progressBar view of that class.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        EShopRedeemV2FragmentAdapter.LoadingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
