/*
 * Binds the single TextView field of ViewQuestionAdapter.BodyViewHolder to
 * R.id.edit_question_adapter_item_text, and nulls it on unbind. A missing or mistyped view throws
 * IllegalStateException, and so does a second unbind.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanbevex.R;

public class ViewQuestionAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    private ViewQuestionAdapter.BodyViewHolder target;

    public ViewQuestionAdapter$BodyViewHolder_ViewBinding(ViewQuestionAdapter.BodyViewHolder target, View source) {
        this.target = target;

        // The quoted description names the field in the exception message when the lookup fails.
        target.editQuestionAdapterItemText = Utils.findRequiredViewAsType(source, R.id.edit_question_adapter_item_text, "field 'editQuestionAdapterItemText'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewQuestionAdapter.BodyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.editQuestionAdapterItemText = null;
    }
}
