/*
 * Binds the progress bar field of the search type list's loading row holder to the view with id
 * progressBar, and unbind nulls it. A missing view fails in the constructor, and a second unbind
 * throws IllegalStateException.
 */
package com.lanbevex.adapter.foodsearch;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class FoodStoreSearchTypeAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private FoodStoreSearchTypeAdapter.LoadingViewHolder target;

    @UiThread
    public FoodStoreSearchTypeAdapter$LoadingViewHolder_ViewBinding(FoodStoreSearchTypeAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FoodStoreSearchTypeAdapter.LoadingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
