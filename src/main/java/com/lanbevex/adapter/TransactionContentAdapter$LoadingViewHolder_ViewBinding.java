/*
 * Fills and later clears the progressBar field of TransactionContentAdapter.LoadingViewHolder. The
 * lookup throws IllegalStateException if the loading layout lacks R.id.progressBar or that view is
 * not a ProgressBar, and a second unbind throws because target is already null.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanbevex.R;

public class TransactionContentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private TransactionContentAdapter.LoadingViewHolder target;

    public TransactionContentAdapter$LoadingViewHolder_ViewBinding(TransactionContentAdapter.LoadingViewHolder target,
                                                                   View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        TransactionContentAdapter.LoadingViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.progressBar = null;
    }
}
