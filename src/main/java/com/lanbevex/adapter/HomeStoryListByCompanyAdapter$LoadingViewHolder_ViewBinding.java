/*
 * Finds the progress bar of a loading row by resource id, stores it in the holder's progressBar
 * field, and clears that field again on unbind, which may run only once.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryListByCompanyAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private HomeStoryListByCompanyAdapter.LoadingViewHolder target;

    public HomeStoryListByCompanyAdapter$LoadingViewHolder_ViewBinding(HomeStoryListByCompanyAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        // Throws through Utils if the layout has no view with this id or the view is not a
        // ProgressBar.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        HomeStoryListByCompanyAdapter.LoadingViewHolder target = this.target;
        // A second unbind finds target null and fails here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
