/*
 * Assigns the single progressBar field of a LoadingViewHolder from its inflated view and clears it
 * once in unbind(), following the same pattern as the body card binding.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponExpiredFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private CouponExpiredFragmentAdapter.LoadingViewHolder target;

    public CouponExpiredFragmentAdapter$LoadingViewHolder_ViewBinding(CouponExpiredFragmentAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        // A loading layout without this id makes construction throw IllegalStateException.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        CouponExpiredFragmentAdapter.LoadingViewHolder target = this.target;
        // A second unbind() call on this binding throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
