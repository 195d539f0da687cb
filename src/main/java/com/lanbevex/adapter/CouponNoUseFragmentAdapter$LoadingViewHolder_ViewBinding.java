/*
 * Binds the loading holder. The constructor finds the ProgressBar by id in the inflated view and
 * stores it in the holder, throwing IllegalStateException if the view is missing or of another
 * type. unbind clears the field and throws on a second call.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponNoUseFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private CouponNoUseFragmentAdapter.LoadingViewHolder target;

    public CouponNoUseFragmentAdapter$LoadingViewHolder_ViewBinding(CouponNoUseFragmentAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarItemProgress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        CouponNoUseFragmentAdapter.LoadingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
