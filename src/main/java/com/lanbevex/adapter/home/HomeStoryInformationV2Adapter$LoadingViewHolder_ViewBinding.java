/*
 * Binds the single ProgressBar of a loading row into the given holder by its id and nulls it on
 * unbind.
 */
package com.lanbevex.adapter.home;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryInformationV2Adapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private HomeStoryInformationV2Adapter.LoadingViewHolder loadingHolder;

    public HomeStoryInformationV2Adapter$LoadingViewHolder_ViewBinding(HomeStoryInformationV2Adapter.LoadingViewHolder loadingHolder, View view) {
        this.loadingHolder = loadingHolder;
        // The lookup succeeds with any layout whose view under this root carries the progressBar
        // id and is a ProgressBar; otherwise it throws naming the field.
        loadingHolder.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        HomeStoryInformationV2Adapter.LoadingViewHolder loadingHolder = this.loadingHolder;
        if (loadingHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.loadingHolder = null;
        loadingHolder.progressBar = null;
    }
}
