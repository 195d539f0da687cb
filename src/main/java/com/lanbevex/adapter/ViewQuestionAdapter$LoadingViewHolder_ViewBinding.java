/*
 * Stores the progress bar of a loading row into ViewQuestionAdapter.LoadingViewHolder, and clears
 * it on unbind. Construction fails with IllegalStateException if R.id.progressBar is missing from
 * the layout or is not a ProgressBar.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanbevex.R;

public class ViewQuestionAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private ViewQuestionAdapter.LoadingViewHolder target;

    public ViewQuestionAdapter$LoadingViewHolder_ViewBinding(ViewQuestionAdapter.LoadingViewHolder target,
                                                             View source) {
        this.target = target;

        // The shared recycler_loading_item layout must contain this id with this type.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ViewQuestionAdapter.LoadingViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.progressBar = null;
    }
}
