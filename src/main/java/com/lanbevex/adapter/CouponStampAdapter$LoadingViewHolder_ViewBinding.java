/*
 * Implements ButterKnife's Unbinder for the stamp adapter's loading holder. The constructor finds
 * the ProgressBar by id in the source view, and findRequiredViewAsType throws
 * IllegalStateException when it is missing or mistyped.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponStampAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    public CouponStampAdapter$LoadingViewHolder_ViewBinding(CouponStampAdapter$LoadingViewHolder target, View source) {
        ProgressBar progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarItemProgress, "field 'progressBar'", ProgressBar.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
