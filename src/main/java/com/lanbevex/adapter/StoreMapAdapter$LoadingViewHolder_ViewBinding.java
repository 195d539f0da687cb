/*
 * Resolves the progress bar of a store map loading row through ButterKnife, which throws naming
 * the quoted field if the layout lacks that id.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoreMapAdapter$LoadingViewHolder_ViewBinding implements Unbinder {

    public StoreMapAdapter$LoadingViewHolder_ViewBinding(StoreMapAdapter$LoadingViewHolder target, View source) {
        ProgressBar bar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
