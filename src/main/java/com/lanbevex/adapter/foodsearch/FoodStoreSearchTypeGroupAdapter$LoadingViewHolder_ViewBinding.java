/*
 * Fills the progressBar field of a FoodStoreSearchTypeGroupAdapter.LoadingViewHolder from its row
 * view and clears it on unbind. A second unbind throws IllegalStateException.
 */
package com.lanbevex.adapter.foodsearch;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class FoodStoreSearchTypeGroupAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private FoodStoreSearchTypeGroupAdapter.LoadingViewHolder target;

  @UiThread
  public FoodStoreSearchTypeGroupAdapter$LoadingViewHolder_ViewBinding(FoodStoreSearchTypeGroupAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // The layout inflated for loading rows must hold a ProgressBar with this id, or the lookup
    // throws when the holder is built.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.dragon_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FoodStoreSearchTypeGroupAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
