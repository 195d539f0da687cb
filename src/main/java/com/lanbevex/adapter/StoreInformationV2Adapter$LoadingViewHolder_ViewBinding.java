/*
 * Attaches the progress bar of a loading row to a LoadingViewHolder and detaches it on unbind.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.adapter.StoreInformationV2Adapter.LoadingViewHolder;

public class StoreInformationV2Adapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private LoadingViewHolder target;

    public StoreInformationV2Adapter$LoadingViewHolder_ViewBinding(LoadingViewHolder target, View source) {
        this.target = target;
        // Requires a ProgressBar with the progress_bar id inside source; otherwise the constructor
        // throws IllegalStateException.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        LoadingViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Forgetting the holder first makes a second unbind call throw.
        this.target = null;

        target.progressBar = null;
    }
}
