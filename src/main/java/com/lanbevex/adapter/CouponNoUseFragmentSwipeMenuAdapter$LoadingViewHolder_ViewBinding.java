/*
 * Implements ButterKnife's Unbinder for a loading holder. The constructor looks up the ProgressBar
 * with id progressBarItemProgress in the source view, and findRequiredViewAsType throws
 * IllegalStateException if it is missing or not a ProgressBar.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponNoUseFragmentSwipeMenuAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    public CouponNoUseFragmentSwipeMenuAdapter$LoadingViewHolder_ViewBinding(CouponNoUseFragmentSwipeMenuAdapter$LoadingViewHolder target, View source) {
        ProgressBar progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarItemProgress, "field 'progressBar'", ProgressBar.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
