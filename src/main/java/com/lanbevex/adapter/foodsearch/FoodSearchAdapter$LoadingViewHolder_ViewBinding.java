/*
 * Binds the loading row holder's single progress bar field to the view with id progressBar, and
 * unbind clears it again. As with the store row binding, a missing or mistyped view fails in the
 * constructor, and calling unbind twice throws IllegalStateException.
 */
package com.lanbevex.adapter.foodsearch;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class FoodSearchAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private FoodSearchAdapter.LoadingViewHolder target;

    @UiThread
    public FoodSearchAdapter$LoadingViewHolder_ViewBinding(FoodSearchAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FoodSearchAdapter.LoadingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
