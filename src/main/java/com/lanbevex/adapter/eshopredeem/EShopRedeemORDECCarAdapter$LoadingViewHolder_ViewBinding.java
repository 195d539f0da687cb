/*
 * Connects the loading row holder of EShopRedeemORDECCarAdapter to its single progress bar: the
 * constructor looks it up by ID and stores it in the holder, and unbind clears it.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemORDECCarAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private EShopRedeemORDECCarAdapter.LoadingViewHolder target;

    public EShopRedeemORDECCarAdapter$LoadingViewHolder_ViewBinding(EShopRedeemORDECCarAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        EShopRedeemORDECCarAdapter.LoadingViewHolder target = this.target;
        // A repeat call throws because the reference was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
